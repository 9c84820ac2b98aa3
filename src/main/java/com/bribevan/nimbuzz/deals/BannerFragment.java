/*
 * Shows one banner image as a page of a pager. newInstance stores the Banner in the fragment's
 * argument bundle under "aditem", onCreateView inflates the layout, makes the root clickable and
 * finds the image view, and onActivityCreated reads the banner back and has Glide load its image
 * path into that view.
 */
package com.bribevan.nimbuzz.deals;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.deals.model.Banner;

public class BannerFragment extends Fragment implements View.OnClickListener {
    Banner adItem;
    private ImageView imgBannerImage;
    private LinearLayout logo;
    private Context mContext;
    private int position;
    private Banner selectedAdItem;

    /**
     * The Banner goes into the Bundle as Serializable, and arguments are kept when the system
     * recreates the fragment, so the banner is read back from them rather than kept in a field.
     */
    public static Fragment newInstance(Banner adItem) {
        Fragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        args.putSerializable("aditem", adItem);
        fragment.setArguments(args);
        return fragment;
    }

    public void initViews(View mainView) {
        this.imgBannerImage = (ImageView) mainView.findViewById(R.id.bannerImage);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so imgBannerImage has already been set by initViews when
        // Glide loads into it.
        this.adItem = (Banner) getArguments().getSerializable("aditem");
        Glide.with(getActivity()).load(this.adItem.getImage().getPath()).into(imgBannerImage);
    }

    public void onClick(View v) {
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the attaching activity as the context.
        this.mContext = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.banner_item_layout, container, false);
        mainView.setOnClickListener(this);
        initViews(mainView);
        return mainView;
    }
}
