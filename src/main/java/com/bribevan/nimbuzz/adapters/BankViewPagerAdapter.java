/*
 * Supplies a pager with fragments from a caller-owned list, one page per entry, and titles each
 * page from a fixed three-entry array.
 */
package com.bribevan.nimbuzz.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class BankViewPagerAdapter extends FragmentPagerAdapter {
    private String[] CONTENT = new String[]{"Mobile bank", "Internet Bank", "Card Payment"};
    private ArrayList<Fragment> list;


    public BankViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo wraps titles instead of failing. Position 4 gives 4 % 3 = 1, the second
        // title, so a list longer than three pages repeats titles.
        return CONTENT[position % CONTENT.length];
    }
}
