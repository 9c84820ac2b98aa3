/*
 * Checks the hashtag feed that LifestyleActivity shows when it is started with the isHashTag,
 * HashTag and userId extras, and then the hashtag list screen. The test seeds posts through
 * server().lifestyle, opens the feed with AppHost.start, and polls the rvLifestyles list and the
 * hashTagUsedCount text. After following the tag it opens MyHashTagListActivity and checks that
 * tapping the tag starts a screen carrying that tag.
 */
package com.bribevan.nimbuzz.lifestyle;

import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.laidOut;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.newUser;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.server;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.showsText;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.signIn;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A hashtag's feed (a tapped #tag in a post: LifestyleActivity) and its next page, following it, and one's hashtag list. */
@RunWith(RobolectricTestRunner.class)
public class HashtagTest {

    @Test
    public void aHashtagsPostsAreFollowedAndListed() throws Exception {
        signIn("Asha");
        String friend = newUser("Bina");
        // newUser numbers are "+977" + "98" + 8 random digits, so substring(6) keeps just those 8
        // digits and the tag is unlikely to match posts from other tests.
        String tag = "#hills" + friend.substring(6);
        server().lifestyle.addPost(friend, "Green " + tag, true);
        // Same words but no tag, used below to check that the feed filters by the tag.
        server().lifestyle.addPost(friend, "Green hills without the tag", true);
        // a page of newer posts with the tag: the first one comes on the feed's next page
        for (int i = 0; i < 20; i++) server().lifestyle.addPost(friend, "More " + tag, true);
        // GeneralUtil's hashtag span: the tapped tag, with the viewer's id
        Activity tagFeed = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LifestyleActivity.class)
                .putExtra("isHashTag", true).putExtra("HashTag", tag).putExtra("userId", UserSingleton.getInstance().getUser()._id));
        RecyclerView rv = tagFeed.findViewById(R.id.rvLifestyles);
        TextView counts = tagFeed.findViewById(R.id.hashTagUsedCount);
        // 21 is the one "Green" post plus the 20 "More" posts; the untagged post is not counted.
        assertTrue(waitFor(() -> showsText(laidOut(rv), "More " + tag) && counts.getText().toString().startsWith("21 posts"), 10000));
        assertTrue(waitFor(() -> {
            // Scrolls to the last row on every poll so the feed keeps asking for its next page
            // until the oldest tagged post is bound.
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return showsText(laidOut(rv), "Green " + tag);
        }, 10000));
        assertFalse(showsText(rv, "without the tag"));
        tagFeed.findViewById(R.id.follow).performClick();
        // The follow count moves to 1 once the server records the follow, and the button then
        // reads "Following".
        assertTrue(waitFor(() -> counts.getText().toString().endsWith("1 followers"), 10000));
        assertEquals("Following", ((TextView) tagFeed.findViewById(R.id.follow)).getText().toString());

        // Profile's "Hashtags" entry
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyHashTagListActivity.class));
        RecyclerView tags = list.findViewById(R.id.recycler_view);
        // The list shows the tag without its leading "#".
        assertTrue(waitFor(() -> showsText(laidOut(tags), tag.substring(1)), 5000));
        // The signed-in user was made for this test and follows only this tag, so the first row is
        // this tag.
        tags.getChildAt(0).findViewById(R.id.txtHashTag).performClick();
        assertEquals(tag, AppHost.lastStarted(list).getStringExtra("HashTag"));
    }
}
