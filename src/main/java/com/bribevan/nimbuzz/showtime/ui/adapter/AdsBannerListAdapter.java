/*
 * Supplies a view pager with one AdsFragment per Video in the list, building each page from the
 * item at its position. Page count follows the list size.
 */
package com.bribevan.nimbuzz.showtime.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bribevan.nimbuzz.showtime.model.Video;
import com.bribevan.nimbuzz.showtime.ui.fragment.AdsFragment;

import java.util.ArrayList;

public class AdsBannerListAdapter extends FragmentStatePagerAdapter {
    /**
     * The caller's list is held by reference, so changes to it appear only after the pager is told
     * the data set changed.
     */
    ArrayList<Video> adItemArrayList;

    public AdsBannerListAdapter(FragmentManager fm, ArrayList<Video> adItemArrayList) {
        super(fm);
        this.adItemArrayList = adItemArrayList;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when a page must be created; the state adapter may destroy pages and call
        // this again later for the same position.
        return AdsFragment.newInstance(adItemArrayList.get(position));
    }

    @Override
    public int getCount() {
        return adItemArrayList.size();
    }

    // pages are always recreated when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
