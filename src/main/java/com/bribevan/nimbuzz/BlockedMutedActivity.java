/*
 * Shows two swipeable pages, blocked users first and muted users second, under a toolbar whose
 * title follows the page. A BlockedMutedMenuManager draws the tab buttons in rlForMenuLayout and
 * calls back onBlocked or onMuted, which move the pager. Any page change, whether from a swipe or
 * a button, then marks the matching button active and retitles the toolbar. The order in which the
 * fragments are added fixes this mapping: index 0 is blocked and index 1 is muted.
 */
package com.bribevan.nimbuzz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bribevan.nimbuzz.adapters.BlockedMutedPagerAdapter;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.fragments.BlockedFragment;
import com.bribevan.nimbuzz.fragments.MutedFragment;
import com.bribevan.nimbuzz.managers.BlockedMutedMenuManager;
import com.bribevan.nimbuzz.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class BlockedMutedActivity extends BaseActivity implements BlockedMutedMenuManager.OnBlockedMutedMenuButtonClicked {


    private BlockedMutedPagerAdapter pageAdapter;
    private CustomViewPager pager;
    private BlockedFragment blockedFragment;
    private MutedFragment mutedFragment;
    private BlockedMutedMenuManager menuManager;


    public static void startActivity(final Activity context) {
        Intent starter = new Intent(context, BlockedMutedActivity.class);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivity(starter);
        } else {
            context.startActivity(starter);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocked_and_muted);
        setToolbar(R.id.tToolbar, R.layout.custom_home_toolbar);
        showOnlyMenuToolbar();
        setMenuLikeBack();

        // The first title matches page 0, which the pager shows first.
        setToolbarTitle(getString(R.string.blocked));
        mutedFragment = MutedFragment.newInstance();
        blockedFragment = BlockedFragment.newInstance();
        // The activity passes itself as the listener, so button taps arrive at onBlocked and
        // onMuted.
        menuManager = new BlockedMutedMenuManager(getActivity(),
                (RelativeLayout) findViewById(R.id.rlForMenuLayout), this);

        final java.util.List<Fragment> fragments = new ArrayList<Fragment>();

        fragments.add(blockedFragment);
        fragments.add(mutedFragment);

        pageAdapter = new BlockedMutedPagerAdapter(getSupportFragmentManager(), getActivity(),
                fragments);

        pager = (CustomViewPager) findViewById(R.id.blockedMutedViewPager);
        pager.setAdapter(pageAdapter);
        pager.addOnPageChangeListener(onViewpagerPageChange);
        // With only two pages, a limit of 2 keeps both fragments alive, so neither is destroyed
        // when the user swipes to the other.
        pager.setOffscreenPageLimit(2);
    }

    private ViewPager.OnPageChangeListener onViewpagerPageChange = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(final int state) {
        }

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(final int index) {
            menuManager.setActive(index);
            // Any index other than 0 gets the muted title.
            setToolbarTitle(index == 0 ? getString(R.string.blocked)
                    : getString(R.string.muted_users));
        }
    };

    @Override
    public void onBlocked() {
        // The scroll is animated. The title and the active button change through onPageSelected,
        // not here, so tapping the page already shown changes nothing.
        pager.setCurrentItem(0, true);
    }

    @Override
    public void onMuted() {
        pager.setCurrentItem(1, true);
    }
}
