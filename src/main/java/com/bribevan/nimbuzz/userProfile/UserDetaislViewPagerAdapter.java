/*
 * Feeds a ViewPager one centre-cropped ImageView per string in the list. Each page is created on
 * demand in instantiateItem, and Glide loads its picture asynchronously. destroyItem removes the
 * page again. The view itself is the key object the pager keeps for each page, which is why
 * isViewFromObject compares by identity.
 */
package com.bribevan.nimbuzz.userProfile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of a user's pictures (the avatar first, then the other images), each filling the pager.
 */
public class UserDetaislViewPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> images;

    public UserDetaislViewPagerAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // The constructor keeps the caller's list reference, so later changes to that list reach
        // the pager only after notifyDataSetChanged.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(images.get(position)).into(imageView);
        // MATCH_PARENT on both sides makes every picture fill the page. The returned view must be
        // the one added here, because destroyItem removes exactly that object.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
