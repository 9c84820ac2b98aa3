/*
 * Feeds a view pager one BannerFragment per banner, reading the list it was given at each call, so
 * changes to that list show up after notifyDataSetChanged.
 */
package com.bribevan.nimbuzz.deals.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bribevan.nimbuzz.deals.BannerFragment;
import com.bribevan.nimbuzz.deals.model.Banner;

import java.util.ArrayList;

public class BannerListAdapter extends FragmentStatePagerAdapter {

    ArrayList<Banner> adItemArrayList;

    public BannerListAdapter(FragmentManager fm, ArrayList<Banner> adItemArrayList) {
        super(fm);
        this.adItemArrayList = adItemArrayList;
    }

    @Override
    public int getCount() {
        return adItemArrayList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return BannerFragment.newInstance(this.adItemArrayList.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
