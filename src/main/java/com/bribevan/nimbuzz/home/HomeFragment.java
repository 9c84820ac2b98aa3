/*
 * Hosts the app's home screen as a swipeable pager of child fragments, with a bottom menu
 * (HomeMenuManager) and toolbar kept in step with the selected page. onCreate reads an optional
 * room id and the saved country code, picks region flags, and builds the page list: chat,
 * lifestyle, explore, an optional wallet page, then profile. onCreateView attaches the adapter,
 * menu and local broadcast receivers, which onDestroy unregisters. Page changes go through
 * onViewpagerPageChange, which updates the shared UserSingleton page index, the menu, the toolbar
 * and the profile icon. The hosting activity drives the rest through the public search, toolbar,
 * badge and navigation methods.
 */
package com.bribevan.nimbuzz.home;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.database.room.OnDatabaseFinish;
import com.bribevan.nimbuzz.database.room.entities.DBRecent;
import com.bribevan.nimbuzz.dialogs.CustomDialog;
import com.bribevan.nimbuzz.lifestyle.interfaces.HideShowView;
import com.bribevan.nimbuzz.lifestyle.interfaces.IOnBackPressed;
import com.bribevan.nimbuzz.lifestyle.refactored.LifeStyleSearchActivity;
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.LifestyleFragmentNew;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.view.CustomViewPager;
import com.bribevan.nimbuzz.walletnew.fragments.WalletFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import retrofit2.Call;
import retrofit2.Response;

public class HomeFragment extends BaseFragment implements HomeMenuManager.OnMenuButtonClicked, IOnBackPressed {

    /**
     * Page indexes used against vpHomePager. The pages that exist come from the list built in
     * onCreate, so not every index here maps to a page; with the wallet page, indexes 0 to 4 are
     * chat, lifestyle, explore, wallet and profile.
     */
    private static final int RECENT_SCREEN = 0;
    private static final int LIFESTYLE_SCREEN = 1;
    private static final int EXPLORE_SCREEN = 2;
    private static final int WALLET_SCREEN = 3;
    private static final int PROFILE_SCREEN = 4;
    private static final int SCANTOPAY_SCREEN = 5;
    private static final int SETTINGS_SCREEN = 6;
    private static final int USERS_SCREEN = 7;
    private static final int CALL_LOGS_SCREEN = 8;
    /**
     * Mirrors the last index delivered to onPageSelected; onBackPressed, slideDown and slideUp
     * read it instead of asking the pager.
     */
    private int currentPosition = 0;
    HomePagerAdapter homePagerAdapter;
    RecentFragment recentFragment;
    HideShowView listner;
    LifestyleFragmentNew lifestyleFragment;
    ContactsFragment newContactsFragment;
    ChatViewPagerFragment chatViewPagerFragment;
    ExploreFragment exploreFragment;
    public ProfileFragment profileFragment;
    CallLogsFragment callLogsFragment;
    WalletFragment walletFragment;
    GroupsFragment groupsFragment;
    UsersFragment contactsFragment;
    public CustomViewPager vpHomePager;
    RelativeLayout rlForMenuLayout;
    HomeMenuManager homeMenuManager;
    TextView notificationCount;
    /**
     * Region flags set once in onCreate from the saved country code and handed to HomeMenuManager;
     * at most one of the first three is true, and isFromNepal is true when none of them is.
     */
    boolean isUaeUser = false;
    boolean isUzbekistanUser = false;
    boolean isIsraelUser = false;
    boolean isFromNepal = false;
    String countyCode  = "";

    private String TAG = "HomeFragment";

    @Override
    public boolean onBackPressed() {
        // Only the lifestyle page gets a say in back handling, through its own onBackPressed
        // result; on every other page this returns true.
        switch (currentPosition) {
            case LIFESTYLE_SCREEN:
                return lifestyleFragment.onBackPressed();
            default:
        }
        return true;
    }

    public void closePickCallUser() {
        if (callLogsFragment != null)
            callLogsFragment.closePickUserView();
    }

