/*
 * Fills a view pager with banner pages built from (kind, file) string pairs, without fragments.
 * instantiateItem inflates a page, loads its picture with Glide, adds it to the container and
 * returns the view itself as the page key. isViewFromObject and destroyItem both rely on that key
 * being the page view. Tapping a page opens an image or video dialog, depending on the pair's
 * first value.
 */
package com.bribevan.nimbuzz.kkshops.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;
import com.bribevan.nimbuzz.dialogs.ShowVideoDialog;
import com.bribevan.nimbuzz.kkshops.model.StringPair;

import java.util.ArrayList;

public class BannerListAdapterNew extends PagerAdapter {

    Context context;
    ArrayList<StringPair> imageLists;
    LayoutInflater layoutInflater;



    public BannerListAdapterNew(Context context, ArrayList<StringPair> imageLists) {
        this.context = context;
        this.imageLists = imageLists;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return imageLists.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // The view is inflated detached (attachToRoot false) and added to the container explicitly
        // below.
        View view = layoutInflater.inflate(R.layout.banner_item_layout_new, container, false);
        StringPair pair = imageLists.get(position);
        ImageView bannerImage = (ImageView) view.findViewById(R.id.bannerImageNew);
        ImageView imvVideoThumbnail = (ImageView) view.findViewById(R.id.imvVideoThumbnail);
        Log.d("testPair",pair.getFirst()+pair.getSecond());
        // Only a first value of exactly "image" counts as a picture; any other value, including
        // null, takes the video branch, which loads a "thumb-" prefixed 100x100 thumbnail and
        // shows the thumbnail overlay icon.
        if ("image".equals(pair.getFirst())){
            Glide.with(context).load("https://media.shop.example/600x600/"+pair.getSecond())
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into(bannerImage);
            imvVideoThumbnail.setVisibility(View.GONE);
        }else{
            Log.d("hausdhuasd","https://media.shop.example/600x600/thumb-"+pair.getSecond());
            Glide.with(context).load("https://media.shop.example/100x100/thumb-"+pair.getSecond())
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into(bannerImage);
            imvVideoThumbnail.setVisibility(View.VISIBLE);
        }
        container.addView(view);

        // The listener captures this page's pair, so each page opens its own file: an image opens
        // the 600x600 path in the image dialog, otherwise the video dialog gets the 100x100 path
        // without the "thumb-" prefix.
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("image".equals(pair.getFirst())) {
                    ShowImageDialog.startDialog(context,
                            "https://media.shop.example/600x600/" + pair.getSecond());
                }else{
                      ShowVideoDialog.startDialog(context,
                "https://media.shop.example/100x100/" + pair.getSecond());
                }
            }
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast needs the root of banner_item_layout_new to be a RelativeLayout; any other root
        // type throws ClassCastException here.
        container.removeView((RelativeLayout) object);
    }
}
