package com.bribevan.nimbuzz.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.models.GroupModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * A chat's notes and to-dos, opened with their screens' own starters (nothing in the app starts
 * NotesActivity, TodoActivity or the sidebar fragments that list them).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatNotesTest {

    private final StubServer server = AppHost.server();

    @After
    public void tearDown() throws Exception {
        ChatUser.reset();
    }

    private GroupModel group() {
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        GroupModel group = new GroupModel();
        group.name = "Family";
        group._id = server.chats.createGroup(group.name, asha.token, ChatUser.create(server, "Bina").token);
        return group;
    }

    /** An activity to start the screens from (their starters call startActivity on it). */
    private final Activity home = Robolectric.buildActivity(Activity.class).setup().get();

    private Activity started() throws ClassNotFoundException {
        return AppHost.start(shadowOf(home).getNextStartedActivity());
    }

    /** The note is saved for the chat and is there when the notes open again; after a save, one tap on edit opens the editor again. */
    @Test
    public void aSavedNoteIsThereNextTime() throws Exception {
        String chatId = "2-" + group()._id;
        NotesActivity.startActivity(home, chatId);
        Activity notes = started();
        TextView edit = notes.findViewById(R.id.edit_button);
        assertTrue(AppHost.waitFor(edit::isEnabled, 10000));
        edit.performClick();
        ((EditText) notes.findViewById(R.id.notes_tv)).setText("Buy milk for the trip");
        notes.findViewById(R.id.save_button).performClick();
        assertTrue(AppHost.waitFor(() -> !notes.findViewById(R.id.save_button).isEnabled(), 10000));
        edit.performClick();
        assertEquals(View.VISIBLE, notes.findViewById(R.id.notes_tv).getVisibility());

        NotesActivity.startActivity(home, chatId);
        Activity again = started();
        TextView editAgain = again.findViewById(R.id.edit_button);
        assertTrue(AppHost.waitFor(editAgain::isEnabled, 10000));
        editAgain.performClick();
        assertEquals("Buy milk for the trip", ((EditText) again.findViewById(R.id.notes_tv)).getText().toString());
    }

    /** A new to-do is added to the chat's list, and the list loads it again. */
    @Test
    public void aNewTodoIsInTheChatsList() throws Exception {
        GroupModel group = group();
        String chatId = "2-" + group._id;
        TodoActivity.startActivity(home, chatId, group);
        Activity todo = started();
        RecyclerView list = todo.findViewById(R.id.rv_todo);
        // the list's first load has come (its progress closed): it and the new to-do's answer fill the same list
        assertTrue(AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000));
        todo.findViewById(R.id.right_button_toolbar).performClick();
        ((EditText) todo.findViewById(R.id.todo_name)).setText("Book the bus");
        todo.findViewById(R.id.create_button).performClick();
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000));

        TodoActivity.startActivity(home, chatId, group);
        RecyclerView again = started().findViewById(R.id.rv_todo);
        assertTrue(AppHost.waitFor(() -> again.getAdapter().getItemCount() == 1, 10000));
    }

    /**
     * The members to assign a to-do to come a page at a time as their list is scrolled to its
     * end; a page lost to the network is asked for again on the next scroll.
     */
    @Test
    public void theMembersToAssignPageOnAfterANetworkFailure() throws Exception {
        String[] tokens = new String[35];
        tokens[0] = ChatUser.create(server, "Asha").signIn().token;
        for (int i = 1; i < 35; i++) tokens[i] = ChatUser.create(server, "Member " + i).token;
        GroupModel group = new GroupModel();
        group.name = "Club";
        group._id = server.chats.createGroup(group.name, tokens);
        TodoActivity.startActivity(home, "2-" + group._id, group);
        Activity todo = started();
        assertTrue(AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000));
        todo.findViewById(R.id.right_button_toolbar).performClick();
        todo.findViewById(R.id.assign_tv).performClick();
        View chooser = todo.findViewById(R.id.layout_for_choose_user);
        RecyclerView users = chooser.findViewById(R.id.rvUsers);
        View loading = chooser.findViewById(R.id.pbLoadingUsers);
        assertTrue(AppHost.waitFor(() -> users.getAdapter().getItemCount() == 30, 10000));

        ChatUser.offline(server, true);
        try {
            ChatUser.scroll(users, 100000);
            assertEquals(View.VISIBLE, loading.getVisibility());
            assertTrue(AppHost.waitFor(() -> loading.getVisibility() == View.GONE, 10000));
        } finally {
            ChatUser.offline(server, false);
        }
        ShadowDialog.getLatestDialog().dismiss();

        ChatUser.scroll(users, -300);
        ChatUser.scroll(users, 100000);
        assertTrue(AppHost.waitFor(() -> users.getAdapter().getItemCount() == 35, 10000));
    }
}
