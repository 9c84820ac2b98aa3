/*
 * Drives the home screen's search box end to end: a user is signed in, another user sends messages
 * into a room named from both their ids, then the home activity is started and text is typed into
 * searchEditText. Each test polls the rlForSearch overlay with HomeSupport.waitFor, bounded in
 * milliseconds, and checks the text it shows. The tests cover three cases: a short preview whose
 * "more messages" cell opens the full list, a keyword of two words, and the overlay closing when
 * the box is emptied.
 */
package com.bribevan.nimbuzz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home toolbar's search: chats and messages found on the server, then all the messages. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void searchFindsChatsAndMessagesThenAllTheMessages() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        HomeSupport.User ram = HomeSupport.newUser("Ram Thapa");
        // The room id puts the sender's id before the signed-in user's after a "1-" prefix, so the
        // messages below reach the signed-in user.
        String room = "1-" + ram.id + "-" + me.id;
        // Five messages, each with its own localID and all containing "momo", so the full list
        // below must hold exactly 5 rows.
        for (int i = 1; i <= 5; i++) {
            HomeSupport.post(ram, "api/v2/message/send",
                    "{\"roomID\":\"" + room + "\",\"type\":1,\"message\":\"momo night " + i + "\",\"localID\":\"s" + i + "\"}");
        }
        // Home starts only after the messages are posted, so the search runs against a server that
        // already holds them.
        HomeActivity home = HomeTest.startHome();
        ((EditText) home.findViewById(R.id.searchEditText)).setText("momo");
        View overlay = home.findViewById(R.id.rlForSearch);
        // Passes only when the overlay is visible and a result row with "momo night" shows, within
        // 5000 ms.
        assertTrue(HomeSupport.waitFor(() -> overlay.getVisibility() == View.VISIBLE
                && HomeSupport.showsText(HomeSupport.laidOut(overlay), "momo night"), 5000));
        // three of the five messages, then the "more messages" cell opens the full list
        assertTrue(HomeSupport.showsText(overlay, home.getString(R.string.more_messages)));
        RecyclerView preview = overlay.findViewById(R.id.rvSearch);
        View more = null;
        // Scans the preview rows for the one showing the "more messages" text and keeps its
        // parentView child; if no row matches, more stays null and the click below throws.
        for (int i = 0; i < preview.getChildCount(); i++) {
            if (HomeSupport.showsText(preview.getChildAt(i), home.getString(R.string.more_messages))) more = preview.getChildAt(i).findViewById(R.id.parentView);
        }
        more.performClick();
        // rvMessages is looked up again on every poll, because the full list is read only after
        // the click; 5 rows means all the messages, not just the three in the preview.
        assertTrue(HomeSupport.waitFor(() -> {
            RecyclerView all = overlay.findViewById(R.id.rvMessages);
            return all != null && HomeSupport.laidOut(all).getAdapter().getItemCount() == 5;
        }, 5000));
    }

    @Test
    public void aKeywordWithASpaceFindsItsMessages() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        HomeSupport.User ram = HomeSupport.newUser("Ram Thapa");
        String room = "1-" + ram.id + "-" + me.id;
        // Both messages contain "dal", but only the first contains the whole phrase "dal bhat".
        HomeSupport.post(ram, "api/v2/message/send", "{\"roomID\":\"" + room + "\",\"type\":1,\"message\":\"dal bhat tonight\",\"localID\":\"d1\"}");
        HomeSupport.post(ram, "api/v2/message/send", "{\"roomID\":\"" + room + "\",\"type\":1,\"message\":\"dal makhani\",\"localID\":\"d2\"}");
        HomeActivity home = HomeTest.startHome();
        ((EditText) home.findViewById(R.id.searchEditText)).setText("dal bhat");
        View overlay = home.findViewById(R.id.rlForSearch);
        assertTrue(HomeSupport.waitFor(() -> HomeSupport.showsText(HomeSupport.laidOut(overlay), "dal bhat tonight"), 5000));
        // Checked once the matching row is shown, so a missing "dal makhani" row means the phrase
        // was matched as a whole, not word by word.
        assertFalse(HomeSupport.showsText(overlay, "dal makhani"));
    }

    @Test
    public void clearingTheSearchClosesIt() throws Exception {
        HomeSupport.signIn("Asha");
        HomeActivity home = HomeTest.startHome();
        EditText search = home.findViewById(R.id.searchEditText);
        search.setText("ram");
        View overlay = home.findViewById(R.id.rlForSearch);
        assertTrue(HomeSupport.waitFor(() -> overlay.getVisibility() == View.VISIBLE, 2000));
        search.setText("");
        // The condition never holds, so this only lets 200 ms pass for the emptied box to be
        // handled; its result is ignored.
        HomeSupport.waitFor(() -> false, 200);
        assertEquals(View.GONE, overlay.getVisibility());
        // The home fragment's first child fragment being ChatViewPagerFragment shows the usual
        // chat view is back after the search closes.
        Fragment recent = HomeTest.homeOf(home).getChildFragmentManager().getFragments().get(0);
        assertTrue(recent instanceof ChatViewPagerFragment);
    }
}
