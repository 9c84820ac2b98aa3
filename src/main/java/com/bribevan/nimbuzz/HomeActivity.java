/*
 * Sets up the home screen in a fixed order: the toolbar first, then the vendor payment sheet, then
 * HomeFragment, and only after that does it act on the launch intent, because handleIntent calls
 * into both the sheet and homeFragment. Toolbar taps, search typing and the lifestyle page's hide
 * and show calls are passed on to homeFragment, which does the work. The activity also keeps the
 * users and groups lists with their last loaded page. The sheet's container id survives recreation
 * through the saved state. Back presses go first to the payment sheet, then to an open search,
 * then to HomeFragment.
 */
package com.bribevan.nimbuzz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.databinding.ActivityHomeBinding;
import com.bribevan.nimbuzz.home.HomeFragment;
import com.bribevan.nimbuzz.lifestyle.interfaces.HideShowView;
import com.bribevan.nimbuzz.models.GroupModel;
import com.bribevan.nimbuzz.models.NotificationModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.NotificationActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen of a signed-in user. Opened with a vendor payment intent id ("-1" for none) or
 * with the r, t and i values of a /pay/qr link; these are handed on as vendorIntentId, and as
 * VENDOR_REF, QR_TYPE and INTENT_TYPE, the names the vendor payment sheet reads.
 * It hosts HomeFragment (the tabs) under the home toolbar; a push (PUSH_DATA) opens its chat on
 * top, a missed-call push (MISSED_CALL) and CallUtils (HOME_FRAGMENT_POSITION) pick the page.
 */
public class HomeActivity extends BaseActivity implements HideShowView {

