/*
 * Shows one product image thumbnail and opens a larger view in a dialog when tapped. newInstance
 * stores the image name as a string argument. onCreateView inflates the layout, finds the image
 * view and sets the click listener. onActivityCreated then reads the name and loads the
 * fixed-prefix URL with Glide. onClick builds the same URL for ShowImageDialog.
 */
package com.bribevan.nimbuzz.kkshops.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;

public class ImageFragment extends Fragment implements View.OnClickListener {
    private ImageView imgBannerImage;
    private LinearLayout logo;
    private Context mContext;
    private int position;
    String adItem;


    /**
     * The argument is an image name that later lines append to the storage prefix.
     */
    public static Fragment newInstance(String adsItem) {
        Fragment fragment = new ImageFragment();

        Bundle bundle = new Bundle();
        bundle.putString("aditem", adsItem);
        fragment.setArguments(bundle);

        return fragment;
    }

    public void initViews(View view) {
        imgBannerImage = view.findViewById(R.id.bannerImage);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This fails if the fragment was not created via newInstance, because getArguments() is
        // then null.
        adItem = getArguments().getString("aditem");
        String uri = "https://production-storage.example/100x100/" + adItem;
        Log.v("image_log",uri);

        // getActivity() is used directly here, so the fragment must be attached when this runs.
        Glide.with(getActivity()).load(uri).into(imgBannerImage);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }


    @Override
    public void onClick(View view) {

        // The dialog gets the same URL as the thumbnail, rebuilt from adItem.
        ShowImageDialog.startDialog(getActivity(), "https://production-storage.example/100x100/"+adItem);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_item_layout, container, false);
        initViews(view);
        view.setOnClickListener(this);
        return view;
    }
}
