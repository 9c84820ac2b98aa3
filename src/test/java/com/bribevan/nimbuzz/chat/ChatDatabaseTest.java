/*
 * Tests how recent-chat rows are kept through DBRecent's asynchronous calls under Robolectric.
 * Each test builds rows with recent(), hands them to a DBRecent call, and polls with
 * AppHost.waitFor until the callback has filled a list or set a flag. Only then does it check
 * order, count and fields. The waitFor results are asserted, so a callback that never comes fails
 * the test instead of leaving empty data.
 */
package com.bribevan.nimbuzz.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.database.room.DatabaseManager;
import com.bribevan.nimbuzz.database.room.entities.DBRecent;
import com.bribevan.nimbuzz.models.GroupModel;
import com.bribevan.nimbuzz.models.RecentModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The recent list as the app keeps it in its Room database. */
@RunWith(RobolectricTestRunner.class)
public class ChatDatabaseTest {

    @After
    public void tearDown() throws Exception {
        ChatUser.reset();
    }

    private static RecentModel recent(String id, long lastUpdate, boolean pinned) {
        RecentModel r = new RecentModel();
        r._id = id;
        // The chatId is "2-" plus the id, matching chatType 2, so later calls can find a row by
        // strings such as "2-g1".
        r.chatId = "2-" + id;
        r.chatType = 2;
        r.lastUpdate = lastUpdate;
        r.pinned = pinned;
        // The count starts above zero, so the zero checked at the end can only come from
        // updateUnreadAsync.
        r.unreadCount = 3;
        r.group = new GroupModel();
        r.group._id = id;
        r.group.name = "group " + id;
        return r;
    }

    private static List<String> ids(List<RecentModel> list) {
        List<String> out = new ArrayList<>();
        for (RecentModel r : list) out.add(r._id);
        return out;
    }

    /** Pinned rows come first, each part newest first; saving a row again updates it in place. */
    @Test
    public void pinnedRecentsComeFirstAndASavedRowIsUpdated() {
        List<RecentModel> saved = new ArrayList<>();
        List<RecentModel> rows = new ArrayList<>();
        rows.add(recent("a", 100, false));
        rows.add(recent("b", 300, false));
        rows.add(recent("c", 200, true));
        DBRecent.saveRecentListAsync(rows, saved::addAll);
        assertTrue(AppHost.waitFor(() -> saved.size() == 3, 5000));
        // Pinned "c" (200) comes first, then the unpinned rows newest first: "b" (300) before "a"
        // (100).
        assertEquals(List.of("c", "b", "a"), ids(saved));

        // the server sends "a" again, newer: it moves up, and there are still three rows
        List<RecentModel> again = new ArrayList<>();
        List<RecentModel> update = new ArrayList<>();
        update.add(recent("a", 400, false));
        DBRecent.saveRecentListAsync(update, again::addAll);
        assertTrue(AppHost.waitFor(() -> !again.isEmpty(), 5000));
        // The callback gets the whole list, not just the saved row: "c" stays first as the only
        // pinned row, "a" at 400 now beats "b" at 300, and the size of three shows that "a" was
        // updated, not added twice.
        assertEquals(List.of("c", "a", "b"), ids(again));
    }

    /** Reading a chat clears its unread count; removing a group drops its row. */
    @Test
    public void unreadCountsAndRemovedGroups() {
        // A one-element array is used because a lambda can only capture effectively final locals,
        // while the element itself can still be set.
        boolean[] done = {false};
        List<RecentModel> rows = new ArrayList<>();
        rows.add(recent("g1", 100, false));
        rows.add(recent("g2", 200, false));
        DBRecent.saveRecentListAsync(rows, list -> done[0] = true);
        assertTrue(AppHost.waitFor(() -> done[0], 5000));

        boolean[] read = {false};
        DBRecent.updateUnreadAsync(0, "2-g1", () -> read[0] = true);
        assertTrue(AppHost.waitFor(() -> read[0], 5000));
        boolean[] removed = {false};
        List<String> gone = new ArrayList<>();
        gone.add("2-g2");
        DBRecent.removeRecentByChatListAsync(gone, () -> removed[0] = true);
        assertTrue(AppHost.waitFor(() -> removed[0], 5000));

        List<RecentModel> left = new ArrayList<>();
        DBRecent.getAllRecentListAsync(left::addAll);
        assertTrue(AppHost.waitFor(() -> !left.isEmpty(), 5000));
        // Exactly one row is left, which shows "2-g2" was removed while "2-g1" stayed with its
        // count cleared.
        assertEquals(1, left.size());
        assertEquals("g1", left.get(0)._id);
        assertEquals(0, left.get(0).unreadCount);
        assertTrue(DatabaseManager.getInstance().isOpen());
    }
}
