/*
 * Shows one ad banner for a Video and opens that video's page when the banner is tapped.
 * newInstance stores the Video in the fragment arguments. onCreateView inflates the banner layout,
 * makes the fragment its click listener and finds the banner ImageView. onActivityCreated then
 * reads the Video back and loads its image into that view, so onCreateView must have run first or
 * the Glide target would be null.
 */
package com.bribevan.nimbuzz.showtime.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.model.Video;
import com.bribevan.nimbuzz.showtime.ui.activity.VideoPageActivity;

public class AdsFragment extends Fragment implements View.OnClickListener {

    private Context mContext;
    private ImageView imgBannerImage;
    private LinearLayout logo;
    private int position;
    Video adItem;
    private Video selectedAdItem;

    /**
     * The Video travels as a Serializable under the "aditem" key. onActivityCreated reads the same
     * key, and arguments are kept when the fragment is recreated.
     */
    public static Fragment newInstance(Video selectedAd) {
        Fragment fragment = new AdsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("aditem", selectedAd);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initViews(View view) {
        imgBannerImage = view.findViewById(R.id.bannerImage);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the fragment was built through newInstance; without arguments, getArguments()
        // returns null and this line throws.
        adItem = (Video) getArguments().getSerializable("aditem");
        // thumbnail(0.5F) first shows a half-resolution version of the same image, then swaps in
        // the full one when it arrives.
        Glide.with(getActivity()).load(adItem.getDefaultImage()).thumbnail(0.5F).into(imgBannerImage);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;

    }

    /**
     * The whole banner root view is the click target, and adItem must already be set by
     * onActivityCreated when a tap arrives.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), VideoPageActivity.class);
        intent.putExtra("videoId", adItem.getAdminVideoId());
        getActivity().startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.banner_item_layout, container, false);
        rootView.setOnClickListener(this);
        initViews(rootView);
        return rootView;
    }

}
