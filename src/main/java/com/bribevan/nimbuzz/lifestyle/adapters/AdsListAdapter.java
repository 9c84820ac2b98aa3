/*
 * Turns a list of banners into pager pages, creating an AdsFragment for the banner at each
 * position; the page count follows the list's size.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bribevan.nimbuzz.deals.model.Banner;
import com.bribevan.nimbuzz.lifestyle.AdsFragment;

import java.util.ArrayList;

/**
 * The pages of an advertisement banner pager: one AdsFragment per banner.
 */
public class AdsListAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Banner> banners;

    public AdsListAdapter(FragmentManager fm, ArrayList<Banner> banners) {
        // Only the page on screen is moved to resumed; the other pages stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.banners = banners;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return AdsFragment.newInstance(banners.get(position));
    }

    @Override
    public int getCount() {
        return banners.size();
    }
}
