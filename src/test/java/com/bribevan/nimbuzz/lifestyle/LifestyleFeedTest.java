/*
 * Exercises LifeStyleSearchActivity's feed against the server: the search showing only public
 * matching posts, likes, reposts, comments, reports, mutes and the muted list, the paging footer,
 * and the post video player. setUp signs in a viewer, creates a friend and has the friend publish
 * a public post whose title holds a word built from part of the viewer's id. openFeed searches for
 * that word and returns only once a laid-out row shows it. Most tests then act on the first row
 * and poll the server for the effect. The two video tests build the player activity directly.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.lifestyle.adapters.pageing.NetworkState;
import com.bribevan.nimbuzz.lifestyle.refactored.LifeStyleSearchActivity;
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.PostVideoPlayerActivity;
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.adapter.LifeStyleAdapterNew;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The lifestyle feed as the home screen's search opens it (LifeStyleSearchActivity): posts from the
 * server, likes, comments, reports and mutes.
 */
@RunWith(RobolectricTestRunner.class)
public class LifestyleFeedTest {
    /**
     * Ids from signIn and newUser, and the post id that addPost returns.
     */
    private String viewer, friend, post;
    private String word;

    @Before
    public void setUp() {
        viewer = signIn("Asha");
        friend = newUser("Bina");
        // substring(6) drops the first six characters of the viewer's id. The rest tags both the
        // search word and the post title.
        word = "lake" + viewer.substring(6);
        // true publishes the post. searchShowsThePublicPostsThatMatch adds a false one with the
        // same word to check that it stays hidden.
        post = server().lifestyle.addPost(friend, "Sunset at the " + word, true);
    }

