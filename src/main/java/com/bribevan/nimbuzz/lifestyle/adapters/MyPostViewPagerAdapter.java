/*
 * Serves a fixed list of fragments to a ViewPager, one page per fragment in list order. Page
 * titles come from a one-entry array, looked up by position modulo its length, so every page is
 * titled "My Posts"; for example, position 2 gives 2 % 1 = 0.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyPostViewPagerAdapter extends FragmentPagerAdapter {
    private String[] CONTENT = new String[]{"My Posts"};
    private ArrayList<Fragment> list;

    public MyPostViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return CONTENT[position % CONTENT.length];
    }
}