    /**
     * Pass "-1" when there is no payment. handleIntent treats that value like a missing extra and
     * leaves the sheet closed.
     */
    public static void startActivity(Activity activity, String intentValue) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("vendorIntentId", intentValue);
        activity.startActivity(intent);
    }

    /**
     * handleIntent opens the payment sheet whenever the VENDOR_REF key is present, so every launch
     * through this overload shows the sheet. The whole extras bundle becomes the fragment's
     * arguments.
     */
    public static void startActivity(Activity activity, String paramR, String paramT, String paramI) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("VENDOR_REF", paramR);
        intent.putExtra("QR_TYPE", paramT);
        intent.putExtra("INTENT_TYPE", paramI);
        activity.startActivity(intent);
    }

    private ActivityHomeBinding binding;
    /**
     * Set in onCreate, either newly added or found again by its class-name tag after recreation.
     * The toolbar and back-press handlers reach it, so they rely on onCreate having run.
     */
    private HomeFragment homeFragment;
    /**
     * Behaviour of the sheet that initVendorPaymentBottomSheet adds. Its state decides what back
     * does.
     */
    private BottomSheetBehavior<RelativeLayout> vendorPaymentBottomSheet;
    /**
     * Id of the FrameLayout that holds VendorPaymentFragment. It is generated once and then saved,
     * so after recreation the rebuilt container gets the same id and the fragment manager can put
     * a restored fragment back into it. 0 means no id has been generated yet.
     */
    private int vendorPaymentContainerId;

    // What the users and groups lists loaded so far, kept here so a recreated list view shows
    // them again and pages on from where it stopped.
    private final List<UserModel> usersFragmentData = new ArrayList<>();
    /**
     * Last page number passed to addDataForUsersFragment, and 1 until a page is stored.
     * groupsFragmentCurrentPage works the same way for groups. Neither these numbers nor the lists
     * go into the saved state, so they start over if the activity itself is recreated.
     */
    private int usersFragmentCurrentPage = 1;
    private final List<GroupModel> groupsFragmentData = new ArrayList<>();
    private int groupsFragmentCurrentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The custom toolbar layout must be in place before initToolbar, which looks up its views
        // by id.
        setToolbar(R.id.tToolbar, R.layout.custom_home_toolbar_new);
        initToolbar();
        // Restored before initVendorPaymentBottomSheet, so the rebuilt container reuses the saved
        // id instead of generating a new one.
        if (savedInstanceState != null) {
            vendorPaymentContainerId = savedInstanceState.getInt("vendorPaymentContainerId");
        }
        initVendorPaymentBottomSheet();

        // Only on a fresh start. After recreation the fragment manager has already restored
        // HomeFragment and the launch intent was already handled, so neither step is repeated.
        if (savedInstanceState == null) {
            NotificationModel push = (NotificationModel) getIntent().getSerializableExtra("PUSH_DATA");
            // With a push, the id from getIdFromModel goes to HomeFragment; without one, the
            // argument is null.
            homeFragment = HomeFragment.newInstance(push == null ? null : push.getIdFromModel(), this);
            // commitNow rather than commit, so HomeFragment is attached before handleIntent below
            // calls gotoMissedCall or changePageToPosition on it.
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.rlForFragment.getId(), homeFragment, HomeFragment.class.getName())
                    .commitNow();
            handleIntent(getIntent());
        } else {
            // Found by the same tag used when it was added. The toolbar listeners read this field
            // at tap time, so they reach this restored instance.
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first, so later getIntent calls return this newest intent rather than
        // the one that started the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("vendorPaymentContainerId", vendorPaymentContainerId);
    }

    private void handleIntent(Intent intent) {
        // For example, vendorIntentId "-1" with no VENDOR_REF opens nothing, while any other
        // non-null id, or a VENDOR_REF key, opens the sheet with all extras.
        String vendorIntentId = intent.getStringExtra("vendorIntentId");
        if ((vendorIntentId != null && !vendorIntentId.equals("-1")) || intent.hasExtra("VENDOR_REF")) {
            showVendorPayment(intent.getExtras());
        }
        // Each part is checked on its own, so one intent can open the payment sheet, a chat and a
        // page together.
        NotificationModel push = (NotificationModel) intent.getSerializableExtra("PUSH_DATA");
        if (push != null) {
            openChatFromPush(push);
        }
        // A missed call takes precedence over HOME_FRAGMENT_POSITION. The position falls back to 0
        // if the extra holds no int.
        if (intent.getBooleanExtra("MISSED_CALL", false)) {
            homeFragment.gotoMissedCall();
        } else if (intent.hasExtra("HOME_FRAGMENT_POSITION")) {
            homeFragment.changePageToPosition(intent.getIntExtra("HOME_FRAGMENT_POSITION", 0));
        }
    }

    /**
     * The chat the push came from: its room, else its group, else its sender.
     */
    private void openChatFromPush(NotificationModel push) {
        // The checks run in order, so a push with both a room and a group opens the room, and one
        // with no room, group or from opens no chat.
        if (push.room != null) {
            ChatActivity.startChatActivityWithRoomModel(this, push.room.getRoomModelFromThisModel(), null, null, false, null);
        } else if (push.group != null) {
            ChatActivity.startChatActivityWithGroupModel(this, push.group.getGroupModelFromThisModel(), null, null, false, null);
        } else if (push.from != null) {
            ChatActivity.startChatActivityWithTargetUser(this, push.from.getUserModelFromThisModel(), null, null, false, null);
        }
    }

    //region TOOLBAR

    private void initToolbar() {
        // These listeners read homeFragment when tapped, not when set. That is why they can be
        // registered here, before onCreate assigns homeFragment.
        findViewById(R.id.myAvatar).setOnClickListener(v -> homeFragment.goToProfile());
        findViewById(R.id.qrScan).setOnClickListener(v ->
                startActivity(new Intent(this, com.bribevan.nimbuzz.walletnew.QRScannerActivity.class)));
        // The tapped view itself is passed on, so HomeFragment can act on that ImageButton.
        findViewById(R.id.rightIcon).setOnClickListener(v -> homeFragment.onRightToolbarClicked((ImageButton) v));
        // The badge of unread notifications (RecentFragment fills it) opens the notifications.
        findViewById(R.id.view_alert_red_circle).setOnClickListener(v ->
                startActivity(new Intent(this, NotificationActivity.class)));
        EditText searchEditText = findViewById(R.id.searchEditText);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher fires for every change, including the setText("") in showSearch. The
                // null check covers changes before onCreate has assigned homeFragment.
                if (homeFragment != null) {
                    homeFragment.searchData(s.toString());
                }
            }
        });
        // Only the search action is consumed by returning true. Other actions return false and get
        // the default handling.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                homeFragment.onSearchAction(v.getText().toString());
                return true;
            }
            return false;
        });
        // The starting toolbar is the chats one, with search shown.
        setRecentToolbar();
    }

    /**
     * Hiding also clears the text. Through the watcher, that sends an empty search to
     * HomeFragment.
     */
    private void showSearch(boolean show) {
        findViewById(R.id.searchView).setVisibility(show ? View.VISIBLE : View.GONE);
        findViewById(R.id.searchEditText).setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            ((EditText) findViewById(R.id.searchEditText)).setText("");
        }
    }

    public void setRecentToolbar() {
        setToolbarTitle(getString(R.string.chats));
        showSearch(true);
    }

    public void setLifestyleToolbar() {
        setToolbarTitle("Lifestyle");
        showSearch(true);
    }

    public void setGroupsToolbar() {
        setToolbarTitle("");
        showSearch(false);
    }

    /**
     * The title is left as it was; only the search is hidden.
     */
    public void setCallsToolbar() {
        showSearch(false);
    }

    /**
     * The menu button turns back from the arrow that setMenuLikeBack put there.
     */
    public void returnMenuFromBack() {
        // findViewById gives null when the toolbar layout has no such view, and then nothing
        // changes. Clearing the listener stops the burger from acting as back.
        MaterialMenuView materialMenu = findViewById(R.id.sidebarBtnMaterial);
        if (materialMenu != null) {
            materialMenu.setIconState(MaterialMenuDrawable.IconState.BURGER);
            materialMenu.setOnClickListener(null);
        }
    }

    public void hideShowProfileIcon(boolean show) {
        findViewById(R.id.relativeForAvatar).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void refreshMissedCallCount() {
        homeFragment.manageMissedCalls(0);
    }

    //endregion

    //region VENDOR PAYMENT SHEET

    /**
     * The sheet for a vendor payment, below the home screen in the root CoordinatorLayout: a
     * container for VendorPaymentFragment, hidden (collapsed to no height) until a payment opens.
     */
    private void initVendorPaymentBottomSheet() {
        RelativeLayout rltVendorPayment = new RelativeLayout(this);
        rltVendorPayment.setBackgroundColor(Color.WHITE);
        FrameLayout frlContainer = new FrameLayout(this);
        // An id is only generated when none was restored, which keeps the id stable across
        // recreation. A fresh id would leave a restored VendorPaymentFragment without its
        // container.
        if (vendorPaymentContainerId == 0) {
            vendorPaymentContainerId = View.generateViewId();
        }
        frlContainer.setId(vendorPaymentContainerId);
        rltVendorPayment.addView(frlContainer, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        BottomSheetBehavior<RelativeLayout> behavior = new BottomSheetBehavior<>();
        // With a peek height of 0, the collapsed state shows nothing, so collapsing is how the
        // sheet is closed.
        behavior.setPeekHeight(0);
        params.setBehavior(behavior);
        // Added as the root's last child, so it draws above the home content.
        binding.getRoot().addView(rltVendorPayment, params);
        vendorPaymentBottomSheet = behavior;
        // Keeps viewTransparentLayout in step with the sheet whether it moves by a call or a drag.
        // Expanded shows the layout, collapsed hides it and the keyboard, and other states such as
        // dragging leave both as they are.
        vendorPaymentBottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.viewTransparentLayout.setVisibility(View.VISIBLE);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    hideSoftKeyboard();
                    binding.viewTransparentLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        // Starts hidden to match the collapsed sheet.
        binding.viewTransparentLayout.setVisibility(View.GONE);
    }

    /**
     * replace drops any earlier payment fragment, so a second payment intent shows only the new
     * one. commit is asynchronous, so the fragment appears slightly after the sheet starts to
     * expand. The overlay is shown at once rather than waiting for the expanded callback.
     */
    private void showVendorPayment(Bundle arguments) {
        VendorPaymentFragment fragment = new VendorPaymentFragment();
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(vendorPaymentContainerId, fragment).commit();
        binding.viewTransparentLayout.setVisibility(View.VISIBLE);
        vendorPaymentBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * The callback would also hide the overlay on reaching collapsed. Hiding it here makes it go
     * at once, while the keyboard is still hidden only by the callback.
     */
    public void collapseBottomSheet() {
        vendorPaymentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.viewTransparentLayout.setVisibility(View.GONE);
    }

    //endregion

    //region LISTS KEPT FOR THE HOME PAGES

    public void reloadAllData() {
        homeFragment.reloadAllData();
    }

    public List<UserModel> getUsersFragmentData() {
        return usersFragmentData;
    }

    public int getUsersFragmentCurrentPage() {
        return usersFragmentCurrentPage;
    }

    /**
     * Page 1 replaces what was kept, a later page adds to it.
     */
    public void addDataForUsersFragment(List<UserModel> users, int page) {
        // For example, page 1 with 20 users leaves 20 kept, and page 2 with 20 more makes 40 with
        // the page set to 2. Page 0 or lower also clears.
        if (page <= 1) usersFragmentData.clear();
        usersFragmentData.addAll(users);
        usersFragmentCurrentPage = page;
    }

    /**
     * Returns the kept list itself, not a copy, so a caller's changes change what is kept.
     */
    public List<GroupModel> getGroupsFragmentData() {
        return groupsFragmentData;
    }

    public int getGroupsFragmentCurrentPage() {
        return groupsFragmentCurrentPage;
    }

    /**
     * Same rule as for users: page 1 or lower replaces the list, and later pages append to it.
     */
    public void addDataForGroupsFragment(List<GroupModel> groups, int page) {
        if (page <= 1) groupsFragmentData.clear();
        groupsFragmentData.addAll(groups);
        groupsFragmentCurrentPage = page;
    }

    //endregion

    // The lifestyle page hides the bottom menu while its feed scrolls down and shows it again.
    @Override
    public void hide() {
        homeFragment.slideDown();
    }

    @Override
    public void show() {
        homeFragment.slideUp();
    }

    @Override
    public void onBackPressed() {
        // An open payment sheet closes first, then an open search. Only when HomeFragment's
        // onBackPressed returns true does the default back handling run.
        if (vendorPaymentBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            collapseBottomSheet();
        } else if (homeFragment.isSearchOpened()) {
            homeFragment.closeSearch();
        } else if (homeFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