    private Activity openFeed(String search) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LifeStyleSearchActivity.class).putExtra("search", search);
        Activity feed = AppHost.start(intent);
        RecyclerView rv = feed.findViewById(R.id.rvLifestyles);
        // Polls until at least one row is laid out and a row shows the search word.
        assertTrue(waitFor(() -> laidOut(rv).getChildCount() > 0 && showsText(rv, word), 10000));
        return feed;
    }

    @Test
    public void searchShowsThePublicPostsThatMatch() throws Exception {
        // Same word but not public, so the search must leave this post out.
        server().lifestyle.addPost(friend, "Private " + word, false);
        Activity feed = openFeed(word);
        RecyclerView rv = feed.findViewById(R.id.rvLifestyles);
        assertTrue(showsText(rv, "Sunset at the " + word));
        assertFalse(showsText(rv, "Private " + word));
    }

    @Test
    public void likeAndUnlike() throws Exception {
        Activity feed = openFeed(word);
        RecyclerView rv = feed.findViewById(R.id.rvLifestyles);
        rv.getChildAt(0).findViewById(R.id.ivLikeDislike).performClick();
        assertTrue(waitFor(() -> server().lifestyle.likes(post) == 1, 5000));
        // the app's answer to the like (the row's "Liked by"): a tap while it is on its way is ignored (isPosting)
        assertTrue(waitFor(() -> showsText(laidOut(rv), "Liked by Asha"), 5000));
        // The condition is never true, so this call just lets 500 of its limit pass. The second
        // tap then comes after the answer to the first like.
        waitFor(() -> false, 500);
        // Found through laidOut again, because the answer rebinds the row.
        laidOut(rv).getChildAt(0).findViewById(R.id.ivLikeDislike).performClick();
        assertTrue(waitFor(() -> server().lifestyle.likes(post) == 0, 5000));
    }

    /** A repost undone: the row's "reposted" banner goes with it. */
    @Test
    public void repostAndUndo() throws Exception {
        Activity feed = openFeed(word);
        RecyclerView rv = feed.findViewById(R.id.rvLifestyles);
        // each answer binds the same row again, as a row scrolled away and back is bound to another post
        rv.setItemAnimator(null);
        rv.getChildAt(0).findViewById(R.id.ivRepostImage).performClick();
        // isShown requires the banner and all of its parents to be visible.
        assertTrue(waitFor(() -> laidOut(rv).getChildAt(0).findViewById(R.id.repost).isShown(), 5000));
        rv.getChildAt(0).findViewById(R.id.ivRepostImage).performClick();
        assertTrue(waitFor(() -> !laidOut(rv).getChildAt(0).findViewById(R.id.repost).isShown(), 5000));
    }

    /** A row that showed a repost, bound to a sale item as a recycled row is: the banner goes. */
    @Test
    public void aRepostRowBoundToASaleItemLosesTheBanner() throws Exception {
        server().lifestyle.addSaleItem(friend, "Kettle by the " + word, "900", "kettle.jpg");
        Activity feed = openFeed(word);
        RecyclerView rv = feed.findViewById(R.id.rvLifestyles);
        LifeStyleAdapterNew adapter = (LifeStyleAdapterNew) rv.getAdapter();
        rv.setItemAnimator(null);
        // Two rows: the public post from setUp and the sale item.
        assertTrue(waitFor(() -> laidOut(rv).getChildCount() == 2, 5000));
        // sale is the adapter position of the sale item, and 1 - sale is the plain post's
        // position. For example, the list [post, sale item] gives sale = 1, with the post at 0.
        int sale = adapter.getCurrentList().get(0).getmIsSale() ? 0 : 1;
        rv.findViewHolderForAdapterPosition(1 - sale).itemView.findViewById(R.id.ivRepostImage).performClick();
        assertTrue(waitFor(() -> laidOut(rv).findViewHolderForAdapterPosition(1 - sale).itemView.findViewById(R.id.repost).isShown(), 5000));
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(1 - sale);
        // Binds the reposted row's holder straight to the sale item's position, as recycling
        // would. That bind must clear the banner.
        adapter.onBindViewHolder(row, sale);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.repost).getVisibility());
    }

    /** The loading footer under the posts, as a next page starts and ends: the list is told of it coming and going. */
    @Test
    public void theFooterComesAndGoesWithANextPage() throws Exception {
        Activity feed = openFeed(word);
        LifeStyleAdapterNew adapter = (LifeStyleAdapterNew) ((RecyclerView) feed.findViewById(R.id.rvLifestyles)).getAdapter();
        // Starts at the current count and moves with each insert or remove notice, so it tracks
        // what the RecyclerView has been told.
        int[] told = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { told[0] += count; }
            @Override public void onItemRangeRemoved(int start, int count) { told[0] -= count; }
        });
        // If LOADING adds one footer row to a one-post list, getItemCount goes from 1 to 2, and an
        // insert of 1 must likewise take told from 1 to 2.
        adapter.setState(NetworkState.Companion.getLOADING());
        assertEquals(adapter.getItemCount(), told[0]);
        // LOADED must report the footer's removal, so the two counts match again.
        adapter.setState(NetworkState.Companion.getLOADED());
        assertEquals(adapter.getItemCount(), told[0]);
    }

    @Test
    public void commentOnAPost() throws Exception {
        Activity feed = openFeed(word);
        RecyclerView rv = feed.findViewById(R.id.rvLifestyles);
        rv.getChildAt(0).findViewById(R.id.ctvComments).performClick();
        // The comments screen is started from the intent that the ctvComments click launched.
        Activity comments = AppHost.start(AppHost.lastStarted(feed));
        EditText box = comments.findViewById(R.id.cetPost);
        // An empty box is sent first. After a short pause, the server must still hold no comments.
        comments.findViewById(R.id.ctvPost).performClick();
        waitFor(() -> false, 500);
        assertEquals(0, server().lifestyle.comments(post).size());
        box.setText("Beautiful!");
        comments.findViewById(R.id.ctvPost).performClick();
        // With text in the box, the second send reaches the server.
        assertTrue(waitFor(() -> server().lifestyle.comments(post).contains("Beautiful!"), 5000));
    }

    /**
     * Opens the first row's options dialog through ivReportToBribevan and waits up to 2000 for it
     * to show. It returns whichever dialog is newest.
     */
    private Dialog options(Activity feed) {
        RecyclerView rv = feed.findViewById(R.id.rvLifestyles);
        rv.getChildAt(0).findViewById(R.id.ivReportToBribevan).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void reportAPost() throws Exception {
        Activity feed = openFeed(word);
        Dialog dialog = options(feed);
        dialog.findViewById(R.id.report).performClick();
        // report leads to the reasons, and offensive sends the report. The server's report is
        // matched by its post key.
        dialog.findViewById(R.id.offensive).performClick();
        assertTrue(waitFor(() -> server().lifestyle.reports().stream().anyMatch(r -> post.equals(r.get("post"))), 5000));
    }

    @Test
    public void muteTheAuthor() throws Exception {
        Activity feed = openFeed(word);
        options(feed).findViewById(R.id.mute).performClick();
        // The mute is checked on the server as a viewer-to-friend relation.
        assertTrue(waitFor(() -> server().lifestyle.muted(viewer, friend), 5000));
    }

    @Test
    public void aMutedUserIsListedAndUnmuted() throws Exception {
        Activity feed = openFeed(word);
        options(feed).findViewById(R.id.mute).performClick();
        assertTrue(waitFor(() -> server().lifestyle.muted(viewer, friend), 5000));
        // UserPostFragment.getMutedList: startActivity(new Intent(getActivity(), MutedUserListActivity.class))
        Activity list = AppHost.start(new Intent(feed, MutedUserListActivity.class));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> showsText(laidOut(rv), "Bina"), 5000));
        // The first row is the only muted user in this test.
        rv.getChildAt(0).findViewById(R.id.removeFromMuted).performClick();
        assertTrue(waitFor(() -> !server().lifestyle.muted(viewer, friend), 5000));
        // After the unmute, the list must also drop its row.
        assertTrue(waitFor(() -> laidOut(rv).getChildCount() == 0, 2000));
    }

    /** A post's video, as ImageAdapter's play icon opens it: left and come back to, it still plays and mutes. */
    @Test
    public void aPostVideoLeftAndComeBackToStillMutes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostVideoPlayerActivity.class)
                .putExtra("video_url", "https://media.example/post.mp4").putExtra("video_url_fallback", "https://media.example/post.mp4");
        ActivityController<PostVideoPlayerActivity> screen = Robolectric.buildActivity(PostVideoPlayerActivity.class, intent).setup();
        // Runs the lifecycle of leaving the screen and coming back before the player is read. The
        // mute button must act on the player the view holds afterwards.
        screen.pause().stop().restart().resume();
        PlayerView view = screen.get().findViewById(R.id.player_view);
        screen.get().findViewById(R.id.mute_btn).performClick();
        // Volume exactly 0, with zero tolerance, means the mute reached the current player.
        assertEquals(0f, view.getPlayer().getVolume(), 0f);
    }

    /** A post video on the device, opened as a local file: it plays to its end. */
    @Test
    public void aLocalPostVideoPlaysToItsEnd() throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "local.mp4");
        // The clip is fetched from the server and copied into the cache, so it can be opened from
        // a local path.
        try (InputStream in = new URL(server().baseUrl() + "/media.example/local.mp4").openStream()) {
            Files.copy(in, clip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostVideoPlayerActivity.class)
                .putExtra("isLocalFile", true).putExtra("video_url", clip.getPath()).putExtra("video_url_fallback", clip.getPath());
        PostVideoPlayerActivity screen = Robolectric.buildActivity(PostVideoPlayerActivity.class, intent).setup().get();
        Player player = ((PlayerView) screen.findViewById(R.id.player_view)).getPlayer();
        // Stops waiting at either the end of playback or an error. The next line tells the two
        // apart.
        assertTrue(waitFor(() -> player.getPlaybackState() == Player.STATE_ENDED || player.getPlayerError() != null, 10000));
        assertNull(player.getPlayerError());
    }
}