    /**
     * True only when the call-logs fragment exists, the pager is on CALL_LOGS_SCREEN and that
     * fragment reports its pick-user view as open.
     */
    public boolean isPickUserForCallOpened() {
        if (callLogsFragment == null)
            return false;
        if (vpHomePager.getCurrentItem() != CALL_LOGS_SCREEN)
            return false;
        return callLogsFragment.isPickUserViewIsOpened();
    }

    /**
     * When the framework recreates this fragment it uses this constructor, so listner stays null
     * and onCreate passes that null to LifestyleFragmentNew.
     */
    public HomeFragment() {
        // Required empty public constructor
    }

    public HomeFragment(HideShowView listner) {
        this.listner = listner;
    }

    /**
     * Stores the room id under ROOM_ID only when it is non-null; an absent key leads onCreate to
     * pass a null id to ChatViewPagerFragment.
     */
    public static HomeFragment newInstance(String roomID, HideShowView listner) {
        HomeFragment fragment = new HomeFragment(listner);
        Bundle b = new Bundle();
        if (roomID != null) {
            b.putString("ROOM_ID", roomID);
        }
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugMode.e(TAG, ">><<><><<><>< " + TAG);
        String id = null;
        if (getArguments() != null) {
            if (getArguments().containsKey("ROOM_ID")) {
                id = getArguments().getString("ROOM_ID", "");
                // Removing the key after reading it means the room id is consumed once; a later
                // onCreate with the same restored arguments will not see it again.
                getArguments().remove("ROOM_ID");
            }
        }
        // Pick the user's region from the selected country code
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        // Country calling code saved with a leading plus sign, compared below against the calling
        // codes that libphonenumber gives for each region.
        countyCode = BribevanApp.getEnterpriseSharedPreferences().getCustomString("COUNTRY_CODE_SELECTED");
         // Each region's calling code is turned into the same "+code" form before comparison, so a
         // saved code matches only when it carries the plus sign and the exact digits.
         if (countyCode.equals("+"+phoneNumberUtil.getCountryCodeForRegion("AE"))){
            isUaeUser = true;
        }else if (countyCode.equals("+"+phoneNumberUtil.getCountryCodeForRegion("UZ"))){
            isUzbekistanUser = true;
        } else if ( countyCode.equals("+"+phoneNumberUtil.getCountryCodeForRegion("IL"))){
            isIsraelUser = true;
        }else {
             isUaeUser = false;
             isUzbekistanUser = false;
             isIsraelUser = false;
             isFromNepal = true;
         }
        chatViewPagerFragment = ChatViewPagerFragment.newInstance(id);
        groupsFragment = GroupsFragment.newInstance();
        lifestyleFragment = new LifestyleFragmentNew(listner);
        contactsFragment = UsersFragment.newInstance();
        exploreFragment = ExploreFragment.newInstance();
        profileFragment = ProfileFragment.newInstance();
        walletFragment = WalletFragment.newInstance();

        // Page order here fixes the pager indexes: the chat pager is always index 0, lifestyle
        // index 1 and explore index 2, while profile is index 4 with the wallet page and index 3
        // without it.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(chatViewPagerFragment);
        if (lifestyleFragment != null) {
            fragments.add(lifestyleFragment);
        } else if (newContactsFragment != null) {
            fragments.add(newContactsFragment);
        }
        fragments.add(exploreFragment);
        // The wallet page is added only in the isFromNepal case, so for UAE, Uzbekistan and Israel
        // codes the pager has four pages.
        if(isFromNepal) {
            fragments.add(walletFragment);
        }
        fragments.add(profileFragment);
        // Uses the child fragment manager so the page fragments live inside this fragment's
        // lifecycle rather than the activity's.
        homePagerAdapter = new HomePagerAdapter(getChildFragmentManager(), getActivity(), fragments);
        setTitle(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        vpHomePager = view.findViewById(R.id.homeViewPager);
        vpHomePager.setAdapter(homePagerAdapter);
        vpHomePager.addOnPageChangeListener(onViewpagerPageChange);
        // A limit of 4 keeps every page within four positions of the current one alive; with at
        // most five pages (indexes 0 to 4), no page is ever torn down while swiping.
        vpHomePager.setOffscreenPageLimit(4);
        rlForMenuLayout = view.findViewById(R.id.rlForMenuLayout);
        // The region flags must already be set, which the lifecycle guarantees since onCreate runs
        // before onCreateView.
        homeMenuManager = new HomeMenuManager(getActivity(), (RelativeLayout) view.findViewById(R.id.rlForMenuLayout), this,isUaeUser,isUzbekistanUser,isIsraelUser,isFromNepal);

        rlForMenuLayout.setVisibility(View.VISIBLE);

        // Registered on each view creation; onDestroy removes them, and
        // LocalBroadcastManager.unregisterReceiver drops every registration of a receiver at once.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(removedFromGroupReceiver, new IntentFilter("REMOVED_FROM_GROUP"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(removedFromRoomReceiver, new IntentFilter("REMOVED_FROM_ROOM"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(newRoomReceiver, new IntentFilter("NEW_ROOM"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(contactUpdatedReceiver, new IntentFilter("CONTACT_UPDATED"));
        return view;
    }

    /**
     * Posts the switch 300 ms later on the calling thread's Looper (new Handler() binds to it), so
     * callers must be on a thread with a Looper such as the main thread; vpHomePager must exist by
     * the time the runnable runs.
     */
    public void changePageToPosition(final int position) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipping the call when already on the target page avoids a redundant smooth
                // scroll.
                if (vpHomePager.getCurrentItem() != position) {
                    vpHomePager.setCurrentItem(position, true);
                }
            }
        }, 300);
    }

    public void changePageToRecent() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (vpHomePager.getCurrentItem() != RECENT_SCREEN) {
                    vpHomePager.setCurrentItem(RECENT_SCREEN, true);
                }
            }
        }, 300);
    }

    public void changePageToSettings() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (vpHomePager.getCurrentItem() != SETTINGS_SCREEN) {
                    vpHomePager.setCurrentItem(SETTINGS_SCREEN, true);
                }
            }
        }, 300);
    }

    /**
     * Unlike changePageToRecent, this sets the page without checking the current item; on the
     * recent page the call has no visible effect.
     */
    public void gotoMissedCall() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                vpHomePager.setCurrentItem(RECENT_SCREEN, true);
            }
        }, 300);
    }

    /**
     * Looks up the fragment the adapter returns for the pager's current index and clears its
     * search, either by an empty lifestyle search or by the chat pager's own clearSearch; other
     * page types are left as they are.
     */
    public void clearSearch() {
        if (homePagerAdapter != null) {
            Fragment f = homePagerAdapter.getItem(vpHomePager.getCurrentItem());
            if (f instanceof LifestyleFragmentNew) {
                ((LifestyleFragmentNew) f).search("");
            } else if (f instanceof ChatViewPagerFragment) {
                ((ChatViewPagerFragment) f).clearSearch();
            }
        }
    }

    public void closeSearch() {
        if (recentFragment != null)
            recentFragment.closeSearch();
    }

    /**
     * Refreshes the groups list, then passes the removed group ids from the GROUP extra to the
     * recent list, which may receive null if the extra is absent.
     */
    private BroadcastReceiver removedFromGroupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (groupsFragment != null)
                groupsFragment.refreshAllData();

            if (recentFragment != null) {
                ArrayList<String> groupIDs = intent.getStringArrayListExtra("GROUP");
                recentFragment.removedGroups(groupIDs);
            }
        }
    };

    private BroadcastReceiver removedFromRoomReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (recentFragment != null) {
                // Reads ROOM_ID through the extras bundle and casts it to String; the room is
                // removed from the recent list only when that value is non-null.
                String roomID = (String) intent.getExtras().get("ROOM_ID");
                if (roomID != null)
                    recentFragment.removedRoom(roomID);
            }
        }
    };

    private BroadcastReceiver newRoomReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (recentFragment != null)
                recentFragment.newRoom();
        }
    };

    /**
     * On a contact update, every list that shows contacts (new contacts, recent with the flag
     * true, users) refreshes if it exists.
     */
    private BroadcastReceiver contactUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            DebugMode.e(TAG, "New data has been loaded okay. Please update");

            if (newContactsFragment != null)
                newContactsFragment.refreshAllData();

            if (recentFragment != null)
                recentFragment.refreshAllData(true);

            if (contactsFragment != null)
                contactsFragment.refreshAllData();
        }
    };

    /**
     * Forwards every activity result to the lifestyle page, whatever the request code, since that
     * page may have started the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (lifestyleFragment != null) {
            lifestyleFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setTitle(int position) {
    }

    /**
     * Keeps menu, toolbar, profile icon and shared page state in step with the pager.
     */
    private ViewPager.OnPageChangeListener onViewpagerPageChange = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //none
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            //none
        }

        @Override
        public void onPageSelected(int activePagerInHomeFragment) {
            // Reads the previous page from UserSingleton before overwriting it below, so a
            // pick-user view left open on the call-logs page is closed when leaving it.
            if (UserSingleton.getInstance().activePagerInHomeFragment==CALL_LOGS_SCREEN){
                if (callLogsFragment!=null && callLogsFragment.isPickUserViewIsOpened()){
                    callLogsFragment.closePickUserView();
                }
            }
            // Shared with other code through UserSingleton; it must be written after the check
            // above or the previous page would be lost.
            UserSingleton.getInstance().activePagerInHomeFragment = activePagerInHomeFragment;
            homeMenuManager.setActive(activePagerInHomeFragment);
            setTitle(activePagerInHomeFragment);
            currentPosition = activePagerInHomeFragment;
            setToolbar(activePagerInHomeFragment);
            Log.v("avinashShow",""+activePagerInHomeFragment);
            // Explore, wallet and profile indexes (2, 3, 4) show the menu layout and the profile
            // icon; every other index hides the icon.
            if (activePagerInHomeFragment==EXPLORE_SCREEN || activePagerInHomeFragment==WALLET_SCREEN || activePagerInHomeFragment==PROFILE_SCREEN){
                rlForMenuLayout.setVisibility(View.VISIBLE);
                Log.i(TAG, "MyonPageSelected: "+activePagerInHomeFragment);
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).hideShowProfileIcon(true);
                }
            }else {
                ((HomeActivity) getActivity()).hideShowProfileIcon(false);
            }
            // Entering the call-logs page refreshes its missed-call state each time it is
            // selected.
            if (activePagerInHomeFragment == CALL_LOGS_SCREEN) {
                if (callLogsFragment != null) {
                    callLogsFragment.refreshNewMissedCall();
                }
            }
        }
    };

    /**
     * Clears the search on the current page first, then picks the toolbar: recent and lifestyle
     * get their own, call logs, users and settings keep whatever toolbar is showing, and every
     * other index gets the groups toolbar.
     */
    private void setToolbar(int pos) {
        Log.v("avinash","position"+pos);
        clearSearch();
        if (pos == RECENT_SCREEN) {
            if (getActivity() instanceof HomeActivity)
                ((HomeActivity) getActivity()).setRecentToolbar();
        } else if (pos == LIFESTYLE_SCREEN) {
            if (getActivity() instanceof HomeActivity)
                ((HomeActivity) getActivity()).setLifestyleToolbar();
        } else if (pos == CALL_LOGS_SCREEN || pos == USERS_SCREEN || pos == SETTINGS_SCREEN) {
            // these screens keep the current toolbar
        }
        else {
            if (getActivity() instanceof HomeActivity)
            ((HomeActivity) getActivity()).setGroupsToolbar();
        }
    }

    /**
     * Jumps to index 3 without animation; that index is the wallet page when it exists and profile
     * otherwise.
     */
    @Override
    public void onProfile() {
        vpHomePager.setCurrentItem(3, false);
    }

    @Override
    public void onLifestyle() {
        vpHomePager.setCurrentItem(LIFESTYLE_SCREEN, false);
    }

    @Override
    public void onContacts() {
        vpHomePager.setCurrentItem(USERS_SCREEN, false);
    }

    @Override
    public void onCallLogs() {
    }

    @Override
    public void onGroups() {
    }

    @Override
    public void onRecent() {
        vpHomePager.setCurrentItem(RECENT_SCREEN, true);
    }

    @Override
    public void onExplore() {
        vpHomePager.setCurrentItem(EXPLORE_SCREEN, false);
    }

    @Override
    public void onSettings() {
        vpHomePager.setCurrentItem(SETTINGS_SCREEN, false);
    }

    /**
     * On call logs this opens the pick-user view, on users it refreshes contacts; on other pages
     * the click does nothing.
     */
    public void onRightToolbarClicked(ImageButton funcOption) {

        if (vpHomePager.getCurrentItem() == CALL_LOGS_SCREEN) {
            if (callLogsFragment!=null){
                callLogsFragment.showPickUserView();
            }
        } else if (vpHomePager.getCurrentItem() == USERS_SCREEN) {
            if (newContactsFragment != null) {
                newContactsFragment.refreshData();
            }
        }
    }

    public void onRightTextToolbarClicked() {
        if (vpHomePager.getCurrentItem() == USERS_SCREEN) {
            if (newContactsFragment != null) {
                newContactsFragment.refreshData();
            }
        }
    }

    /**
     * Unlike searchData, which filters in place, a search submitted on the lifestyle page opens
     * LifeStyleSearchActivity with the query in the "search" extra; other pages ignore it.
     */
    public void onSearchAction(String data) {
        if (homePagerAdapter != null)
        if (homePagerAdapter.getItem(vpHomePager.getCurrentItem()) instanceof LifestyleFragmentNew) {
            startActivity(new Intent(getActivity(), LifeStyleSearchActivity.class).putExtra("search", data));
        }
    }

    /**
     * On call logs the confirm action clears all call history; on any other page it marks all
     * chats read through markAllAsRead. Both dialogs end with the same cancel entry added below.
     */
    public void onSubRightToolbarClicked() {
        CustomDialog cd;
        if (vpHomePager.getCurrentItem() == CALL_LOGS_SCREEN) {
            cd = CustomDialog.startDialog(getActivity(), getString(R.string.delete_all_calls_history));
            cd.addTextAndClickListener(true, getString(R.string.delete), ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener() {
                @Override
                public void onClicked(Dialog d) {
                    if (callLogsFragment != null) {
                        callLogsFragment.clearAllLogs();
                    }
                }
            });
        } else {
            cd = CustomDialog.startDialog(getActivity(), getString(R.string.mark_all_as_read));
            cd.addTextAndClickListener(true, getString(R.string.YES_CAPITAL), ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener() {
                @Override
                public void onClicked(Dialog d) {
                    markAllAsRead();
                }
            });
        }
        // Cancel has no listener, so choosing it runs no action of this fragment.
        cd.addTextAndClickListener(false, getString(R.string.cancel), ContextCompat.getColor(getActivity(), R.color.red_color), null);
    }

    public void reloadSettings() {
    }

    /**
     * Badge counts are passed straight to HomeMenuManager, which must exist, so these calls are
     * only valid after onCreateView.
     */
    public void manageUnreadCount(long bageCount) {
        homeMenuManager.manageUnreadCount(bageCount);
    }

    public void manageMissedCalls(int bageCount) {
        homeMenuManager.manageMissedCallsCount(bageCount);
    }

    /**
     * Refreshes each list fragment that is set; the recent list gets false here, unlike the true
     * passed by the contact receiver and after mark-all-read.
     */
    public void reloadAllData() {
        if (recentFragment != null)
            recentFragment.refreshAllData(false);

        if (contactsFragment != null)
            contactsFragment.refreshAllData();

        if (newContactsFragment != null)
            newContactsFragment.refreshAllData();

        if (groupsFragment != null)
            groupsFragment.refreshAllData();

        if (callLogsFragment != null)
            callLogsFragment.refreshAllData();
    }

    /**
     * Sends the text to the current page's own search: lifestyle search or the chat pager's
     * searchData; other pages ignore it.
     */
    public void searchData(String text) {
        if (homePagerAdapter != null) {
            Fragment f = homePagerAdapter.getItem(vpHomePager.getCurrentItem());

            if (f instanceof LifestyleFragmentNew) {
                ((LifestyleFragmentNew) f).search(text);
            } else if (f instanceof ChatViewPagerFragment) {
                ((ChatViewPagerFragment) f).searchData(text);
            }
        }
    }

    public boolean isSearchOpened() {
        if (recentFragment == null) {
            return false;
        } else {
            return recentFragment.isSearchOpened;
        }
    }

    /**
     * Marks everything read on the server first and only then in the local DBRecent table,
     * refreshing the recent list once the database work finishes.
     */
    private void markAllAsRead() {
        showProgress();
        RetrofitClient.room().markAllAsRead(
                NetworkHelper.getHeaders()).enqueue(new CustomResponse<BaseModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                super.onCustomSuccess(call, response);

                DBRecent.markAllReadAsync(new OnDatabaseFinish() {
                    @Override
                    public void onDatabaseFinished() {
                        if (recentFragment != null) {
                            recentFragment.refreshAllData(true);
                        }
                    }
                });
            }

            @Override
            public void onTryAgain(Call<BaseModel> call, Response<BaseModel> response) {
                super.onTryAgain(call, response);
                markAllAsRead();
            }

            @Override
            public void onNewToken() {
                markAllAsRead();
            }
        });
    }

    /**
     * Inflates menu_recent into a popup anchored to the given view; clicks go to
     * onMenuItemClickListener.
     */
    public void openRecentMenu(View anchorView) {
        Log.v("avinash","1");
        PopupMenu popup = new PopupMenu(getActivity(), anchorView);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_recent, popup.getMenu());
        popup.setOnMenuItemClickListener(onMenuItemClickListener);
        popup.show();
    }

    /**
     * Returns true so every menu click counts as handled, though no item triggers any action.
     */
    PopupMenu.OnMenuItemClickListener onMenuItemClickListener = new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            item.getItemId();
            return true;
        }
    };

    public void goToProfile() {
        vpHomePager.setCurrentItem(PROFILE_SCREEN, false);
    }

    public boolean isUsersFragmentSelected() {
        return vpHomePager.getCurrentItem() == USERS_SCREEN;
    }

    /**
     * Only acts on the lifestyle page; hides the menu layout at once, dropping any running
     * animation, so slideUp can later bring it back.
     */
    public void slideDown() {
        if (currentPosition != LIFESTYLE_SCREEN)
            return;

        if (rlForMenuLayout.getVisibility() == View.VISIBLE) {
            rlForMenuLayout.clearAnimation();
            rlForMenuLayout.setVisibility(View.GONE);
        }
    }

    public void slideUp() {
        if (currentPosition != LIFESTYLE_SCREEN)
            return;

        if (rlForMenuLayout.getVisibility() == View.GONE) {
            rlForMenuLayout.clearAnimation();
            // Resets any vertical offset over 200 ms while the layout becomes visible again; the
            // visibility check makes repeated calls do nothing.
            rlForMenuLayout.animate().translationY(0).setDuration(200);
            rlForMenuLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unregisters the four receivers from onCreateView before the fragment is destroyed;
     * getActivity must still return the activity here for LocalBroadcastManager.getInstance.
     */
    @Override
    public void onDestroy() {
        //Use local broadcasts for this events
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(removedFromGroupReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(removedFromRoomReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(newRoomReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(contactUpdatedReceiver);
        super.onDestroy();
    }

}
