/*
 * Feeds full-screen story previews to a ViewPager2, one StoryMediaPreviewFragment per
 * LifeStyleItem. createFragment passes the item to the fragment as JSON under the "lifestyle"
 * argument and starts it at media index 0. Every fragment it makes is added to currentFragments in
 * creation order, so indexes in that list need not match page positions. Deleting an item removes
 * it from the held list and redraws every page.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.lifestyle.fragment.StoryMediaPreviewFragment;
import com.bribevan.nimbuzz.lifestyle.interfaces.ImageViewedListner;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;

import java.util.ArrayList;
import java.util.List;

public class StoryMainPreviewPagerAdapter extends FragmentStateAdapter {
    private List<LifeStyleItem> data;
    private List<StoryMediaPreviewFragment> currentFragments = new ArrayList<>();
    private ImageViewedListner listner;

    public StoryMainPreviewPagerAdapter(FragmentManager fragmentManager, List<LifeStyleItem> data, ImageViewedListner listner, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.data = data;
        this.listner = listner;
    }

    @Override
    public Fragment createFragment(int position) {
        StoryMediaPreviewFragment fragment = new StoryMediaPreviewFragment(listner);
        if (data != null) {
            Bundle bun = new Bundle();
            // Gson serializes the whole item, so the fragment receives a JSON snapshot of it
            // rather than a reference to the adapter's object.
            bun.putString("lifestyle", new Gson().toJson(data.get(position)));
            fragment.setArguments(bun);
            fragment.setCurrentPosition(0);
        }
        currentFragments.add(fragment);
        return fragment;
    }

    public void deleteItemAtPosition(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    public List<StoryMediaPreviewFragment> getCurrentFragment() {
        return currentFragments;
    }

    public LifeStyleItem getDataAtPosition(int postion) {
        return data.get(postion);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<LifeStyleItem> data) {
        // Swaps the reference without sending any change notification, so the pager only shows the
        // new list after a later refresh.
        this.data = data;
    }
}
