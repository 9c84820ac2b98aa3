/*
 * Hosts three child tabs (recent chats, users, chat rooms) in a ViewPager with a TabLayout, plus
 * an expandable floating action menu whose rows sync contacts, open the friend-request screen or
 * start a room or conversation. The child fragments are built in onCreate, reusing restored
 * instances. They are added to the adapter in onActivityCreated, after onCreateView has found the
 * pager and tabs. Outside search text goes through searchData and clearSearch to whichever tab is
 * showing. The isRotate flag is shared between the main button's click handler and onClick, which
 * calls fabAdd.callOnClick to collapse the menu after a sync.
 */
package com.bribevan.nimbuzz.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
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
import com.bribevan.nimbuzz.showtime.utils.DebugMode;

import java.util.ArrayList;
import java.util.List;

public class ChatViewPagerFragment extends ParentFragment implements View.OnClickListener {
    ViewPager mPager;
    TabLayout mTabs;
    ConstraintLayout constraintLayout;
    FloatingActionButton fabAdd, fabAddContact,fabSynchContact,fabCreateGroup;
    LinearLayout fabView,viewAddContact,viewSynchContact,viewCreateGroup;
    RecentFragment recentFragment;
    UsersFragment mUsersFragment;
    ChatRoomFragment chatRoomFragment;
    ChatViewPagerAdapter chatViewPagerAdapter;
    ArrayList<Fragment> fragmentArrayList;
    private String TAG = "ChatViewPagerFragment";
    /**
     * Stores the optional room id under "ROOM_ID". A null id leaves the bundle empty, so onCreate
     * passes null on to RecentFragment.
     */
    public static ChatViewPagerFragment newInstance(String s) {
        ChatViewPagerFragment fragment = new ChatViewPagerFragment();
        Bundle bundle = new Bundle();
        if (s != null) {
            bundle.putString("ROOM_ID", s);
        }
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * True while the action menu is expanded. Only fabAdd's click handler changes it.
     */
    public boolean isRotate=false;

    /**
     * Animates the view's rotation over 200 ms, to 135 degrees when rotate is true and back to 0
     * otherwise. It returns rotate unchanged, so the caller can toggle and store the new state in
     * one assignment.
     */
    public static boolean rotateFab(View v, boolean rotate) {
        v.animate().setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                    }
                })
                .rotation(rotate ? 135f : 0f);
        return rotate;
    }
    /**
     * Makes the view visible, starts it fully transparent and shifted down by its own height, then
     * slides it up to 0 while fading it to alpha 1 over 200 ms. A view not yet laid out has height
     * 0, so it only fades in.
     */
    public static void showIn(final View view) {

        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.setTranslationY(view.getHeight());
        view.animate()
                .setDuration(200)
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                    }
                })
                .alpha(1f)
                .start();
    }
    /**
     * Reverses showIn by sliding the view down by its height while fading it to alpha 0 over 200
     * ms.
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
                        // The view is hidden only once the animation finishes, so the slide-out
                        // stays visible until then.
                        v.setVisibility(View.GONE);
                        super.onAnimationEnd(animation);

                    }
                })
                .alpha(0f)
                .start();
    }
    /**
     * Sends an empty query to the current tab's search so its filter resets. It does nothing until
     * onActivityCreated has created the adapter.
     */
    public void clearSearch() {
        if (chatViewPagerAdapter!=null){
            Fragment fragment= chatViewPagerAdapter.getItem( mPager.getCurrentItem() );
            if (fragment instanceof RecentFragment) {
                Log.v( "jordanSearchR", "noData" );
                ((RecentFragment) fragment).search("");
            } else if (fragment instanceof UsersFragment) {
                Log.v( "jordanSearchU", "nodata" );
                ((UsersFragment) fragment).search("" );
            } else if (fragment instanceof ChatRoomFragment) {
                Log.v( "jordanSearchCR", "nodata" );
                ((ChatRoomFragment) fragment).search("" );
            }
        }
    }
    /**
     * Runs a full contact sync through ContactsSingleton. When the sync finishes, it pushes the
     * favorites to the server and fetches favorite data back from the server.
     */
    public void getContacts() {
        DebugMode.e(TAG, "This is my current class");
        long oldTimeStamp = BribevanApp.getEnterpriseSharedPreferences().getCustomLong("LAST_TIME_FULL_CONTACT_SYNCED_TIMESTAMP");
        // The elapsed time since the last full sync is only logged. Nothing here decides anything
        // from it.
        long diff =System.currentTimeMillis() - oldTimeStamp;
        DebugMode.e(TAG,"This is Difff "+ " lesssssssssss "+" "+diff);

        ContactsSingleton.getInstance().getContacts(getActivity(),
                PhoneNumberUtil.getInstance(), new ContactsSingleton.SyncFinished() {
                    @Override
                    public void onFinish() {
                        ContactsSingleton.getInstance().getFavoritesWithListener(new ContactsSingleton.GetContacts() {
                            @Override
                            public void getContacts(List<ContactModel> arrayList) {
                                ContactsSingleton.getInstance().updateContactOnServer(arrayList, getActivity(), null);
                            }
                        });

                        ContactsSingleton.getInstance().getFavoriteDataFromServer(getActivity());
                    }
                }, true);
        // Starts the contacts service right away, without waiting for the sync callback.
        ContactsService.startService(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentArrayList = new ArrayList<>();
        String room_id = null;
        // The room id is consumed once and removed from the arguments. A recreated fragment gets
        // the same arguments bundle back, so without the removal it would pass the id to
        // RecentFragment again.
        if (this.getArguments() != null && this.getArguments().containsKey("ROOM_ID")) {
            room_id = this.getArguments().getString("ROOM_ID", "");
            this.getArguments().remove("ROOM_ID");
        }
        // Fresh instances are created first; any matching restored fragments found below replace
        // them.
        recentFragment = RecentFragment.newInstance(room_id);
        mUsersFragment = UsersFragment.newInstance();
        chatRoomFragment = ChatRoomFragment.newInstance();
        // After a restore the child manager already holds the displayed tabs; use those instances.
        for (Fragment restored : getChildFragmentManager().getFragments()) {
            if (restored instanceof RecentFragment) {
                recentFragment = (RecentFragment) restored;
            } else if (restored instanceof UsersFragment) {
                mUsersFragment = (UsersFragment) restored;
            } else if (restored instanceof ChatRoomFragment) {
                chatRoomFragment = (ChatRoomFragment) restored;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_viewpager_layout, container, false);
        initViews(view);
        mPager = view.findViewById(R.id.view_pager);
        // Keeps one page on each side of the current page alive. With three tabs, the middle tab
        // keeps both of the others.
        mPager.setOffscreenPageLimit(1);
        mTabs = view.findViewById(R.id.tabs);
        return view;
    }

    /**
     * Binds the menu views and registers this fragment as the click listener for the three
     * labelled rows. It also captures a ConstraintSet clone of the parent layout as it stands
     * right after inflation.
     */
    @Override
    public void initViews(View view) {
        constraintLayout=view.findViewById( R.id.parent );
        fabView=view.findViewById( R.id.fabView );
        fabAdd=view.findViewById( R.id.fabAdd );
        fabSynchContact=view.findViewById( R.id.fabSynch );
        fabCreateGroup=view.findViewById( R.id.fabCreateGroup );
        fabAddContact=view.findViewById( R.id.fabAddContact );
        viewSynchContact=view.findViewById( R.id.viewSynch );
        viewCreateGroup=view.findViewById( R.id.viewCreateGroup );
        viewAddContact=view.findViewById( R.id.viewAddContact );
        viewAddContact.setOnClickListener(  this);
        viewCreateGroup.setOnClickListener(  this);
        viewSynchContact.setOnClickListener(  this);
        // The clone is taken once here and reapplied on every collapse to restore constraints
        // after fabView's layout params are replaced.
        ConstraintSet constraintSet=new ConstraintSet (  );
        constraintSet.clone( constraintLayout );
        fabAdd.setOnClickListener( new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
                // Passes the negated state to the animation and stores the value it returns, so
                // each click flips isRotate.
                isRotate=rotateFab( view,!isRotate );
                if (isRotate){
                    fabAdd.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
                    showIn(fabSynchContact);
                    showIn(fabAddContact);
                    showIn(fabCreateGroup);
                    showIn(viewSynchContact);
                    showIn(viewAddContact);
                    showIn(viewCreateGroup);
                    // When expanded, fabView fills the parent with a dark background at 0.7 alpha
                    // behind the menu items.
                    fabView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
                    fabView.setBackgroundColor( getResources().getColor( R.color.text_color_black ) );
                    fabView.setAlpha((float) 0.7);
                }else {
                    fabAdd.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.default_color)));
                    showOut(fabSynchContact);
                    showOut(fabAddContact);
                    showOut(fabCreateGroup);
                    showOut(viewSynchContact);
                    showOut(viewAddContact);
                    showOut(viewCreateGroup);
                    // Fresh LayoutParams carry no constraints, so applying the cloned set
                    // afterwards restores the captured constraints to the children.
                    fabView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                    constraintSet.connect( ConstraintSet.PARENT_ID, ConstraintSet.LEFT,ConstraintSet.PARENT_ID,ConstraintSet.RIGHT,0 );
                    constraintSet.applyTo(constraintLayout);
                    // A color of 0 is fully transparent, which removes the backdrop; alpha goes
                    // back to 1.
                    fabView.setBackgroundColor( 0);
                    fabView.setAlpha((float) 1);
                }
            }
        } );

    }

    public void initData() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list is cleared first so that a second call on the same instance does not add the
        // tabs twice. The add order fixes the tab indexes: 0 recent, 1 users, 2 rooms.
        fragmentArrayList.clear();
        fragmentArrayList.add(recentFragment);
        fragmentArrayList.add(mUsersFragment);
        fragmentArrayList.add(chatRoomFragment);
        chatViewPagerAdapter = new ChatViewPagerAdapter(getChildFragmentManager(), fragmentArrayList);
        mPager.setAdapter(chatViewPagerAdapter);
        // Runs after setAdapter so the tabs are built from the adapter's pages.
        mTabs.setupWithViewPager(mPager);
        initData();
    }

    /**
     * Each menu row works only with a network connection. On success it acts and returns; without
     * a network it breaks out to the toast. Ids not listed return silently.
     */
    @Override
    public void onClick(View view) {

            switch (view.getId()){

            case R.id.viewSynch:
                if (isNetworkAvailable()){

                    getContacts();
                    // Simulates a tap on the main button, which toggles isRotate back and
                    // collapses the menu. Only the sync row does this.
                    fabAdd.callOnClick();
                    return;
                }
                break;
            case R.id.viewAddContact:
                if (isNetworkAvailable()){

                        Intent intent = new Intent(getActivity(), SendFriendRequestActivity.class);
                        startActivity(intent);
                    return;
                }
                break;
            case R.id.viewCreateGroup:
                if (isNetworkAvailable()){
                    // On the recent-chats tab (index 0) the activity opens in conversation mode;
                    // from the other tabs it opens plainly.
                    if (mPager.getCurrentItem()==0) {
                        CreateRoomOrConversationActivity.startActivityWithConversation(getActivity(), true);
                    }else {
                        Intent  intent = new Intent(getActivity(), CreateRoomOrConversationActivity.class);
                        startActivity(intent);
                    }
                    return;
                }
                break;
                default :
                    return;

                  }

            // Reached only through a break, that is, when no network is available.
            showToast(getString(R.string.no_internet_connection));

    }
    /**
     * Sends the query to the current tab's search, the same way clearSearch does, and logs the
     * text. It does nothing before the adapter exists.
     */
    public void searchData(String s) {
        if (chatViewPagerAdapter!=null){
            Fragment fragment= chatViewPagerAdapter.getItem( mPager.getCurrentItem() );
            if (fragment instanceof RecentFragment) {
                Log.v( "jordanSearchR", s );
                ((RecentFragment) fragment).search(s);
            } else if (fragment instanceof UsersFragment) {
                Log.v( "jordanSearchU", s );
                ((UsersFragment) fragment).search(s );
            } else if (fragment instanceof ChatRoomFragment) {
                Log.v( "jordanSearchCR", s );
                ((ChatRoomFragment) fragment).search(s );
            }
        }
    }
}
