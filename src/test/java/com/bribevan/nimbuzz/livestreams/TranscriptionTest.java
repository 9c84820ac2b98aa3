package com.bribevan.nimbuzz.livestreams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.livestreams.vms.ViewLiveViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;

import io.livekit.android.room.Room;
import io.livekit.android.room.track.CameraPosition;
import stubserver.StubServer;

/** Transcription of the streamer's audio with the model downloaded at start (stand-in). */
@RunWith(RobolectricTestRunner.class)
public class TranscriptionTest {

    @Test
    public void tenSecondsOfAudioAreWrittenTranscribedAndSentToTheRoom() throws Exception {
        StubServer server = LiveSupport.server();
        LiveSupport.User me = LiveSupport.signIn("Indra");
        Application app = RuntimeEnvironment.getApplication();
        // The model as an interrupted download left it: a live view model fetches the rest from
        // where it stopped, up to the exact size the app checks.
        File model = new File(app.getFilesDir(), "models/model.bin");
        model.getParentFile().mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(model, "rw")) {
            // 4096 bytes short of the full 77691713 (77687617 bytes), so only the last 4096 are
            // fetched.
            f.setLength(77691713L - 4096);
        }
        // The room token comes from the same create call that goLive uses.
        String token = LiveSupport.call("POST", "api/v3/livestream/create", me, "{}").getAsJsonObject("data").get("token").getAsString();
        ViewLiveViewModel.ViewModelFactory factory = new ViewLiveViewModel.ViewModelFactory("wss://media.livestream.example", token, app, true, CameraPosition.FRONT);
        // This one only finishes the download. It is closed before the second is created.
        ViewLiveViewModel first = factory.create(ViewLiveViewModel.class);
        assertTrue(AppHost.waitFor(() -> model.length() == 77691713L, 10000));
        first.close();

        // the next one loads the complete model
        ViewLiveViewModel vm = factory.create(ViewLiveViewModel.class);
        assertTrue(AppHost.waitFor(() -> vm.getRoom().getState() == Room.State.CONNECTED, 5000));
        // samples are only transcribed once the model has loaded (on an IO thread)
        assertTrue(AppHost.waitFor(() -> vm.getWhisperContext$nimbuzz() != null, 10000));

        // The recording thread hands over 16 kHz samples; more than ten seconds' worth start a transcription.
        vm.getRoom().getAudioDeviceModule().onRecordedSamples(new byte[100_000], 16000);
        vm.getRoom().getAudioDeviceModule().onRecordedSamples(new byte[100_000], 16000);
        // Exactly one message to the room for the two batches.
        assertTrue(AppHost.waitFor(() -> vm.getRoom().getLocalParticipant().getSentData().size() == 1, 8000));
        // Silence gives an empty message.
        assertEquals(0, vm.getRoom().getLocalParticipant().getSentData().get(0).length);
        vm.close();
    }
}
