/*
 * Checks the screen that picks users for a conversation or a new room, and the rooms list, against
 * the stub server. pick() and rowOf() drive the user search as a person would: wait for the first
 * page, type a name, advance the main looper's clock until the matching row is laid out, then
 * click it. The tests then assert on the rooms stored on the stub server or on the intent the
 * screen starts.
 */
package com.bribevan.nimbuzz.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.CreateRoomOrConversationActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.ChooseUsersRecyclerViewAdapter;
import com.bribevan.nimbuzz.home.ChatRoomActivity;
import com.bribevan.nimbuzz.models.UserModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** Starting a conversation and creating a room (CreateRoomOrConversationActivity). */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomsTest {

    private final StubServer server = AppHost.server();

    @After
    public void tearDown() throws Exception {
        ChatUser.reset();
    }

    /**
     * Searches for the user by name (the list pages through every user of the server, so others'
     * users can push theirs off the first page) and clicks their row once the search has answered.
     * The search leaves out the spaces typed, so the names here have none.
     */
    private static void pick(Activity activity, String name) {
        // the first page of users has come (its loader gone): it and the search's answer fill the same list
        assertTrue(AppHost.waitFor(() -> activity.findViewById(R.id.pbLoadingAllUsers).getVisibility() == android.view.View.GONE, 10000));
        ((EditText) activity.findViewById(R.id.ccvMessageRecipient)).setText(name);
        RecyclerView users = activity.findViewById(R.id.rvUsers);
        // the search waits for a pause in typing
        assertTrue(AppHost.waitFor(() -> {
            // idleFor runs the main-looper tasks due within the next 100 ms, so each poll moves
            // the delayed search closer to running under the test's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rowOf(users, name) != null;
        }, 10000));
        rowOf(users, name).performClick();
    }

    private static android.view.View rowOf(RecyclerView users, String name) {
        // A RecyclerView creates its rows only during layout, so each call measures it with
        // unspecified specs and gives it a fixed 1080 by 1920 box; without this, getChildCount can
        // stay at zero.
        users.measure(0, 0);
        users.layout(0, 0, 1080, 1920);
        for (int i = 0; i < users.getChildCount(); i++) {
            TextView label = users.getChildAt(i).findViewById(R.id.nameOfUser);
            // The whole name must match, and the row's parentView is returned because that is the
            // view the click goes to; null means the row is not laid out yet.
            if (label != null && name.contentEquals(label.getText())) return users.getChildAt(i).findViewById(R.id.parentView);
        }
        return null;
    }

    @Test
    public void aNewRoomHasItsMembersAndOpensInTheChat() throws Exception {
        // The nanoTime suffix makes the room name unique, so roomId(name) finds this test's room
        // and no other room on the server.
        String name = "Trek " + System.nanoTime();
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        // The suffix keeps this user's name apart from users that other tests leave on the server,
        // so the search finds a single row.
        ChatUser bina = ChatUser.create(server, "Bina" + System.nanoTime());
        Activity create = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CreateRoomOrConversationActivity.class));
        ((EditText) create.findViewById(R.id.etRoomName)).setText(name);
        pick(create, bina.model.name);
        create.findViewById(R.id.rightIcon).performClick();

        // The room is created only after the tap has been answered, so the server is polled by
        // name before its id is read.
        assertTrue(AppHost.waitFor(() -> server.chats.roomId(name) != null, 10000));
        String roomId = server.chats.roomId(name);
        // Members are expected in order, with the signed-in creator first and the picked user
        // second; only the creator is an admin.
        assertEquals(Arrays.asList(asha.model._id, bina.model._id), server.chats.roomMembers(roomId));
        assertEquals(Arrays.asList(asha.model._id), server.chats.roomAdmins(roomId));
        // the new room opens in the chat, and it is in the member's recent list
        assertTrue(AppHost.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null, 5000));
        assertEquals(ChatActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.chats.recentChats(bina.token).contains("3-" + roomId));
    }

    /** The users a search finds are listed by name, whatever order the server gives them in. */
    @Test
    public void theUsersFoundAreListedByName() throws Exception {
        String tag = "Sort" + System.nanoTime();
        ChatUser.create(server, "Asha").signIn();
        // The users are made in reverse order, so a list that only kept the server's order would
        // fail the final check.
        for (String last : new String[]{"e", "d", "c", "b", "a"}) ChatUser.create(server, tag + last);
        Activity create = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CreateRoomOrConversationActivity.class));
        assertTrue(AppHost.waitFor(() -> create.findViewById(R.id.pbLoadingAllUsers).getVisibility() == android.view.View.GONE, 10000));
        ((EditText) create.findViewById(R.id.ccvMessageRecipient)).setText(tag);
        ChooseUsersRecyclerViewAdapter users = (ChooseUsersRecyclerViewAdapter) ((RecyclerView) create.findViewById(R.id.rvUsers)).getAdapter();
        List<String> names = new ArrayList<>();
        // the search waits for a pause in typing; its answer holds only the five
        assertTrue(AppHost.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            names.clear();
            for (UserModel u : users.getData()) names.add(u.name);
            // The poll stops only when the adapter holds exactly the five tagged users, which
            // tells the search's answer apart from the first page of all users.
            return names.size() == 5 && names.stream().allMatch(n -> n.startsWith(tag));
        }, 10000));
        assertEquals(Arrays.asList(tag + "a", tag + "b", tag + "c", tag + "d", tag + "e"), names);
    }

    @Test
    public void aRoomNeedsAName() throws Exception {
        ChatUser.create(server, "Asha").signIn();
        Activity create = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CreateRoomOrConversationActivity.class));
        ((EditText) create.findViewById(R.id.etRoomName)).setText("  ");
        create.findViewById(R.id.rightIcon).performClick();
        // The condition is never true, so the call only lets a second pass for any late start to
        // appear; its result is ignored.
        AppHost.waitFor(() -> false, 1000);
        assertNull(shadowOf(create).getNextStartedActivity());
        assertFalse(create.isFinishing());
    }

    @Test
    public void aConversationWithOneUserOpensTheirChat() throws Exception {
        ChatUser.create(server, "Asha").signIn();
        ChatUser bina = ChatUser.create(server, "Bina" + System.nanoTime());
        // the home screen's lists start it from their activity
        Activity home = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        CreateRoomOrConversationActivity.startActivityWithConversation(home, true);
        Activity create = AppHost.start(shadowOf(home).getNextStartedActivity());
        pick(create, bina.model.name);
        // With a single user picked, the right icon starts ChatActivity at once; no room is
        // awaited on the server.
        create.findViewById(R.id.rightIcon).performClick();

        Intent chat = shadowOf(create).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatActivity opened = (ChatActivity) AppHost.start(chat);
        // Starting the intent exposes targetUser on the opened chat, which shows that the picked
        // user's id travelled in the intent.
        assertEquals(bina.model._id, opened.targetUser._id);
    }

    @Test
    public void aRoomsNameIsLaidOutInTheRoomsList() throws Exception {
        String name = "Trek" + System.nanoTime();
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        // The room is made directly on the server, so only the list's display is under test.
        server.chats.createRoom(asha.token, name, true);
        Activity rooms = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class));
        RecyclerView list = rooms.findViewById(R.id.rvUsers);
        // A one-element array lets the lambda store the label it finds, since a lambda can capture
        // only effectively final locals.
        TextView[] label = new TextView[1];
        assertTrue(AppHost.waitFor(() -> {
            // The whole window is laid out on every poll, because rows arrive after the list loads
            // and widths are set only by layout.
            AppHost.laidOut(rooms.getWindow().getDecorView());
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView row = list.getChildAt(i).findViewById(R.id.nameOfUser);
                if (name.contentEquals(row.getText())) label[0] = row;
            }
            return label[0] != null;
        }, 10000));
        // the name has room beside the avatar, not a width of nothing
        assertTrue(label[0].getWidth() > 0);
    }
}
