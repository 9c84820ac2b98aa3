/*
 * Serves a fixed list of fragments to a ViewPager, one page per entry, in list order, with page
 * titles taken from CONTENT.
 */
package com.bribevan.nimbuzz.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class WishListViewPagerAdapter extends FragmentPagerAdapter {
    private String CONTENT[] = new String[]{"Lifestyle wish list"};
    private ArrayList<Fragment> list;

    public WishListViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps any position in range; with one title, positions 0, 1 and 2 all map to
        // index 0.
        return CONTENT[position % CONTENT.length];
    }

}
