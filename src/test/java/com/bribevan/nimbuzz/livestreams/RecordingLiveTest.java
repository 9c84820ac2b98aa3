package com.bribevan.nimbuzz.livestreams;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.livestreams.ui.livescreen.RecordingLiveActivity;
import com.bribevan.nimbuzz.shops.ComposeNodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The recording of an ended stream (opened from its notification, type 1101): the streamer
 * publishes it, a frame of the playback going up as its cover.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingLiveTest {

    @Test
    public void theStreamerPublishesTheRecordingWithAFrameAsCover() throws Exception {
        LiveSupport.User me = LiveSupport.signIn("Rekha");
        String stream = LiveSupport.goLive(me, "{}");
        ComposeNodes.track();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordingLiveActivity.class)
                .putExtra("stream_url", "https://" + LiveSupport.CHAT + "/recordings/" + stream + ".m3u8")
                .putExtra("streamId", stream);
        Activity screen = AppHost.start(intent);
        assertTrue(String.valueOf(ComposeNodes.texts()), LiveSupport.frames(() -> ComposeNodes.click("Publish"), 5000));
        assertTrue(String.valueOf(ComposeNodes.texts()), LiveSupport.frames(() -> ComposeNodes.has("Yes"), 5000));
        assertTrue(ComposeNodes.click("Yes"));
        assertTrue(LiveSupport.frames(() -> LiveSupport.server().live.recordingPosted(stream), 10000));
        assertTrue(LiveSupport.frames(screen::isFinishing, 5000));
    }
}
