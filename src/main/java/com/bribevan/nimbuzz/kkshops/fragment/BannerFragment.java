/*
 * Displays one promotional banner and opens its link in WebViewActivity when tapped. newInstance
 * stores a Datum as a serializable argument. onCreateView inflates the layout, finds the image
 * view and makes the whole view clickable. onActivityCreated, which comes after the view exists,
 * reads the Datum back and loads its image with Glide from a fixed storage prefix. onClick relies
 * on adItem having been set there.
 */
package com.bribevan.nimbuzz.kkshops.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.bribevan.nimbuzz.deals.model.Banner;
import com.bribevan.nimbuzz.kkshops.model.banner.Datum;
import com.bribevan.nimbuzz.wallet.WebViewActivity;

public class BannerFragment extends Fragment implements View.OnClickListener {
    private ImageView imgBannerImage;
    private LinearLayout logo;
    private Context mContext;
    private int position;
    Datum adItem;

    private Banner selectedAdItem;

    /**
     * Use this factory so the arguments hold the Datum; that requires Datum to be Serializable.
     */
    public static Fragment newInstance(Datum adsItem) {
        Fragment fragment = new BannerFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("aditem", adsItem);
        fragment.setArguments(bundle);

        return fragment;
    }

    public void initViews(View view) {
        imgBannerImage = view.findViewById(R.id.bannerImage);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the fragment was made through newInstance; without arguments getArguments() is
        // null and this throws.
        adItem = (Datum) getArguments().getSerializable("aditem");
        Log.d("checkBannerImage", "this is banner" + adItem.getBannerImage());
        // The image field is appended to a fixed storage prefix, so it must be a relative name,
        // not a full URL.
        String uri = "https://production-storage.example/800x300/" + adItem.getBannerImage();
        Log.i("TAG", "onActivityCreated: "+uri);

        // Glide needs a live activity, so the load is skipped if the fragment is detached.
        if (getActivity() != null) {
            Glide.with(getActivity()).load(uri).into(imgBannerImage);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }


    @Override
    public void onClick(View view) {
        // The banner path is passed to WebViewActivity under the SERVICE_TYPE extra.
        String adsUrl = adItem.getPath();
        Log.i("TAG", "onClick: "+adsUrl);

        Intent browserIntent = new Intent(getActivity(), WebViewActivity.class);
        browserIntent.putExtra("SERVICE_TYPE", adsUrl);
        startActivity(browserIntent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.banner_item_layout, container, false);
        view.setOnClickListener(this);
        initViews(view);
        return view;
    }

}
