/*
 * Hosts a two-page tab pager, with RecentFragment first and UsersFragment second, plus a floating
 * add button that expands into three actions: add contact, sync contacts and create group.
 * onCreate consumes the ROOM_ID argument and builds both page fragments. onCreateView inflates the
 * layout, finds the pager and tabs, and wires the buttons through initViews. onActivityCreated
 * then fills the page list and attaches the adapter and tabs, so it relies on mPager and mTabs
 * already being set. Whether the action menu is open is held in isRotate, which flips on each tap
 * of fabAdd.
 */
package com.bribevan.nimbuzz.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.bribevan.nimbuzz.CreateRoomOrConversationActivity;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.SendFriendRequestActivity;
import com.bribevan.nimbuzz.adapters.ChatViewPagerAdapter;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.contacts.ContactsService;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.notification.ParentFragment;
import com.bribevan.nimbuzz.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class UserDetailViewPagerFragment extends ParentFragment implements View.OnClickListener {

    ViewPager mPager;
    SlidingTabLayout mTabs;
    ArrayList<Fragment> fragmentArrayList;
    RecentFragment recentFragment;
    UsersFragment mUsersFragment;
    FloatingActionButton fabAdd, fabSynchContact, fabCreateGroup, fabAddContact;
    ConstraintLayout constraintLayout;
    LinearLayout fabView, viewSynchContact, viewAddContact, viewCreateGroup;
    /**
     * True while the action menu is open; it is reassigned from rotateFab's return value on every
     * fabAdd tap and decides whether that tap shows or hides the actions.
     */
    public boolean isRotate = false;

    public UserDetailViewPagerFragment() {
    }

    /**
     * ROOM_ID is stored only for a non-null roomId, so a null roomId leaves the bundle empty and
     * onCreate then passes null to RecentFragment.
     */
    public static UserDetailViewPagerFragment newInstance(String roomId) {
        UserDetailViewPagerFragment fragment = new UserDetailViewPagerFragment();
        Bundle arg = new Bundle();
        if (roomId != null)
            arg.putString("ROOM_ID", roomId);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentArrayList = new ArrayList<>();
        String roomId = null;
        if (getArguments() != null && getArguments().containsKey("ROOM_ID")) {
            roomId = getArguments().getString("ROOM_ID", "");
            // The key is consumed once: a later onCreate that sees the same arguments bundle finds
            // no ROOM_ID and gives RecentFragment a null room id.
            getArguments().remove("ROOM_ID");
        }
        recentFragment = RecentFragment.newInstance(roomId);
        mUsersFragment = UsersFragment.newInstance();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.chat_viewpager_layout, container, false);
        mPager = (ViewPager) v.findViewById(R.id.view_pager);
        // A limit of one keeps one page on each side of the current page alive, so with only two
        // pages both stay attached while the user swipes.
        mPager.setOffscreenPageLimit(1);
        mTabs = (SlidingTabLayout) v.findViewById(R.id.tabs);
        initViews(v);
        return v;
    }

    /**
     * Rotates the view to 135 degrees when rotate is true and back to 0 otherwise, over 200 ms. It
     * returns rotate unchanged so the caller can animate and store the new state in one statement.
     * The end listener only calls super and adds no behaviour.
     */
    public static boolean rotateFab(View v, boolean rotate) {
        v.animate().setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                }).rotation(rotate ? 135f : 0f);
        return rotate;
    }

    /**
     * Starts the view fully transparent and shifted down by its own height, then slides it up and
     * fades it in over 200 ms. A view that has not been laid out yet has height 0, so it only
     * fades in.
     */
    public static void showIn(View v) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(0f);
        v.setTranslationY(v.getHeight());
        v.animate()
                .setDuration(200)
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                })
                .alpha(1)
                .start();
    }

    /**
     * Resets the view to visible, opaque and in place before animating, so the exit always starts
     * from the same state even if an entry animation was cut short. It slides the view down by its
     * height and fades it out, then sets it GONE at the end so it no longer takes space or
     * receives taps.
     */
    public static void showOut(final View v) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(1f);
        v.setTranslationY(0);
        v.animate()
                .setDuration(200)
                .translationY(v.getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        v.setVisibility(View.GONE);
                        super.onAnimationEnd(animation);
                    }
                }).alpha(0f)
                .start();
    }

    public void getContacts() {
        long lastTimeContactSynced, timeElapsed;
        final ContactsSingleton singleton = ContactsSingleton.getInstance();
        lastTimeContactSynced = BribevanApp.getEnterpriseSharedPreferences().getCustomLong("LAST_TIME_FULL_CONTACT_SYNCED_TIMESTAMP");
        // Milliseconds since the last stored full sync. For example, a sync 30 hours ago gives
        // 108,000,000, which exceeds DAY_IN_MILLIS (86,400,000), so the full fetch runs; a sync 2
        // hours ago takes the incremental branch.
        timeElapsed = System.currentTimeMillis() - lastTimeContactSynced;
        FragmentActivity activity = getActivity();
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        // full sync once a day, otherwise only the changes since the last sync
        if (timeElapsed > DateUtils.DAY_IN_MILLIS)
            singleton.getContacts(activity,
                    phoneUtil,
                    null, true);
        else {
            // When the incremental fetch reports completion, favorites are pushed to the server
            // only if the FIRST_TIME_CONTACT_UPDATE preference exists and is false. In both cases,
            // favorite data is then requested from the server.
            singleton.getContactsFromLastTimestamp(activity, phoneUtil, new ContactsSingleton.SyncFinished() {
                @Override
                public void onFinish() {
                    if(BribevanApp.getEnterpriseSharedPreferences().hasPreferences("FIRST_TIME_CONTACT_UPDATE") &&  !BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("FIRST_TIME_CONTACT_UPDATE")){
                        ContactsSingleton.getInstance().getFavoritesWithListener(new ContactsSingleton.GetContacts() {
                            @Override
                            public void getContacts(List<ContactModel> contactsList) {
                                // update favorites on server while performing first time fetch
                                ContactsSingleton.getInstance().updateContactOnServer(contactsList, getActivity(),null);
                            }
                        });                    }
                    ContactsSingleton.getInstance().getFavoriteDataFromServer(getActivity());
                }
            }, true);
        }
        // The service is started in both branches, right after the fetch call returns, not from
        // the completion callback.
        ContactsService.startService(getActivity());
    }

    /**
     * Handles taps on the three action rows. Each action needs a network connection; without one
     * it shows the no-connection toast and does nothing else.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        Intent intent;
        if (id == R.id.viewAddContact) {
            if (isNetworkAvailable()) {
                intent = new Intent(getActivity(), SendFriendRequestActivity.class);
                startActivity(intent);
            } else
                showToast(getString(R.string.no_internet_connection));
        } else if (id == R.id.viewSynch) {
            if (isNetworkAvailable())
                getContacts();
            else
                showToast(getString(R.string.no_internet_connection));
        } else if (id == R.id.viewCreateGroup) {
            if (isNetworkAvailable()) {
                intent = new Intent(getActivity(), CreateRoomOrConversationActivity.class);
                startActivity(intent);
            } else
                showToast(getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void initViews(View v) {
        constraintLayout = v.findViewById(R.id.parent);
        fabView = v.findViewById(R.id.fabView);
        fabAdd = v.findViewById(R.id.fabAdd);
        fabSynchContact = v.findViewById(R.id.fabSynch);
        fabCreateGroup = v.findViewById(R.id.fabCreateGroup);
        fabAddContact = v.findViewById(R.id.fabAddContact);
        viewSynchContact = v.findViewById(R.id.viewSynch);
        viewCreateGroup = v.findViewById(R.id.viewCreateGroup);
        viewAddContact = v.findViewById(R.id.viewAddContact);

        viewAddContact.setOnClickListener(this);
        viewCreateGroup.setOnClickListener(this);
        viewSynchContact.setOnClickListener(this);

        // The set is cloned once, when the views are initialised, and captured by the listener
        // below, so every collapse reapplies this same snapshot plus one extra connection.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);

        fabAdd.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
                // Passing the negated state flips it: a tap on the closed menu rotates the button
                // to 135 degrees and opens the menu, and the next tap rotates it back and closes
                // it.
                isRotate = rotateFab(view, !isRotate);
                if (isRotate) {
                    fabAdd.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
                    showIn(fabSynchContact);
                    showIn(fabAddContact);
                    showIn(fabCreateGroup);
                    showIn(viewSynchContact);
                    showIn(viewAddContact);
                    showIn(viewCreateGroup);
                    // While open, fabView is stretched to fill the parent and given a 70 percent
                    // opaque dark background, which dims the content behind the menu.
                    fabView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
                    fabView.setBackgroundColor(getResources().getColor(R.color.text_color_black));
                    fabView.setAlpha(0.7f);
                } else {
                    fabAdd.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.default_color)));
                    showOut(fabSynchContact);
                    showOut(fabAddContact);
                    showOut(fabCreateGroup);
                    showOut(viewSynchContact);
                    showOut(viewAddContact);
                    showOut(viewCreateGroup);
                    // Closing shrinks fabView back to its content size and restores a transparent
                    // background at full alpha, so it stops covering the screen.
                    fabView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                    constraintSet.connect(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
                    constraintSet.applyTo(constraintLayout);
                    fabView.setBackgroundColor(Color.TRANSPARENT);
                    fabView.setAlpha(1);
                }
            }
        });
    }

    public void initData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clearing first stops the page list from holding duplicates if this method runs again for
        // the same fragment instance. The order sets the tab order: index 0 is recentFragment and
        // index 1 is mUsersFragment.
        fragmentArrayList.clear();
        fragmentArrayList.add(recentFragment);
        fragmentArrayList.add(mUsersFragment);
        mPager.setAdapter(new ChatViewPagerAdapter(getChildFragmentManager(), fragmentArrayList));
        mTabs.setDistributeEvenly(true);
        mTabs.setSelectedIndicatorColors(getResources().getColor(R.color.colorAccent));
        mTabs.setBackgroundColor(getResources().getColor(R.color.white));
        // Each tab is inflated from custom_tab_view, and txtTab inside it holds the tab title.
        mTabs.setCustomTabView(R.layout.custom_tab_view, R.id.txtTab);
        mTabs.setViewPager(mPager);
        initData();
    }
}
