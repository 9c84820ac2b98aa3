package com.bribevan.nimbuzz.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The pages of the media preview: one fragment an image or video, in the order of the list it was
 * given (the list may grow later; notifyDataSetChanged shows the new pages).
 */
public class PreviewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    public PreviewPagerAdapter(FragmentManager fragmentManager, Context context, List<Fragment> fragments) {
        // Only the page on screen reaches RESUMED; the pages kept beside it stop at STARTED. Pages
        // further away are destroyed and their state is saved.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
