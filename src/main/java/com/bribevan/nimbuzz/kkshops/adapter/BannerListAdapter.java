/*
 * Feeds a view pager one BannerFragment per Datum in the given list, building each page's fragment
 * on demand and logging that item as JSON first.
 */
package com.bribevan.nimbuzz.kkshops.adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.kkshops.fragment.BannerFragment;
import com.bribevan.nimbuzz.kkshops.model.banner.Datum;

import java.util.ArrayList;

public class BannerListAdapter extends FragmentStatePagerAdapter {

    ArrayList<Datum> adItemArrayList;

    public BannerListAdapter(FragmentManager fm, ArrayList<Datum> items){
        super(fm);
        adItemArrayList=items;

    }

    @Override
    public int getCount() {
        return adItemArrayList.size();
    }

    @Override
    public Fragment getItem(int position) {
        Datum adItem=adItemArrayList.get(position);
        Log.i("TAG", "getItem: "+new Gson().toJson(adItem));
        return BannerFragment.newInstance(adItem);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes the pager drop and rebuild all page
        // fragments on notifyDataSetChanged, so changes to the shared list show up.
        return POSITION_NONE;
    }

}
