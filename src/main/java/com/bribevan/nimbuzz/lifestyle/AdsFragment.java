/*
 * Shows a single banner image as a fragment. newInstance stores the Banner in the argument bundle
 * under "aditem". onCreateView inflates banner_item_layout and looks up the image view.
 * onActivityCreated, which runs after that view exists, reads the Banner back and has Glide load
 * its image path into the view.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.deals.model.Banner;

public class AdsFragment extends Fragment implements View.OnClickListener {
    private ImageView imgBannerImage;
    Banner adItem;
    private Context mContext;
    private int position;
    private Banner selectedAdItem;
    private LinearLayout logo;

    /**
     * Keeping the banner in the arguments rather than in a field lets the framework restore it
     * when it recreates the fragment; the key must match the one read in onActivityCreated.
     */
    public static Fragment newInstance(Banner ad) {
        Fragment fragment = new AdsFragment();
        Bundle args = new Bundle();
        args.putSerializable("aditem", ad);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.banner_item_layout, container, false);
        view.setOnClickListener(this);
        initViews(view);
        return view;
    }

    public void initViews(View view) {
        imgBannerImage = view.findViewById(R.id.bannerImage);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adItem = (Banner) getArguments().getSerializable("aditem");

        // Glide.with(getActivity()) ties the image request to the host activity's lifecycle.
        Glide.with(getActivity()).load(adItem.getImage().getPath()).into(imgBannerImage);
    }

    @Override
    public void onClick(View view) {
    }
}
