/*
 * Shows each banner as one pager page. instantiateItem builds a cropped ImageView for the banner
 * at the page's position, adds it to the container and returns that view as the page's key.
 * isViewFromObject then compares by identity, and destroyItem removes the same view.
 */
package com.bribevan.nimbuzz.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bribevan.nimbuzz.deals.model.Banner;

import java.util.List;

/**
 * The ad banners of a module (the wallet tab's pager): one page a banner, showing its image.
 */
public class AdPageAdapter extends PagerAdapter {

    private final Context context;
    private final List<Banner> banners;

    public AdPageAdapter(Context context, List<Banner> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The banner title is used as the content description.
        image.setContentDescription(banners.get(position).getTitle());
        // A banner without an image keeps an empty view, but its page still counts.
        if (banners.get(position).getImage() != null)
            Glide.with(context).load(banners.get(position).getImage().getPath()).into(image);
        container.addView(image);
        // The view itself is the key the pager hands back to isViewFromObject and destroyItem.
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
