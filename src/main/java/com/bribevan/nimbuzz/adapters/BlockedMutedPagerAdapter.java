package com.bribevan.nimbuzz.adapters;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of BlockedMutedActivity (blocked users, then muted users) in the order it lists them.
 */
public class BlockedMutedPagerAdapter extends FragmentPagerAdapter {

    /**
     * The list is kept as given, not copied, so its order is the page order and getCount follows
     * its size.
     */
    private final List<Fragment> fragments;

    public BlockedMutedPagerAdapter(FragmentManager fm, Activity activity, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
