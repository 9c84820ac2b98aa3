/*
 * Tests RecordingLiveActivity, the playback screen for a stream's recording, against the stub
 * server reached through LiveSupport. Each test has a user go live with recording switched on or
 * off. It then opens the screen with an intent carrying the recording URL and the stream id, and
 * polls for results with LiveSupport.frames. The screen's Compose buttons are found and clicked
 * through ComposeNodes, whose tracking is started before each screen opens. The player is found by
 * walking the view tree. One test swaps PixelCopy for a shadow whose frame copy always fails, to
 * cover the publish path when no frame can be taken.
 */
package com.bribevan.nimbuzz.livestreams;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.livestreams.ui.livescreen.RecordingLiveActivity;
import com.bribevan.nimbuzz.shops.ComposeNodes;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The recording of a stream (opened from its notification, type 1101): it plays back, and the
 * streamer publishes it, a frame of the playback going up as its cover.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingLiveTest {

    /**
     * Builds the recording's address from the LiveSupport.CHAT host and the stream id as an .m3u8
     * playlist, and passes it as "stream_url" with the id as "streamId".
     */
    private static Activity open(String stream) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordingLiveActivity.class)
                .putExtra("stream_url", "https://" + LiveSupport.CHAT + "/recordings/" + stream + ".m3u8")
                .putExtra("streamId", stream);
        return AppHost.start(intent);
    }

    /**
     * A depth-first search returning the first PlayerView in the tree, or null. A leaf that is not
     * a ViewGroup fails the loop condition at once, so the loop body never runs for it.
     */
    private static PlayerView playerView(View v) {
        if (v instanceof PlayerView) return (PlayerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            PlayerView found = playerView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theRecordingPlaysBackToItsEnd() throws Exception {
        ComposeNodes.track();
        // The options JSON turns recording on; goLive returns the new stream's id, which names the
        // recording.
        String recorded = LiveSupport.goLive(LiveSupport.signIn("Sunil"), "{\"isRecordingEnabled\":1}");
        Activity screen = open(recorded);
        assertTrue(LiveSupport.frames(() -> playerView(screen.getWindow().getDecorView()) != null, 5000));
        Player player = playerView(screen.getWindow().getDecorView()).getPlayer();
        // Either an end or an error stops the wait early; assertNull then tells the two apart, so
        // only a clean playback to the end passes.
        assertTrue(LiveSupport.frames(() -> player.getPlaybackState() == Player.STATE_ENDED || player.getPlayerError() != null, 10000));
        assertNull(player.getPlayerError());

        // A stream streamed with recording off has nothing to play.
        Activity none = open(LiveSupport.goLive(LiveSupport.other("Tek"), "{}"));
        // Here the expected outcome is reversed: the player must exist and report an error, rather
        // than reach its end.
        assertTrue(LiveSupport.frames(() -> playerView(none.getWindow().getDecorView()) != null
                && playerView(none.getWindow().getDecorView()).getPlayer().getPlayerError() != null, 10000));
    }

    @Test
    public void theStreamerPublishesTheRecordingWithAFrameAsCover() throws Exception {
        LiveSupport.User me = LiveSupport.signIn("Rekha");
        String stream = LiveSupport.goLive(me, "{\"isRecordingEnabled\":1}");
        ComposeNodes.track();
        Activity screen = open(stream);
        // The failure message is the list of Compose texts on screen. click returns whether the
        // node was found and clicked, so frames retries until the Publish button is there.
        assertTrue(String.valueOf(ComposeNodes.texts()), LiveSupport.frames(() -> ComposeNodes.click("Publish"), 5000));
        assertTrue(String.valueOf(ComposeNodes.texts()), LiveSupport.frames(() -> ComposeNodes.has("Yes"), 5000));
        assertTrue(ComposeNodes.click("Yes"));
        // The post is checked on the server and given up to 20 seconds, because it includes taking
        // the cover frame and uploading it.
        assertTrue(LiveSupport.frames(() -> LiveSupport.server().live.recordingPosted(stream), 20000));
        assertTrue(LiveSupport.frames(screen::isFinishing, 5000));
    }

    @Test
    public void aSecondRecordingStaysOpenUntilItIsPublished() throws Exception {
        LiveSupport.User me = LiveSupport.signIn("Ramesh");
        // Both recordings belong to the same user and are opened one after the other in a single
        // test, so the answer to the first can arrive while the second screen is open.
        String first = LiveSupport.goLive(me, "{\"isRecordingEnabled\":1}");
        String second = LiveSupport.goLive(me, "{\"isRecordingEnabled\":1}");
        for (String stream : new String[]{first, second}) {
            // Tracking is started again for each screen, so the Publish and Yes nodes looked up
            // belong to the screen just opened.
            ComposeNodes.track();
            Activity screen = open(stream);
            assertTrue(String.valueOf(ComposeNodes.texts()), LiveSupport.frames(() -> ComposeNodes.click("Publish"), 5000));
            assertTrue(String.valueOf(ComposeNodes.texts()), LiveSupport.frames(() -> ComposeNodes.has("Yes"), 5000));
            assertTrue(ComposeNodes.click("Yes"));
            // The answer to an earlier recording does not close this screen before its own is published.
            assertFalse(screen.isFinishing());
            assertTrue(LiveSupport.frames(() -> LiveSupport.server().live.recordingPosted(stream), 20000));
            assertTrue(LiveSupport.frames(screen::isFinishing, 5000));
        }
    }

    /** The device's copy of a frame that fails, as when no frame has been drawn yet. */
    @Implements(PixelCopy.class)
    public static class FailingPixelCopy {
        @Implementation
        protected static void request(SurfaceView source, Bitmap dest, PixelCopy.OnPixelCopyFinishedListener listener, Handler handler) {
            handler.post(() -> listener.onPixelCopyFinished(PixelCopy.ERROR_SOURCE_NO_DATA));
        }
    }

    @Test
    @Config(shadows = FailingPixelCopy.class)
    public void aFailedFrameCopyGivesThePublishButtonBackAndARefusedCoverClosesTheScreen() throws Exception {
        String stream = LiveSupport.goLive(LiveSupport.signIn("Sita"), "{\"isRecordingEnabled\":1}");
        ComposeNodes.track();
        Activity screen = open(stream);
        assertTrue(String.valueOf(ComposeNodes.texts()), LiveSupport.frames(() -> ComposeNodes.click("Publish"), 5000));
        // Publish being present again after the click shows the failed copy restored the button
        // instead of going on to the confirmation.
        assertTrue(String.valueOf(ComposeNodes.texts()), LiveSupport.frames(() -> ComposeNodes.has("Publish"), 5000));
        // Confirmed, the blank frame is refused as a cover: the screen answers and closes, unpublished.
        assertTrue(String.valueOf(ComposeNodes.texts()), LiveSupport.frames(() -> ComposeNodes.has("Yes"), 5000));
        assertTrue(ComposeNodes.click("Yes"));
        assertTrue(LiveSupport.frames(screen::isFinishing, 10000));
        // Checked after the screen has finished, so a post that raced the close would already show
        // up here.
        assertFalse(LiveSupport.server().live.recordingPosted(stream));
    }
}
