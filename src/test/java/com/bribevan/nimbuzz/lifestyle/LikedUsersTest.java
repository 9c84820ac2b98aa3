/*
 * Opens the lifestyle user-list screens through their static startActivity methods: the users who
 * liked a post, and a user's followers. Each test launches from a bare Activity, replays the
 * recorded intent with AppHost.start, and polls the list or the whole window for the expected
 * text.
 */
package com.bribevan.nimbuzz.lifestyle;

import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.laidOut;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.newUser;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.server;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.showsText;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.signIn;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Who liked a post, and who follows whom. */
@RunWith(RobolectricTestRunner.class)
public class LikedUsersTest {

    @Test
    public void theLikersOfAPost() throws Exception {
        String me = signIn("Asha");
        String post = server().lifestyle.addPost(me, "My garden", true);
        // Each like comes from a fresh user, so the list should hold exactly these two names.
        server().lifestyle.like(post, newUser("Bina"));
        server().lifestyle.like(post, newUser("Chandra"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LikedUsersListActivity.startActivity(from, post);
        Activity list = AppHost.start(AppHost.lastStarted(from));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The list is laid out once before the first check, so the second check sees the same
        // bound rows.
        assertTrue(waitFor(() -> showsText(laidOut(rv), "Bina") && showsText(rv, "Chandra"), 5000));
    }

    @Test
    public void noFollowersYet() throws Exception {
        String me = signIn("Asha");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The user was just created and has no followers, so the list has nothing to show.
        FollowUsersListActivity.startActivity(from, server().lifestyle.userId(me), true);
        Activity list = AppHost.start(AppHost.lastStarted(from));
        // Searches the whole window, because the empty-list message is shown outside the list
        // rows.
        assertTrue(waitFor(() -> showsText(list.getWindow().getDecorView(), list.getString(R.string.no_data_available)), 5000));
    }
}
