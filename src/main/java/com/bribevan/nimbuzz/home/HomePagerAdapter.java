package com.bribevan.nimbuzz.home;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The home pages (chat, lifestyle, explore, wallet where shown, profile) in the order HomeFragment
 * lists them; getItem returns the listed instance, so HomeFragment can ask it for the page on screen.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    /**
     * Keeps the given list itself, not a copy.
     */
    public HomePagerAdapter(FragmentManager fm, Activity activity, List<Fragment> fragments) {
        // FragmentPagerAdapter keeps each visited page's fragment in memory and detaches only its
        // view.
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Called only when the FragmentManager holds no fragment for this position yet.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
