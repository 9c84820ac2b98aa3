/*
 * Serves a fixed list of fragments as ViewPager pages, one page per list entry. Titles come from a
 * three-name array and wrap around when there are more pages than names.
 */
package com.bribevan.nimbuzz.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class UserViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> list;

    private String CONTENT[] = {"Posts", "Attachments", "WishList"};

    public UserViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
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
        // The modulo wraps the index, so position 3 gets "Posts" and position 4 gets
        // "Attachments".
        return CONTENT[position % CONTENT.length];
    }
}
