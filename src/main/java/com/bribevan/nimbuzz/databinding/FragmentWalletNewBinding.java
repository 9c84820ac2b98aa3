/*
 * Gives typed access to the root of the fragment_wallet_new layout, which exposes no child views:
 * inflate builds the tree, and bind wraps the root, cast to ConstraintLayout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentWalletNewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;


    
    @NonNull
    public static FragmentWalletNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static FragmentWalletNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the root afterwards, so passing true with a
        // null parent throws NullPointerException on addView.
        @NonNull
        View root = inflater.inflate(R.layout.fragment_wallet_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentWalletNewBinding.bind(root);
    }

    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentWalletNewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }



    
    @NonNull
    public static FragmentWalletNewBinding bind(@NonNull View view) {
        // A null view is rejected with an exception naming rootView; a root that is not a
        // ConstraintLayout fails the cast below with ClassCastException.
        if (view == null) { throw new NullPointerException("rootView"); }
        return new FragmentWalletNewBinding((ConstraintLayout) view);

    }
}
