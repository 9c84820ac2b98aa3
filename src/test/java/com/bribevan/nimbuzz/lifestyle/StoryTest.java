/*
 * Runs the story viewer under Robolectric against a stub server. Most tests sign in, create a
 * friend with story posts, fetch that friend's story through the Retrofit lifestyle API and wrap
 * it in a one-entry LifeStyleModel. They then call StoryMediaPreviewActivity.startFromLifestyle
 * from a throwaway activity and launch the intent it started. openStory launches it through an
 * ActivityController when a test needs pause, resume or recreate steps, and through AppHost.start
 * otherwise. Two tests drive StoryFragmentPreviewVideo alone in a bare FragmentActivity. Checks
 * poll with waitFor and a timeout, because views and playback states appear only after the calls
 * that cause them return.
 */
package com.bribevan.nimbuzz.lifestyle;

import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.newUser;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.server;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.signIn;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.lifestyle.fragment.StoryFragmentPreviewVideo;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/** A friend's story, opened as the recent chats' story ring opens it (StoryModel to StoryMediaPreviewActivity). */
@RunWith(RobolectricTestRunner.class)
public class StoryTest {

    @Test
    public void watchAStoryToItsEnd() throws Exception {
        // Signing in sets the session user, whose myToken authorises every story request below.
        signIn("Asha");
        String friend = newUser("Bina");
        // A single image post gives the story exactly one item, so one tap past it reaches the
        // end.
        server().lifestyle.addStory(friend, "beach.jpg");
        LifestylesApiService api = RetrofitClient.getNewKkRetrofitClientLifestyle().create(LifestylesApiService.class);
        // execute() runs the request on this thread; body() is read directly, so the assertions
        // below are what catch an empty answer.
        StoryModel story = api.getUserStory(UserSingleton.getInstance().getUser().myToken, server().lifestyle.userId(friend)).execute().body();
        assertNotNull(story.getData());
        assertEquals(1, story.getData().getPosts().size());
        LifeStyleModel model = new LifeStyleModel();
        // The friend's story becomes the only entry of the model, which is why index 0 is passed
        // to startFromLifestyle.
        model.setData(List.of(story.getData()));

        // This set-up activity serves only as the launching context; the intent it started is read
        // back with AppHost.lastStarted.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        StoryMediaPreviewActivity.startFromLifestyle(from, UserSingleton.getInstance().getUser(), model, 0);
        Activity viewer = AppHost.start(AppHost.lastStarted(from));
        // The viewer builds its pages after start, so the tap target is polled for up to 5
        // seconds.
        assertTrue(waitFor(() -> viewer.findViewById(R.id.invisibleView) != null, 5000));
        View next = viewer.findViewById(R.id.invisibleView);
        // On the last and only item, the tap moves past the end, and that finishes the viewer
        // activity.
        next.performClick();
        assertTrue(waitFor(viewer::isFinishing, 3000));
    }

    @Test
    public void comingBackToAStoryShowsItsFirstVideoAgain() throws Exception {
        signIn("Asha");
        String friend = newUser("Bina");
        // The order of posts matters: the video becomes the first item and the image the second,
        // so the viewer opens on videoViewLayout.
        server().lifestyle.addStory(friend, "waves.mp4");
        server().lifestyle.addStory(friend, "beach.jpg");
        ActivityController<StoryMediaPreviewActivity> screen = openStory(friend);
        Activity viewer = screen.get();
        assertTrue(waitFor(() -> viewer.findViewById(R.id.videoViewLayout) != null && viewer.findViewById(R.id.videoViewLayout).isShown(), 5000));
        // The video page has its own tap target; tapping it moves to the second item, the image.
        viewer.findViewById(R.id.invisibleView_video).performClick();
        assertTrue(viewer.findViewById(R.id.imageViewLayout).isShown());
        // the person leaves the app and comes back: the story starts again at its first item, the video
        screen.pause().resume();
        // The check follows the resume with no wait, so the reset to the first item must already
        // have happened during the resume.
        assertTrue(viewer.findViewById(R.id.videoViewLayout).isShown());
    }

