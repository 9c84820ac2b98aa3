package com.bribevan.nimbuzz.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.GroupDetailsActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.RoomDetailsActivity;
import com.bribevan.nimbuzz.models.GroupModel;
import com.bribevan.nimbuzz.models.RoomModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The details of a room and of a group, opened from their chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatDetailsTest {

    /**
     * The stub server the app talks to; each test creates its own users on it.
     */
    private final StubServer server = AppHost.server();

    @After
    public void tearDown() throws Exception {
        ChatUser.reset();
    }

    private static RoomModel room(String id, String name, String owner, List<String> users) {
        RoomModel room = new RoomModel();
        room._id = id;
        room.name = name;
        room.owner = owner;
        room.users = new ArrayList<>(users);
        return room;
    }

    /** Opens the chat of the room and, from its toolbar, the room's details. */
    private static Activity details(RoomModel room) throws Exception {
        // The starter only asks for the chat screen; ChatUser.startNext creates the activity it
        // asked for.
        ChatActivity.startChatActivityWithRoomModel(RuntimeEnvironment.getApplication(), room, null, null, false, null);
        Activity chat = ChatUser.startNext();
        chat.findViewById(R.id.settings).performClick();
        // Robolectric records the intent instead of launching it, so the test checks the target
        // class and starts it itself.
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(RoomDetailsActivity.class.getName(), next.getComponent().getClassName());
        return AppHost.start(next);
    }

    @Test
    public void theOwnerRenamesTheRoom() throws Exception {
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        ChatUser bina = ChatUser.create(server, "Bina");
        String roomId = server.chats.createRoom(asha.token, "Hikers", false, bina.token);
        // The model passed in names Asha as owner, so the details screen opens with the owner's
        // controls.
        Activity details = details(room(roomId, "Hikers", asha.model._id, List.of(asha.model._id, bina.model._id)));

        // The same button is clicked twice: the first click opens the name for editing, the second
        // saves what was typed in between.
        details.findViewById(R.id.editNameAndAvatar).performClick();
        ((EditText) details.findViewById(R.id.etNameOfGroup)).setText("Mountain hikers");
        details.findViewById(R.id.editNameAndAvatar).performClick();
        // The rename reaches the server asynchronously, so the test polls the server rather than
        // the screen.
        assertTrue(AppHost.waitFor(() -> server.chats.roomName(roomId).equals("Mountain hikers"), 10000));
    }

    @Test
    public void anyoneCanJoinAPublicRoomButNotAPrivateOne() throws Exception {
        ChatUser owner = ChatUser.create(server, "Owner");
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        // The last argument is what makes the room open: "Open room" is created with true, "Closed
        // room" with false.
        String open = server.chats.createRoom(owner.token, "Open room", true);
        String closed = server.chats.createRoom(owner.token, "Closed room", false);

        Activity openDetails = details(room(open, "Open room", owner.model._id, List.of(owner.model._id)));
        openDetails.findViewById(R.id.rightText).performClick();
        assertTrue(AppHost.waitFor(() -> server.chats.roomMembers(open).contains(asha.model._id), 10000));

        Activity closedDetails = details(room(closed, "Closed room", owner.model._id, List.of(owner.model._id)));
        closedDetails.findViewById(R.id.rightText).performClick();
        // The condition never holds, so this simply waits 1.5 s to give a refused join time to
        // arrive. An absence cannot be polled for.
        AppHost.waitFor(() -> false, 1500);
        assertFalse(server.chats.roomMembers(closed).contains(asha.model._id));
    }

    @Test
    public void aGroupShowsItsMembers() throws Exception {
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        ChatUser bina = ChatUser.create(server, "Bina");
        ChatUser chandra = ChatUser.create(server, "Chandra");
        // Asha's token is among the three, so the group has three members, which is the count
        // checked below.
        String groupId = server.chats.createGroup("Family", asha.token, bina.token, chandra.token);
        GroupModel group = new GroupModel();
        group._id = groupId;
        group.name = "Family";
        ChatActivity.startChatActivityWithGroupModel(RuntimeEnvironment.getApplication(), group, null, null, false, null);
        Activity chat = ChatUser.startNext();
        chat.findViewById(R.id.settings).performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(GroupDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = AppHost.start(next);
        RecyclerView members = details.findViewById(R.id.rvMembers);
        // The adapter may still be null until the members have loaded, so it is checked before its
        // count.
        assertTrue(AppHost.waitFor(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 3, 10000));
    }
}
