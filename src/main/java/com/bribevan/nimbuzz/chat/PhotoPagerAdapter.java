/*
 * Pages over a list of fragments supplied by the caller. The constructor keeps that list itself,
 * so addFragments and deleteFragmentAtItem also change the caller's list, and getData returns the
 * same object. Because getItemPosition always returns POSITION_NONE, each notifyDataSetChanged
 * makes the pager rebuild every page, so additions and removals show.
 */
package com.bribevan.nimbuzz.chat;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bribevan.nimbuzz.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends FragmentPagerAdapter {
    private Context ctx;
    private List<BaseFragment> data = new ArrayList<>();

    public PhotoPagerAdapter(FragmentManager supportFragmentManager, Context context, List<BaseFragment> data) {
        super(supportFragmentManager);
        ctx = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Fragment getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the fragment's hashCode instead of its position, so after a delete
        // shifts positions a page is not matched to another page's cached fragment.
        return data.get(position).hashCode();
    }

    public void addFragments(List<BaseFragment> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public List<BaseFragment> getData() {
        return data;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public void deleteFragmentAtItem(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }
}
