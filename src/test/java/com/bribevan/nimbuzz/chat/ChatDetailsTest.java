/*
 * Robolectric tests that drive the room, group and user details screens against the stub chat
 * server. Each test makes users on the server through ChatUser and signs one in, opens a chat with
 * one of ChatActivity's start methods, taps the chat's settings view and starts the intent that
 * tap left. It then checks the server's state or the screen's views, polling with AppHost.waitFor
 * until a condition holds or its time runs out. room and details lead into the room path,
 * groupDetails into the group path, and tearDown calls ChatUser.reset after each test.
 */
package com.bribevan.nimbuzz.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.GroupDetailsActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.RoomDetailsActivity;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.UserDetailsFragment;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.models.GroupModel;
import com.bribevan.nimbuzz.models.RoomModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import io.socket.thread.EventThread;

import stubserver.StubServer;

/** The details of a room and of a group, opened from their chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatDetailsTest {

    /**
     * The stub server the app talks to, taken from AppHost; JUnit makes a new test instance, and
     * so reads this field again, for each test.
     */
    private final StubServer server = AppHost.server();

    @After
    public void tearDown() throws Exception {
        // Runs after every test, whether it passed or failed, so whatever a test left in ChatUser
        // is reset before the next one.
        ChatUser.reset();
    }

    /**
     * Builds the RoomModel the chat is opened with, carrying the same id, name, owner and members
     * the test gave the server.
     */
    private static RoomModel room(String id, String name, String owner, List<String> users) {
        RoomModel room = new RoomModel();
        room._id = id;
        room.name = name;
        room.owner = owner;
        // Copied into an ArrayList because the tests pass lists made by List.of, which cannot be
        // changed; the model gets its own list.
        room.users = new ArrayList<>(users);
        return room;
    }

    /** Opens the chat of the room and, from its toolbar, the room's details. */
    private static Activity details(RoomModel room) throws Exception {
        ChatActivity.startChatActivityWithRoomModel(RuntimeEnvironment.getApplication(), room, null, null, false, null);
        // ChatUser.startNext brings up the chat that the call above asked for.
        Activity chat = ChatUser.startNext();
        chat.findViewById(R.id.settings).performClick();
        // Under Robolectric the tap only records the intent it started; getNextStartedActivity
        // takes that intent so the test can check it and start it by hand.
        Intent next = shadowOf(chat).getNextStartedActivity();
        // Fails here if the room's settings lead to any screen other than the room details.
        assertEquals(RoomDetailsActivity.class.getName(), next.getComponent().getClassName());
        return AppHost.start(next);
    }

    @Test
    public void theOwnerRenamesTheRoom() throws Exception {
        // Asha signs in and owns the room; Bina is only a member and never signs in.
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        ChatUser bina = ChatUser.create(server, "Bina");
        // The false makes the room private, as the open and closed rooms of the join test show;
        // Bina's token adds her as a member.
        String roomId = server.chats.createRoom(asha.token, "Hikers", false, bina.token);
        Activity details = details(room(roomId, "Hikers", asha.model._id, List.of(asha.model._id, bina.model._id)));

        // The edit view is tapped before and after the new name is typed; the test only checks
        // that the server's room name ends up as typed.
        details.findViewById(R.id.editNameAndAvatar).performClick();
        ((EditText) details.findViewById(R.id.etNameOfGroup)).setText("Mountain hikers");
        details.findViewById(R.id.editNameAndAvatar).performClick();
        // The rename reaches the server some time after the tap, so the test polls for up to 10
        // seconds.
        assertTrue(AppHost.waitFor(() -> server.chats.roomName(roomId).equals("Mountain hikers"), 10000));
    }

    @Test
    public void anyoneCanJoinAPublicRoomButNotAPrivateOne() throws Exception {
        // Owner makes both rooms and never signs in; Asha, who is signed in, is a member of
        // neither.
        ChatUser owner = ChatUser.create(server, "Owner");
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        String open = server.chats.createRoom(owner.token, "Open room", true);
        String closed = server.chats.createRoom(owner.token, "Closed room", false);

        // The model lists only the owner, so Asha opens the details as someone outside the room.
        Activity openDetails = details(room(open, "Open room", owner.model._id, List.of(owner.model._id)));
        // The rightText view is the join action in the details of a room the user is not in.
        openDetails.findViewById(R.id.rightText).performClick();
        assertTrue(AppHost.waitFor(() -> server.chats.roomMembers(open).contains(asha.model._id), 10000));

        Activity closedDetails = details(room(closed, "Closed room", owner.model._id, List.of(owner.model._id)));
        closedDetails.findViewById(R.id.rightText).performClick();
        // A condition that is never true makes waitFor wait its full 1500 ms, giving a refused
        // join time to reach the server before the check below.
        AppHost.waitFor(() -> false, 1500);
        assertFalse(server.chats.roomMembers(closed).contains(asha.model._id));
    }

    /** Opens the chat of the group and, from its toolbar, the group's details. */
    private static Activity groupDetails(String groupId, String name) throws Exception {
        // Only the id and name are set; the members are left for the details screen to fetch.
        GroupModel group = new GroupModel();
        group._id = groupId;
        group.name = name;
        ChatActivity.startChatActivityWithGroupModel(RuntimeEnvironment.getApplication(), group, null, null, false, null);
        Activity chat = ChatUser.startNext();
        chat.findViewById(R.id.settings).performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        // Fails here if the group's settings lead to any screen other than the group details.
        assertEquals(GroupDetailsActivity.class.getName(), next.getComponent().getClassName());
        return AppHost.start(next);
    }

    @Test
    public void aGroupShowsItsMembers() throws Exception {
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        ChatUser bina = ChatUser.create(server, "Bina");
        ChatUser chandra = ChatUser.create(server, "Chandra");
        // Three members: Asha, who is signed in, and two others; the list must end up with all
        // three.
        String groupId = server.chats.createGroup("Family", asha.token, bina.token, chandra.token);
        Activity details = groupDetails(groupId, "Family");
        RecyclerView members = details.findViewById(R.id.rvMembers);
        // The adapter can still be null when the screen first shows, so the wait checks for that
        // before counting.
        assertTrue(AppHost.waitFor(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 3, 10000));
    }

    /**
     * The members come a page at a time as the list is scrolled to its end; a page that failed
     * (the server refused it, then the network was down) is asked for again on the next scroll.
     */
    @Test
    public void aFailedPageOfMembersComesOnTheNextScroll() throws Exception {
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        // 35 members: 34 made in the loop, plus Asha in the last slot.
        String[] tokens = new String[35];
        for (int i = 0; i < 34; i++) tokens[i] = ChatUser.create(server, "Member " + i).token;
        tokens[34] = asha.token;
        String groupId = server.chats.createGroup("Club", tokens);
        Activity details = groupDetails(groupId, "Club");
        RecyclerView members = details.findViewById(R.id.rvMembers);
        View loading = details.findViewById(R.id.pbLoadingUsers);
        // The first page holds 30 members, which leaves 5 for the second page; 30 + 5 = 35, the
        // count checked at the end.
        assertTrue(AppHost.waitFor(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 30, 10000));

        // Asha is out of the group for a moment: the server refuses the next page
        server.chats.groupMember(groupId, asha.token, false);
        // A scroll far larger than the list reaches its end, which asks for the next page and
        // shows the loading view at once.
        ChatUser.scroll(members, 100000);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The loading view goes back to GONE once the refused request has ended.
        assertTrue(AppHost.waitFor(() -> loading.getVisibility() == View.GONE, 10000));
        // The refusal leaves a dialog on screen; its left button closes it before Asha is put back
        // in the group.
        ShadowDialog.getLatestDialog().findViewById(R.id.leftButton).performClick();
        server.chats.groupMember(groupId, asha.token, true);

        // offline cuts the app off from the server; the finally block turns the network back on,
        // so a failed assertion here does not leave the following steps offline.
        ChatUser.offline(server, true);
        try {
            // Scrolling back 300 first moves the list away from its end, so the next scroll
            // reaches the end again and counts as a new scroll.
            ChatUser.scroll(members, -300);
            ChatUser.scroll(members, 100000);
            assertEquals(View.VISIBLE, loading.getVisibility());
            assertTrue(AppHost.waitFor(() -> loading.getVisibility() == View.GONE, 10000));
        } finally {
            ChatUser.offline(server, false);
        }
        // The dialog left by the network failure is closed directly.
        ShadowDialog.getLatestDialog().dismiss();

        ChatUser.scroll(members, -300);
        ChatUser.scroll(members, 100000);
        // With the server answering again, the page that failed twice now loads: 30 + 5 = 35
        // members.
        assertTrue(AppHost.waitFor(() -> members.getAdapter().getItemCount() == 35, 10000));
    }

    /** In a user's details, the block and mute icons block and mute the user, and a second tap undoes it. */
    @Test
    public void theIconsBlockAndMuteAUserAndUndoIt() throws Exception {
        ChatUser.create(server, "Asha").signIn();
        ChatUser bina = ChatUser.create(server, "Bina");
        ChatActivity.startChatActivityWithTargetUser(RuntimeEnvironment.getApplication(), bina.model, null, null, false, null);
        Activity chat = ChatUser.startNext();
        chat.findViewById(R.id.settings).performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = AppHost.start(next);
        TextView name = details.findViewById(R.id.user_name);
        // Waiting for Bina's name shows that her details have loaded before the icons are tapped.
        assertTrue(AppHost.waitFor(() -> bina.model.name.contentEquals(name.getText()), 10000));
        // Both lists are read through these references on every poll, so the waits below see a
        // block or mute only if the app changes these same list objects.
        List<String> blocked = UserSingleton.getInstance().blockedUsers;
        List<String> muted = UserSingleton.getInstance().mutedUsers;

        details.findViewById(R.id.iv_block).performClick();
        assertTrue(AppHost.waitFor(() -> blocked.contains(bina.model._id), 10000));
        // The server itself is asked, with the signed-in user's headers, whether the block
        // arrived: its blocked list holds one entry.
        assertEquals(1, RetrofitClient.user().getBlockedList(NetworkHelper.getHeaders()).execute().body().data.list.size());
        // A second tap on the same icon undoes the block; the mute icon below is checked the same
        // way.
        details.findViewById(R.id.iv_block).performClick();
        assertTrue(AppHost.waitFor(() -> !blocked.contains(bina.model._id), 10000));

        details.findViewById(R.id.iv_mute).performClick();
        assertTrue(AppHost.waitFor(() -> muted.contains(bina.model._id), 10000));
        details.findViewById(R.id.iv_mute).performClick();
        assertTrue(AppHost.waitFor(() -> !muted.contains(bina.model._id), 10000));
    }

    /**
     * Counts the dialogs of the given type that ShadowDialog has recorded as shown, so the test
     * can tell one error dialog from two.
     */
    private static long shown(Class<? extends Dialog> type) {
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).count();
    }

    /**
     * An admin lets a user back into the room from its blocked list. Without a network the
     * Unblock button says so once and the user stays blocked; when the server refuses (another
     * admin let the user back already) the wait closes with the error.
     */
    @Test
    public void aFailedUnblockFromTheRoomsBlockedListIsToldOnce() throws Exception {
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        ChatUser bina = ChatUser.create(server, "Bina");
        // Asha owns the private room and Bina is a member; the call below blocks Bina from it.
        String roomId = server.chats.createRoom(asha.token, "Hikers", false, bina.token);
        JsonObject body = new JsonObject();
        body.addProperty("userId", bina.model._id);
        body.addProperty("roomId", roomId);
        // Block and unblock go through the same blockUser call, and the path chooses which one
        // happens.
        RetrofitClient.room().blockUser("api/v3/chatrooms/block", body, NetworkHelper.getHeaders()).execute();
        // The server lists Bina as the room's only blocked user before the list screen opens.
        assertEquals(List.of(bina.model._id), server.chats.roomBlocked(roomId));

        // The blocked list is opened straight from an intent that carries only the room's id.
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), BlockedUserListActivity.class).putExtra("roomId", roomId));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // laidOut lays the rows out, so that Bina's name can be found among their texts.
        assertTrue(AppHost.waitFor(() -> AppHost.showsText(AppHost.laidOut(rows), bina.model.name), 10000));
        // The adapter's progress dialog is read through its field name, so the test can check that
        // this wait is closed after each failure.
        Dialog wait = (Dialog) AppHost.held(rows.getAdapter(), "mBasicProgressDialog");

        ChatUser.offline(server, true);
        try {
            // The rightArrow view in the first row is the Unblock button.
            rows.getChildAt(0).findViewById(R.id.rightArrow).performClick();
            assertTrue(AppHost.waitFor(() -> shown(BasicDialog.class) > 0, 10000));
            // A further second passes so that a second error dialog, if one came, would be counted
            // below.
            AppHost.waitFor(() -> false, 1000);
        } finally {
            ChatUser.offline(server, false);
        }
        // Exactly one error dialog, and the progress dialog is no longer showing.
        assertEquals(1, shown(BasicDialog.class));
        assertFalse(wait.isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        AppHost.awaitAnswers();
        // The failed unblock left Bina blocked on the server.
        assertEquals(List.of(bina.model._id), server.chats.roomBlocked(roomId));

        // Unblocking on the server first means the app's own unblock is refused.
        RetrofitClient.room().blockUser("api/v3/chatrooms/unblock", body, NetworkHelper.getHeaders()).execute();
        rows.getChildAt(0).findViewById(R.id.rightArrow).performClick();
        // The refusal's error is the second BasicDialog of the test, which brings the count to 2.
        assertTrue(AppHost.waitFor(() -> shown(BasicDialog.class) == 2, 10000));
        assertFalse(wait.isShowing());
    }

    /** The details of a user who has no picture still show their actions: for one not a friend, the message button. */
    @Test
    public void theDetailsOfAUserWithoutAPictureShowTheirActions() throws Exception {
        ChatUser.create(server, "Asha").signIn();
        ChatUser bina = ChatUser.create(server, "Bina");
        // Removes Bina's picture on the server before her details are opened.
        server.chats.noAvatar(bina.token);
        ChatActivity.startChatActivityWithTargetUser(RuntimeEnvironment.getApplication(), bina.model, null, null, false, null);
        Activity chat = ChatUser.startNext();
        chat.findViewById(R.id.settings).performClick();
        Activity details = AppHost.start(shadowOf(chat).getNextStartedActivity());
        TextView name = details.findViewById(R.id.user_name);
        assertTrue(AppHost.waitFor(() -> bina.model.name.contentEquals(name.getText()), 10000));
        // Bina is not Asha's friend, so the message button has to show.
        assertTrue(AppHost.waitFor(() -> details.findViewById(R.id.sendMessage).getVisibility() == View.VISIBLE, 5000));
    }

    /** A user's details made a while before they are shown (as a sheet makes them) fill in once shown. */
    @Test
    public void detailsMadeBeforeTheyAreShownFillInOnceShown() throws Exception {
        ChatUser.create(server, "Asha").signIn();
        ChatUser bina = ChatUser.create(server, "Bina");
        // The details screen is started on its own, with only the target user's id in its extra.
        FragmentActivity details = (FragmentActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UserDetailsActivity.class).putExtra("TARGET_USER_ID", bina.model._id));
        // The fragment is made here but not yet attached to anything.
        UserDetailsFragment made = new UserDetailsFragment(bina.model._id);
        // The fragment stays unattached for 1.5 seconds, as it would while a sheet holds it.
        AppHost.waitFor(() -> false, 1500);
        // commitNow attaches the fragment at once, so requireView on the next line has a view to
        // return.
        details.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, made).commitNow();
        TextView name = made.requireView().findViewById(R.id.user_name);
        assertTrue(AppHost.waitFor(() -> bina.model.name.contentEquals(name.getText()), 10000));
    }

    /** A user's last-seen time that comes after their details were left is dropped: the app stays up. */
    @Test
    public void aLastSeenTimeThatComesAfterTheDetailsWereLeftIsDropped() throws Exception {
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        ChatUser bina = ChatUser.create(server, "Bina");
        ChatActivity.startChatActivityWithTargetUser(RuntimeEnvironment.getApplication(), bina.model, null, null, false, null);
        Activity chat = ChatUser.startNext();
        // Waiting until the server sees Asha online means the socket is connected before the
        // details open.
        assertTrue(AppHost.waitFor(() -> server.chats.online(asha.token), 10000));
        chat.findViewById(R.id.settings).performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // The default handler is swapped for one that records crashes from any thread; the finally
        // block puts the old one back.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // One count: the socket's event thread stays held until the test counts this latch down.
        CountDownLatch held = new CountDownLatch(1);
        try {
            // the socket's answers wait until the details are left
            EventThread.exec(() -> {
                try {
                    held.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that catching the exception cleared.
                    Thread.currentThread().interrupt();
                }
            });
            // buildActivity gives the test a controller, so it can take the screen through pause,
            // stop and destroy itself.
            ActivityController<UserDetailsActivity> details = Robolectric.buildActivity(UserDetailsActivity.class, next).setup();
            TextView name = details.get().findViewById(R.id.user_name);
            assertTrue(AppHost.waitFor(() -> bina.model.name.contentEquals(name.getText()), 10000));
            // The details are fully destroyed before the latch is opened.
            details.pause().stop().destroy();
            // Releases the event thread, so the held answers now reach a screen that is gone.
            held.countDown();
            // Gives those answers 1.5 seconds to run.
            AppHost.waitFor(() -> false, 1500);
        } finally {
            // Counts down again in case an assertion failed first, so the event thread is not left
            // held; a count already at zero stays at zero.
            held.countDown();
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // No thread crashed while the late answers ran.
        assertEquals(List.of(), crashes);
    }
}
