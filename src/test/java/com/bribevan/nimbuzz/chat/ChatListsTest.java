/*
 * Checks the blocked-users list end to end. A signed-in user blocks another directly on the stub
 * server. The test then clicks the blocked entry in SettingsActivity and checks that the recorded
 * intent targets BlockedMutedActivity before starting it. Finally it polls the pager's pages until
 * a list row shows the blocked user's name.
 */
package com.bribevan.nimbuzz.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BlockedMutedActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The user's lists: the users they blocked, opened from the settings. */
@RunWith(RobolectricTestRunner.class)
public class ChatListsTest {

    private final StubServer server = AppHost.server();

    @After
    public void tearDown() throws Exception {
        ChatUser.reset();
    }

    @Test
    public void aBlockedUserIsInTheBlockedList() throws Exception {
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        ChatUser bina = ChatUser.create(server, "Bina");
        // The block is made on the server, not through the UI, so the list screen must load it
        // from the server.
        server.chats.block(asha.token, bina.model._id);

        Activity settings = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        settings.findViewById(R.id.blocked_rl).performClick();
        // Robolectric records the intent from the click rather than switching screens, so the test
        // reads the intent and starts it itself.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(BlockedMutedActivity.class.getName(), next.getComponent().getClassName());
        Activity lists = AppHost.start(next);

        ViewGroup pager = lists.findViewById(R.id.blockedMutedViewPager);
        // The list fills asynchronously, so firstRowName is polled, and each call runs a fresh
        // layout pass.
        assertTrue(AppHost.waitFor(() -> firstRowName(pager) != null, 10000));
        assertEquals(bina.model.name, firstRowName(pager));
    }

    /** The name in the first row of a page's list (the muted list of a new user is empty), once it has loaded. */
    private static String firstRowName(ViewGroup pager) {
        // A RecyclerView creates row views only during layout, so the pager and each list are
        // measured and laid out at a fixed 1080 by 1920 size. Without this pass, an adapter
        // holding items would still have no child rows to read.
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
        pager.measure(width, height);
        pager.layout(0, 0, 1080, 1920);
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.rvList);
            // Pages with no list, no adapter or no items are skipped, so an empty muted page does
            // not end the search early.
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) continue;
            list.measure(width, height);
            list.layout(0, 0, 1080, 1920);
            // A list can have items but no laid-out child yet, so the loop moves on and null is
            // returned until a row actually exists.
            if (list.getChildCount() > 0) return ((TextView) list.getChildAt(0).findViewById(R.id.nameOfUser)).getText().toString();
        }
        return null;
    }
}