    /** A story video page for a file not on the device and no chat message behind it: tapping download leaves it as it is. */
    @Test
    public void downloadOnAMissingVideoWithoutAMessage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StoryFragmentPreviewVideo page = new StoryFragmentPreviewVideo();
        Bundle args = new Bundle();
        // The path points into the cache directory but nothing is written there, so the file does
        // not exist; "IMAGE" is the argument key the page reads.
        args.putString("IMAGE", new File(host.getCacheDir(), "gone.mp4").getPath());
        page.setArguments(args);
        // commitNow attaches the fragment synchronously, so requireView() below already has a
        // view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View download = page.requireView().findViewById(R.id.download_button);
        download.performClick();
        // Still shown after the click means the tap changed nothing on the page.
        assertTrue(download.isShown());
    }

    @Test
    public void aUserWithoutStoriesHasNone() throws Exception {
        signIn("Asha");
        String friend = newUser("Bina");
        LifestylesApiService api = RetrofitClient.getNewKkRetrofitClientLifestyle().create(LifestylesApiService.class);
        // execute() returns a response even for an error status, so the status code is read rather
        // than the body: 404 for a friend with no story.
        assertEquals(404, api.getUserStory(UserSingleton.getInstance().getUser().myToken, server().lifestyle.userId(friend)).execute().code());
    }

    /** A story video page on the device, its screen left and come back to: the page still holds its player. */
    @Test
    public void aVideoPageLeftAndComeBackToKeepsItsPlayer() throws Exception {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        File clip = new File(screen.get().getCacheDir(), "clip.mp4");
        // 64 zero bytes only make the file exist; the test checks that the player field survives
        // the lifecycle, not that anything plays.
        Files.write(clip.toPath(), new byte[64]);
        StoryFragmentPreviewVideo page = new StoryFragmentPreviewVideo();
        Bundle args = new Bundle();
        args.putString("IMAGE", clip.getPath());
        page.setArguments(args);
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The full pause, stop, restart, resume cycle is what the activity goes through when the
        // app is left and reopened.
        screen.pause().stop().restart().resume();
        // AppHost.held looks up the page's "videoView" member; non-null means the cycle left the
        // player in place.
        assertNotNull(AppHost.held(page, "videoView"));
    }

    /** A story turned with the phone: the screen is made again with its page, and a tap still moves the story on. */
    @Test
    public void aStoryTurnedWithThePhoneStillMovesOn() throws Exception {
        signIn("Asha");
        String friend = newUser("Bina");
        server().lifestyle.addStory(friend, "beach.jpg");
        ActivityController<StoryMediaPreviewActivity> screen = openStory(friend);
        assertTrue(waitFor(() -> screen.get().findViewById(R.id.invisibleView) != null, 5000));
        // recreate() destroys the activity and builds a new one, as a rotation does, so
        // screen.get() is read again afterwards instead of reusing the old instance.
        screen.recreate();
        Activity viewer = screen.get();
        assertTrue(waitFor(() -> viewer.findViewById(R.id.invisibleView) != null, 5000));
        viewer.findViewById(R.id.invisibleView).performClick();
        assertTrue(waitFor(viewer::isFinishing, 3000));
    }

    /** A story video page for a video on the device, made as the story's pages make it: it plays to its end. */
    @Test
    public void aVideoPageOnTheDevicePlaysToItsEnd() throws Exception {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        File clip = new File(screen.get().getCacheDir(), "played.mp4");
        // The clip is copied from the stub server into the cache, so the page gets a real,
        // playable local file.
        try (InputStream in = new URL(server().baseUrl() + "/media.example/played.mp4").openStream()) {
            Files.copy(in, clip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // newInstance is the factory the story pages use; the other tests set the arguments Bundle
        // by hand instead.
        StoryFragmentPreviewVideo page = StoryFragmentPreviewVideo.newInstance(clip.getPath());
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Player player = ((PlayerView) page.requireView().findViewById(R.id.videoView)).getPlayer();
        // The wait also stops on an error, so a broken file fails at once instead of after 10
        // seconds; the next line separates the two outcomes.
        assertTrue(waitFor(() -> player.getPlaybackState() == Player.STATE_ENDED || player.getPlayerError() != null, 10000));
        assertNull(player.getPlayerError());
    }

    /** The friend's story opened from the lifestyle feed's story row. */
    private static ActivityController<StoryMediaPreviewActivity> openStory(String friend) throws Exception {
        // The response body is not checked here; callers create the friend's story first, so a
        // story is expected.
        LifestylesApiService api = RetrofitClient.getNewKkRetrofitClientLifestyle().create(LifestylesApiService.class);
        LifeStyleModel model = new LifeStyleModel();
        model.setData(List.of(api.getUserStory(UserSingleton.getInstance().getUser().myToken, server().lifestyle.userId(friend)).execute().body().getData()));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        StoryMediaPreviewActivity.startFromLifestyle(from, UserSingleton.getInstance().getUser(), model, 0);
        // setup() runs create, start and resume on the intent startFromLifestyle issued, and the
        // controller is returned so tests can drive the lifecycle.
        return Robolectric.buildActivity(StoryMediaPreviewActivity.class, AppHost.lastStarted(from)).setup();
    }
}
