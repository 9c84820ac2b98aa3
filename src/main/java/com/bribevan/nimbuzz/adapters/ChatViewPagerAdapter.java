/*
 * Feeds a ViewPager the caller's list of fragments, one page per entry, and labels the pages from
 * a fixed set of three titles.
 */
package com.bribevan.nimbuzz.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ChatViewPagerAdapter extends FragmentPagerAdapter {
    private String[] CONTENT = new String[]{"Chats", "Contacts", "Rooms"};

    private ArrayList<Fragment> list;


    public ChatViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside the title array, so a fourth page (position 3) would
        // be titled "Chats" again.
        return CONTENT[position % CONTENT.length];
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }
}
