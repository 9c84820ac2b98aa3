/*
 * Supplies a view pager with one ImageFragment per string in the list, building each page's
 * fragment on demand from the string at its position.
 */
package com.bribevan.nimbuzz.kkshops.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bribevan.nimbuzz.kkshops.fragment.ImageFragment;

import java.util.ArrayList;

public class ImageListAdapter extends FragmentStatePagerAdapter {

    ArrayList<String> adItemArrayList;

    public ImageListAdapter(FragmentManager fm, ArrayList<String> items){
        super(fm);
        adItemArrayList=items;

    }

    @Override
    public int getCount() {
        return adItemArrayList.size();
    }

    @Override
    public Fragment getItem(int position) {
        String adItem=adItemArrayList.get(position);
        return ImageFragment.newInstance(adItem);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes every page rebuild on notifyDataSetChanged, so list
        // changes appear.
        return POSITION_NONE;
    }

}
