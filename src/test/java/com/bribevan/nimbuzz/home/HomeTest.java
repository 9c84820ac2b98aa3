/*
 * Robolectric tests that start the home screen against a test server, reached through HomeSupport
 * and AppHost, and check what the screen does. Each test signs a user in first. It then either
 * follows the app's launcher or starts HomeActivity through startHome. After that it reaches into
 * HomeFragment's pager, bottom menu and child fragments to click views. Results are read as
 * started intents, dialogs, toasts or the server's state. Some tests point the
 * ServerSetting.PROPERTY system property at an unreachable address or a bad path, and restore it
 * in a finally block so later steps and tests reach the real server again. HomeSupport.waitFor
 * with a condition that is never true is used as a plain pause.
 */
package com.bribevan.nimbuzz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BuildConfig;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.OptionModalOption;
import com.bribevan.nimbuzz.OptionsModalBottomSheet;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.RoomDetailsActivity;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.SendReportUserDialog;
import com.bribevan.nimbuzz.encryption.StoreKeyDialog;
import com.bribevan.nimbuzz.models.RoomModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.esim.EsimActivity;
import com.bribevan.nimbuzz.kkshops.ShopsActivity;
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.LifestyleFragmentNew;
import com.bribevan.nimbuzz.settings.SettingsActivity;
import com.bribevan.nimbuzz.walletnew.fragments.WalletFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The home screen: its tabs, the chat tab's lists and the entries of the explore and profile tabs (and the profile's seller verification). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Looks the fragment up under a tag equal to its class name. It gives null when no fragment
     * was added under that tag, and it fails the cast if the activity is not a FragmentActivity.
     */
    static HomeFragment homeOf(Activity activity) {
        return (HomeFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
    }

    static HomeActivity startHome() throws Exception {
        // Every test here starts the home screen with this vendorIntentId extra, including the
        // lifecycle test that builds its own controller.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("vendorIntentId", "-1");
        HomeActivity home = (HomeActivity) AppHost.start(intent);
        // The pause lets start-up work settle before callers read the pager and its fragments.
        HomeSupport.waitFor(() -> false, 300);
        return home;
    }

    @Test
    public void aSignedUpUserLandsOnHomeWithItsTabs() throws Exception {
        HomeSupport.signIn("Asha");
        // Starts from the package's launcher intent, so the test goes through whatever the app
        // routes a signed-up user to, rather than opening HomeActivity directly.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Activity onScreen = AppHost.follow(launcher, 5000);
        assertEquals(HomeActivity.class, onScreen.getClass());
        HomePagerAdapter pages = (HomePagerAdapter) homeOf(onScreen).vpHomePager.getAdapter();
        // A user without a country restriction gets all five pages in this fixed order.
        assertEquals(5, pages.getCount());
        assertTrue(pages.getItem(0) instanceof ChatViewPagerFragment);
        assertTrue(pages.getItem(1) instanceof LifestyleFragmentNew);
        assertTrue(pages.getItem(2) instanceof ExploreFragment);
        assertTrue(pages.getItem(3) instanceof WalletFragment);
        assertTrue(pages.getItem(4) instanceof ProfileFragment);
    }

    @Test
    public void theWalletTabIsLeftOutWhereTheCountryHasNone() throws Exception {
        // Signs in with the "+971" country code. For it the pager leaves the wallet out, so the
        // profile page moves from index 4 to index 3.
        HomeSupport.signIn("Noor", "+971");
        HomeFragment home = homeOf(startHome());
        HomePagerAdapter pages = (HomePagerAdapter) home.vpHomePager.getAdapter();
        assertEquals(4, pages.getCount());
        assertTrue(pages.getItem(3) instanceof ProfileFragment);
        // the bottom menu matches: its profile entry opens the page at index 3
        ViewGroup menu = (ViewGroup) ((ViewGroup) home.rlForMenuLayout).getChildAt(0);
        // The menu has one entry per page, so its child index lines up with the pager index.
        assertEquals(4, menu.getChildCount());
        menu.getChildAt(3).performClick();
        assertEquals(3, home.vpHomePager.getCurrentItem());
    }

    @Test
    public void theBottomMenuOpensEachPage() throws Exception {
        HomeSupport.signIn("Asha");
        HomeFragment home = homeOf(startHome());
        ViewGroup menu = (ViewGroup) ((ViewGroup) home.rlForMenuLayout).getChildAt(0);
        assertEquals(5, menu.getChildCount());
        // Counting down from the last entry means the first click targets a page other than index
        // 0. Each later click then moves away from the page the previous click opened.
        for (int i = 4; i >= 0; i--) {
            menu.getChildAt(i).performClick();
            // The short pause lets the page change land before the current item is read.
            HomeSupport.waitFor(() -> false, 100);
            assertEquals(i, home.vpHomePager.getCurrentItem());
        }
    }

    @Test
    public void theChatTabListsRecentChatsFromTheServer() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        HomeSupport.User ram = HomeSupport.newUser("Ram Thapa");
        // The roomID is "1-" followed by Ram's id and Asha's id, with Ram as sender. This puts a
        // one-to-one chat into Asha's recent list.
        HomeSupport.post(ram, "api/v2/message/send",
                "{\"roomID\":\"1-" + ram.id + "-" + me.id + "\",\"type\":1,\"message\":\"namaste\",\"localID\":\"l1\"}");
        HomeActivity activity = startHome();
        RecyclerView recent = activity.findViewById(R.id.rvRecent);
        assertTrue(HomeSupport.waitFor(() -> HomeSupport.showsText(HomeSupport.laidOut(recent), "Ram Thapa"), 5000));
    }

    /** The chat tab's pager moved to one of its tabs; the list that tab's fragment shows. */
    private static RecyclerView chatTabList(HomeActivity activity, int tab) {
        // Page 0 of the home pager is the chat tab's own pager fragment.
        ChatViewPagerFragment chat = (ChatViewPagerFragment) ((HomePagerAdapter) homeOf(activity).vpHomePager.getAdapter()).getItem(0);
        chat.mPager.setCurrentItem(tab);
        // Only tab 1 picks the users fragment; any other index, 0 included, gives the rooms
        // fragment. So callers pass 1 or 2.
        androidx.fragment.app.Fragment page = tab == 1 ? chat.mUsersFragment : chat.chatRoomFragment;
        // The page's view may not exist until the inner pager has created it, so the wait comes
        // before reading it.
        assertTrue(HomeSupport.waitFor(() -> page.getView() != null, 5000));
        // Both the users and the rooms fragment lay their list out under the same id.
        return page.getView().findViewById(R.id.rvUsers);
    }

    /** The first row of the list whose name is this, after the list has it; clicked by its row view. */
    private static void tapRow(RecyclerView list, String name) {
        // The wait checks the laid-out list; the loop below then searches only the children
        // currently attached.
        assertTrue(HomeSupport.waitFor(() -> HomeSupport.showsText(HomeSupport.laidOut(list), name), 5000));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (HomeSupport.showsText(row, name)) {
                // The click goes to the row's parentView, the view that takes the tap, not to the
                // row root.
                row.findViewById(R.id.parentView).performClick();
                return;
            }
        }
    }

    @Test
    public void theUsersTabListsTheServersUsersAndATapOpensTheChat() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        HomeSupport.newUser("Ram Thapa");
        // the list shows the server's first page in name order
        JsonObject first = null;
        // Reads the server's first page of users to work out which row the screen should put
        // first.
        for (JsonElement e : JsonParser.parseString(HomeSupport.get(me, "api/v2/user/list/1"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list")) {
            String name = e.getAsJsonObject().get("name").getAsString().toLowerCase();
            // Keeps the lowest name by case-insensitive compare. For example, "ram thapa" against
            // "zed" compares negative, so Ram stays. The strict "<" keeps the earlier of two equal
            // names.
            if (first == null || name.compareTo(first.get("name").getAsString().toLowerCase()) < 0) first = e.getAsJsonObject();
        }
        HomeActivity activity = startHome();
        RecyclerView users = chatTabList(activity, 1);
        // At least one row must exist before the first child is clicked.
        assertTrue(HomeSupport.waitFor(() -> HomeSupport.laidOut(users).getChildCount() > 0, 5000));
        users.getChildAt(0).findViewById(R.id.parentView).performClick();
        // the user's details come from the server first
        Intent chat = HomeSupport.started(activity, ChatActivity.class, 5000);
        // The started chat carries the user in its USER extra; its _id must be the first user by
        // name.
        assertEquals(first.get("_id").getAsString(), ((UserModel) chat.getExtras().get("USER"))._id);
    }

    @Test
    public void theUsersTabSearchesAsTypedAndItsCloseButtonBringsBackTheList() throws Exception {
        HomeSupport.signIn("Asha");
        // The nanoTime suffix makes the name unique across runs, so the search below can match
        // exactly one row.
        String name = "Zarina " + System.nanoTime();
        HomeSupport.newUser(name);
        HomeSupport.newUser("Ram Thapa");
        HomeActivity activity = startHome();
        RecyclerView users = chatTabList(activity, 1);
        // More than one row shows that both new users are listed before filtering.
        assertTrue(HomeSupport.waitFor(() -> HomeSupport.laidOut(users).getChildCount() > 1, 5000));
        View page = ((ChatViewPagerFragment) ((HomePagerAdapter) homeOf(activity).vpHomePager.getAdapter()).getItem(0)).mUsersFragment.getView();
        ((android.widget.EditText) page.findViewById(R.id.etSearch)).setText(name);
        // Setting the text alone has to narrow the list to the single matching row, with no submit
        // step.
        assertTrue(HomeSupport.waitFor(() -> HomeSupport.laidOut(users).getChildCount() == 1 && HomeSupport.showsText(users, name), 5000));
        // The close button must restore the full list, not leave the filtered one.
        page.findViewById(R.id.ibtnClose).performClick();
        assertTrue(HomeSupport.waitFor(() -> HomeSupport.laidOut(users).getChildCount() > 1, 5000));
    }

    @Test
    public void theRoomsTabListsRoomsAndOpensAJoinedOneOrTheDetailsOfAnother() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        HomeSupport.User ram = HomeSupport.newUser("Ram");
        // Timestamped names keep these rooms apart from rooms left by earlier runs on the same
        // server.
        String other = "Trekkers " + System.nanoTime();
        String mine = "Tea club " + System.nanoTime();
        HomeSupport.server().chats.createRoom(ram.token, other, true);
        // Passing Asha's token as well makes her a member of this room, so tapping it goes
        // straight to its chat.
        HomeSupport.server().chats.createRoom(ram.token, mine, true, me.token);
        HomeActivity activity = startHome();
        RecyclerView rooms = chatTabList(activity, 2);
        // not a member: the room's details, with the places left (a room takes 100; Ram is in it)
        tapRow(rooms, other);
        Intent details = HomeSupport.started(activity, RoomDetailsActivity.class, 5000);
        assertEquals(99, details.getIntExtra("roomLeft", 0));
        // a member: straight into the room's chat
        tapRow(rooms, mine);
        Intent chat = HomeSupport.started(activity, ChatActivity.class, 5000);
        // The ROOM extra names the tapped room.
        assertEquals(mine, ((RoomModel) chat.getExtras().get("ROOM")).name);
    }

    @Test
    public void exploreTilesOpenTheirScreens() throws Exception {
        HomeSupport.signIn("Asha");
        HomeActivity activity = startHome();
        // Tiles are clicked on the explore fragment's own view, which exists whether or not its
        // page is shown.
        View explore = homeOf(activity).exploreFragment.getView();
        explore.findViewById(R.id.cv_shop).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so the next assertion
        // reads the intent that the second tile started.
        assertEquals(ShopsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        explore.findViewById(R.id.cv_esim).performClick();
        assertEquals(EsimActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileEntriesOpenTheirScreens() throws Exception {
        HomeSupport.signIn("Asha");
        HomeActivity activity = startHome();
        View profile = homeOf(activity).profileFragment.getView();
        profile.findViewById(R.id.ll_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        profile.findViewById(R.id.ib_my_qr_code).performClick();
        // Each entry's click is checked on its own, in the order the clicks were made.
        assertEquals(com.bribevan.nimbuzz.QRActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneTapOnSellerVerificationAsksForConfirmation() throws Exception {
        HomeSupport.signIn("Asha");
        HomeActivity activity = startHome();
        homeOf(activity).profileFragment.getView().findViewById(R.id.ll_applyForSellerVerification).performClick();
        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        // The confirmation is the latest shown dialog carrying an okay_text button.
        assertTrue(asked != null && asked.isShowing() && asked.findViewById(R.id.okay_text) != null);
    }

    @Test
    public void aUserAppliesOnceToBeAVerifiedSeller() throws Exception {
        HomeSupport.signIn("Asha");
        HomeActivity activity = startHome();
        View entry = homeOf(activity).profileFragment.getView().findViewById(R.id.ll_applyForSellerVerification);
        // This first click's dialog is never confirmed. Only the two dialogs opened inside the
        // loop are, so two applications reach the server.
        entry.performClick();
        // The expected toasts come in order: the first confirmed application succeeds and the
        // second is told it was already made.
        for (String said : new String[]{"Application for verification has been submitted successfully.", "You have already applied for seller verification."}) {
            entry.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.okay_text).performClick();
            // The expected text doubles as the failure message, so a failing run names the step
            // that failed.
            assertTrue(said, HomeSupport.waitFor(() -> said.equals(ShadowToast.getTextOfLatestToast()), 10000));
        }
    }

    /** The chat list's receivers end with the home screen: none is left to hold the dead fragment or to answer a broadcast for it. */
    @Test
    public void theChatListsReceiversEndWithTheHomeScreen() throws Exception {
        HomeSupport.signIn("Asha");
        // Builds the activity through a controller instead of startHome, so the test can drive
        // pause, stop and destroy itself.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("vendorIntentId", "-1")).setup();
        HomeSupport.waitFor(() -> false, 300);
        RecentFragment recent = ((ChatViewPagerFragment) ((HomePagerAdapter) homeOf(controller.get()).vpHomePager.getAdapter()).getItem(0)).recentFragment;
        // Reads LocalBroadcastManager's private mReceivers map, which is keyed by registered
        // receiver.
        Map<?, ?> receivers = (Map<?, ?>) AppHost.held(LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()), "mReceivers");
        // While the screen is up, the recent list's receiver is registered.
        assertTrue(receivers.containsKey(recent.receiver));
        controller.pause().stop().destroy();
        // The same map object is read again after destroy; the receiver must be gone from it.
        assertFalse(receivers.containsKey(recent.receiver));
    }

    /** Leaving the chat list for the rooms tab and coming back: a broadcast to the list is answered once, not once for each visit. */
    @Test
    public void theChatListAnswersABroadcastOnceAfterItsTabComesBack() throws Exception {
        HomeSupport.signIn("Asha");
        HomeActivity activity = startHome();
        ChatViewPagerFragment chat = (ChatViewPagerFragment) ((HomePagerAdapter) homeOf(activity).vpHomePager.getAdapter()).getItem(0);
        // Moving to tab 1 and then tab 2 leaves the recent page two pages away. ViewPager's
        // default off-screen limit of one then lets its view be destroyed, which the next wait
        // checks.
        chatTabList(activity, 1);
        chatTabList(activity, 2);
        assertTrue(HomeSupport.waitFor(() -> chat.recentFragment.getView() == null, 5000));
        // Coming back recreates the recent page's view, which re-runs its set-up.
        chat.mPager.setCurrentItem(0);
        assertTrue(HomeSupport.waitFor(() -> chat.recentFragment.getView() != null, 5000));
        // The "update_key_to_server" broadcast with a key makes the recent list show a
        // StoreKeyDialog.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("update_key_to_server").putExtra("key", "k"));
        HomeSupport.waitFor(() -> false, 300);
        // A receiver registered again on each view creation without being removed would answer
        // twice and show two dialogs. Filtering by owner counts only this activity's dialogs.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof StoreKeyDialog && d.getOwnerActivity() == activity).count());
    }

    private static long basicDialogsShown() {
        // Counts every BasicDialog shown so far in this test, so callers compare counts taken
        // before and after a step.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BasicDialog).count();
    }

    /** Long-presses the chat list's row of this name and picks the last option with this label. */
    private static void choose(HomeActivity activity, RecyclerView list, String name, String label) {
        assertTrue(HomeSupport.waitFor(() -> HomeSupport.showsText(HomeSupport.laidOut(list), name), 5000));
        for (int i = 0; i < list.getChildCount(); i++) {
            // Unlike tapRow, this long-presses every attached row that shows the name, not just
            // the first.
            if (HomeSupport.showsText(list.getChildAt(i), name)) list.getChildAt(i).findViewById(R.id.parentView).performLongClick();
        }
        HomeSupport.waitFor(() -> false, 100);
        OptionsModalBottomSheet sheet = (OptionsModalBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("OptionsModalBottomSheet");
        OptionModalOption chosen = null;
        // The loop does not break, so when labels repeat the last matching option wins. If no
        // option matches, chosen stays null and the next line throws.
        for (OptionModalOption option : sheet.getOptionModalOptions()) if (option.getOption().equals(label)) chosen = option;
        chosen.executeAction();
        // The sheet is dismissed here so it does not stay over the list for the next step.
        sheet.dismiss();
        HomeSupport.waitFor(() -> false, 100);
    }

    /**
     * The owner leaves a private room from the chat list and asks to join it again through its own
     * entry: without a network the failure is told once, not sent over and over; refused by the
     * server, the wait closes.
     */
    @Test
    public void aRoomJoinedAgainFromTheChatListFailsOnceAndEndsItsWait() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        HomeSupport.User ram = HomeSupport.newUser("Ram");
        String name = "Hikers " + System.nanoTime();
        // The third argument is false here and true for the rooms in the rooms-tab test. Ram's
        // token makes him a member of the room, and the returned id names it.
        String roomId = HomeSupport.server().chats.createRoom(me.token, name, false, ram.token);
        // A message sent to "3-" plus the room id puts the room into Asha's recent list, where its
        // options are reached.
        HomeSupport.post(me, "api/v2/message/send", "{\"roomID\":\"3-" + roomId + "\",\"type\":1,\"message\":\"hello\",\"localID\":\"l1\"}");
        HomeActivity activity = startHome();
        RecyclerView recent = activity.findViewById(R.id.rvRecent);
        choose(activity, recent, name, "Leave Room");
        // The right button confirms leaving.
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
        // Leaving is done once the server no longer lists Asha among the room's members.
        assertTrue(HomeSupport.waitFor(() -> !HomeSupport.server().chats.roomMembers(roomId).contains(me.id), 5000));
        HomeSupport.waitFor(() -> false, 300);

        long before = basicDialogsShown();
        // Nothing listens on port 1 of the loopback address, so the join request fails without a
        // network answer.
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:1");
        try {
            choose(activity, recent, name, "Join Room");
            // The long pause gives a failure that kept being resent time to show more than one
            // dialog.
            HomeSupport.waitFor(() -> false, 1500);
        } finally {
            System.setProperty(ServerSetting.PROPERTY, HomeSupport.server().baseUrl());
        }
        // Exactly one new BasicDialog: the failure is told once.
        assertEquals(before + 1, basicDialogsShown());
        ShadowDialog.getLatestDialog().dismiss();

        // With the real server back, the join is refused, which shows a second BasicDialog.
        choose(activity, recent, name, "Join Room");
        assertTrue(HomeSupport.waitFor(() -> basicDialogsShown() == before + 2, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.leftButton).performClick();
        // Closing that dialog through its left button must leave no progress dialog showing.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof BasicProgressDialog && d.isShowing()));
    }

    /** Signs Asha in, with a one-to-one chat that Ram has sent her; returns Ram. */
    private static HomeSupport.User signInWithAChatFromRam() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        HomeSupport.User ram = HomeSupport.newUser("Ram Thapa");
        HomeSupport.post(ram, "api/v2/message/send",
                "{\"roomID\":\"1-" + ram.id + "-" + me.id + "\",\"type\":1,\"message\":\"namaste\",\"localID\":\"l1\"}");
        return ram;
    }

    /** Reporting from the chat list a user who has no picture opens the report dialog. */
    @Test
    public void aUserWithoutAPictureIsReportedFromTheChatList() throws Exception {
        // Takes away Ram's picture, the case this report path has to handle.
        HomeSupport.server().chats.noAvatar(signInWithAChatFromRam().token);
        HomeActivity activity = startHome();
        choose(activity, activity.findViewById(R.id.rvRecent), "Ram Thapa", "Report");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SendReportUserDialog);
    }

    /** Deleting a one-to-one chat that the server answers with an HTTP error: the wait closes. */
    @Test
    public void deletingAChatTheServerRefusesEndsItsWait() throws Exception {
        signInWithAChatFromRam();
        HomeActivity activity = startHome();
        choose(activity, activity.findViewById(R.id.rvRecent), "Ram Thapa", "Delete");
        // The property is changed only after the Delete option was chosen. This way the list
        // loaded from the real server, and only the delete request goes to the "/gone" path, which
        // the server answers with an HTTP error.
        System.setProperty(ServerSetting.PROPERTY, HomeSupport.server().baseUrl() + "/gone");
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
            // The wait passes once no progress dialog is still showing.
            assertTrue(HomeSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof BasicProgressDialog && d.isShowing()), 5000));
        } finally {
            System.setProperty(ServerSetting.PROPERTY, HomeSupport.server().baseUrl());
        }
    }

    /** A page of the chat list that could not be fetched is asked for again at the next scroll. */
    @Test
    public void aChatListPageThatFailedIsAskedForAgain() throws Exception {
        signInWithAChatFromRam();
        HomeActivity activity = startHome();
        RecyclerView recent = activity.findViewById(R.id.rvRecent);
        assertTrue(HomeSupport.waitFor(() -> HomeSupport.showsText(HomeSupport.laidOut(recent), "Ram Thapa"), 5000));
        RecentFragment fragment = ((ChatViewPagerFragment) ((HomePagerAdapter) homeOf(activity).vpHomePager.getAdapter()).getItem(0)).recentFragment;
        // AppHost.held reads the fragment's private scroll listener by name. Calling onScrolled on
        // it directly stands in for a user scrolling down by 10.
        RecyclerView.OnScrollListener scroll = (RecyclerView.OnScrollListener) AppHost.held(fragment, "onRecentScrollListener");
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:1");
        try {
            scroll.onScrolled(HomeSupport.laidOut(recent), 0, 10);
            // After the failed fetch, the spinner has to go away again.
            assertTrue(HomeSupport.waitFor(() -> fragment.pbLoadingRecent.getVisibility() == View.GONE, 5000));
        } finally {
            System.setProperty(ServerSetting.PROPERTY, HomeSupport.server().baseUrl());
        }
        // With the server restored, the same scroll must start a fetch at once; the spinner is
        // visible right after the call. A page marked as fetched despite the failure would start
        // no fetch.
        scroll.onScrolled(HomeSupport.laidOut(recent), 0, 10);
        assertEquals(View.VISIBLE, fragment.pbLoadingRecent.getVisibility());
        assertTrue(HomeSupport.waitFor(() -> fragment.pbLoadingRecent.getVisibility() == View.GONE, 5000));
    }

    /** Removed from groups while the home screen is up (the socket's broadcast): the screen stays. */
    @Test
    public void beingRemovedFromAGroupKeepsTheHomeScreen() throws Exception {
        HomeSupport.signIn("Asha");
        HomeActivity activity = startHome();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("REMOVED_FROM_GROUP")
                .putStringArrayListExtra("GROUP", new java.util.ArrayList<>(java.util.List.of("g1"))));
        // Lets the app answer the broadcast before the activity's state is checked.
        AppHost.awaitAnswers();
        assertFalse(activity.isFinishing());
    }
}
