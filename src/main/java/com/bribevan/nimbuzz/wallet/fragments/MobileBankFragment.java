/*
 * Presents a BankListAdapter from the caller as a vertical list. The static newInstance passes the
 * adapter to the constructor, which stores it until onCreateView runs. onCreateView inflates the
 * shared layout, hides the progress bar, and connects a LinearLayoutManager and the adapter to the
 * RecyclerView.
 */
package com.bribevan.nimbuzz.wallet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.wallet.adapter.BankListAdapter;

public class MobileBankFragment extends BaseFragment {
    BankListAdapter bankListAdapter;
    /**
     * rvList and loadingFragment stay null until onCreateView has run, so any code reaching them
     * earlier meets null.
     */
    RecyclerView rvList;
    ProgressBar loadingFragment;

    private LinearLayoutManager layoutManager;

    public MobileBankFragment(BankListAdapter bankListAdapter) {
        this.bankListAdapter = bankListAdapter;
    }

    /**
     * Leaves bankListAdapter null, so a fragment built this way displays an empty list.
     */
    public MobileBankFragment() {

    }
    public static MobileBankFragment newInstance(BankListAdapter bankListAdapter) {

        return new MobileBankFragment(bankListAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blocked_muted, container,false);
        rvList = view.findViewById(R.id.rvList);
        loadingFragment = view.findViewById(R.id.loadingFragment);

        loadingFragment.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(bankListAdapter);
        return view;
    }
}
