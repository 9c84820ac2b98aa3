package com.bribevan.nimbuzz.livestreams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.livestreams.ui.golive.GoLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.livekit.android.room.Room;
import io.livekit.android.room.track.Track;
import stubserver.StubServer;

/** Going live from GoLiveActivity: the stream, its room, the live socket, ending it. */
@RunWith(RobolectricTestRunner.class)
public class GoLiveTest {

    private GoLiveActivity goLive(StubServer server, LiveSupport.User me) throws Exception {
        GoLiveActivity activity = (GoLiveActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GoLiveActivity.class));
        activity.findViewById(R.id.go_live_btn).performClick();
        assertTrue(AppHost.waitFor(() -> server.live.streamOf(me.id) != null && activity.getViewModel() != null
                && activity.getViewModel().getRoom().getState() == Room.State.CONNECTED, 8000));
        return activity;
    }

    @Test
    public void goLiveStreamsTheCameraTakesCommentsAndEnds() throws Exception {
        StubServer server = LiveSupport.server();
        LiveSupport.User me = LiveSupport.signIn("Asha");
        GoLiveActivity activity = goLive(server, me);
        String stream = server.live.streamOf(me.id);
        assertEquals("live", server.live.status(stream));
        // The streamer publishes camera and microphone into the room.
        assertTrue(AppHost.waitFor(() -> activity.getViewModel().getRoom().getLocalParticipant().getTrackPublication(Track.Source.CAMERA) != null, 3000));

        LiveSupport.Party viewer = new LiveSupport.Party(LiveSupport.other("Bina"), stream);
        viewer.emit("add_comment", "comment", "hello", "name", "Bina");
        RecyclerView comments = activity.findViewById(R.id.chat_recycer_view);
        assertTrue(AppHost.waitFor(() -> comments.getAdapter().getItemCount() == 1, 5000));

        // The streamer's own comment goes out over the socket; an empty one does not.
        EditText box = activity.findViewById(R.id.chat_message);
        box.setText("   ");
        activity.findViewById(R.id.send_btn).performClick();
        box.setText("welcome");
        activity.findViewById(R.id.send_btn).performClick();
        assertTrue(AppHost.waitFor(() -> server.live.comments(stream).size() == 2, 5000));
        assertEquals("welcome", server.live.comments(stream).get(1));

        activity.findViewById(R.id.closeText).performClick();
        assertTrue(AppHost.waitFor(() -> "ended".equals(server.live.status(stream)) && viewer.got("livestreamupdate"), 5000));
        assertTrue(activity.isFinishing());
        viewer.close();
    }

    @Test
    public void thePaymentSettingsMakeViewersPay() throws Exception {
        StubServer server = LiveSupport.server();
        LiveSupport.User me = LiveSupport.signIn("Om");
        GoLiveActivity activity = (GoLiveActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GoLiveActivity.class));
        activity.findViewById(R.id.setting_btn).performClick();
        assertTrue(AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("BottomSheetAction") != null, 3000));
        android.app.Dialog sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomSheetAction")).requireDialog();
        // Pay to view 25; the participation fee left empty reads as free.
        ((EditText) sheet.findViewById(R.id.payToView).findViewById(R.id.amount_view)).setText("25");
        ((EditText) sheet.findViewById(R.id.pay_to_participate).findViewById(R.id.amount_view)).setText("");
        sheet.findViewById(R.id.actionLayout).performClick();

        activity.findViewById(R.id.go_live_btn).performClick();
        assertTrue(AppHost.waitFor(() -> server.live.streamOf(me.id) != null, 8000));
        String stream = server.live.streamOf(me.id);
        assertEquals(25, ((Number) server.live.settings(stream).get("viewAmount")).intValue());
        assertEquals(0, ((Number) server.live.settings(stream).get("jointAmount")).intValue());
    }
}
