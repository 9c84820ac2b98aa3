package com.bribevan.nimbuzz.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.call.new_webrtc.apprtc.CallActivity;
import com.bribevan.nimbuzz.managers.socket.SocketManager;
import com.bribevan.nimbuzz.models.GetCallLogData;
import com.bribevan.nimbuzz.models.GetCallLogModel;
import com.bribevan.nimbuzz.utils.Utils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import stubserver.StubServer;

/**
 * Calls through the chat socket: the app calls a user whose socket answers as the other phone
 * would (ringing, answer, WebRTC answer and candidate), the call connects, mute reaches the other
 * side, hanging up closes it and the call is logged; a call coming in rings with a notification
 * that answers or declines it.
 */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    private final StubServer server = AppHost.server();
    private Peer peer;

    @Before
    public void setUp() {
        // the ringtone and ringback play through the device's media player
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() throws Exception {
        if (peer != null) peer.close();
        CallUser.reset();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs the app in as the user and connects its chat socket. */
    private CallUser signedIn(String name) throws Exception {
        CallUser me = CallUser.create(server, name).signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        SocketManager.getInstance().tryToReconnectToEnterprise();
        assertTrue(AppHost.waitFor(() -> server.chats.online(me.token), 10000));
        return me;
    }

    private static CallActivity call(CallUser to, boolean incoming) throws Exception {
        Intent intent = new Intent(app(), CallActivity.class)
                .putExtra("USER", new Gson().toJson(to.model))
                .putExtra("IS_INCOMING", incoming)
                .putExtra("IS_VIDEO", false);
        return (CallActivity) AppHost.start(intent);
    }

    private static List<GetCallLogData> callLog() throws Exception {
        GetCallLogModel log = RetrofitClient.call().getCallLog(NetworkHelper.getHeaders()).execute().body();
        assertNotNull(log);
        return log.data.calls;
    }

    @Test
    public void audioCallConnectsMutesHangsUpAndIsLogged() throws Exception {
        CallUser asha = signedIn("Asha");
        CallUser bina = CallUser.create(server, "Bina");
        peer = new Peer(bina);
        String room = Utils.generateRoomIdWithMe(bina.model, asha.model.created, asha.model._id);

        CallActivity screen = call(bina, false);
        assertTrue(AppHost.waitFor(() -> peer.first("call_request") != null, 10000));
        assertEquals(asha.model._id, peer.data("call_request").getJSONObject("user").getString("_id"));

        // Bina's phone rings, she answers and is in the call room first
        peer.emit("call_received", new JSONObject().put("userId", asha.model._id));
        peer.emit("webrtc_join", new JSONObject().put("roomID", room));
        peer.emit("call_answer", new JSONObject().put("userId", asha.model._id));
        assertTrue(AppHost.waitFor(() -> peer.first("webrtc_message") != null, 10000));
        assertNotNull(peer.message("ready"));

        // Bina offers; Asha's side answers and sends its candidate; Bina sends hers
        JSONObject offer = new JSONObject().put("type", "offer").put("sdp", "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n");
        peer.emit("webrtc_message", new JSONObject().put("type", "offer").put("roomID", room).put("payload", offer));
        assertTrue(AppHost.waitFor(() -> hasMessage("candidate"), 10000));
        assertEquals("answer", peer.message("answer").getJSONObject("payload").getString("type"));
        JSONObject candidate = new JSONObject().put("sdpMid", "0").put("sdpMLineIndex", 0).put("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host");
        peer.emit("webrtc_message", new JSONObject().put("type", "candidate").put("roomID", room).put("payload", new JSONObject().put("candidate", candidate)));
        // connected: the call status line gives way to the call timer
        View status = screen.findViewById(R.id.tvCallStatus);
        assertTrue(AppHost.waitFor(() -> status.getVisibility() == View.INVISIBLE, 10000));

        screen.findViewById(R.id.btnMute).performClick();
        assertTrue(AppHost.waitFor(() -> hasMessage("mute"), 5000));
        assertEquals("audio", peer.message("mute").getJSONObject("payload").getString("type"));

        // leaving the call screen keeps the call in a bar over the home screen; the bar hangs up
        screen.findViewById(R.id.btnMinimize).performClick();
        Activity home = AppHost.start(AppHost.lastStarted(screen));
        assertEquals(bina.model.name, ((TextView) home.findViewById(R.id.centerTextViewInCallInBackground)).getText().toString());
        home.findViewById(R.id.endCallInBackground).performClick();
        assertTrue(AppHost.waitFor(() -> peer.first("call_close") != null, 5000));
        assertTrue(screen.isFinishing());
        assertNull(home.findViewById(R.id.endCallInBackground));

        List<GetCallLogData> calls = callLog();
        assertEquals(1, calls.size());
        assertEquals(1, calls.get(0).status);
        assertTrue(calls.get(0).isMeInitiator);
        assertEquals(bina.model._id, calls.get(0).calleeUserId);
    }

    private boolean hasMessage(String type) {
        try {
            return peer.message(type) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** Calling someone who is not online ends as unreachable: the app says so and logs it. */
    @Test
    public void callToUserOfflineIsUnreachable() throws Exception {
        signedIn("Asha");
        CallUser bina = CallUser.create(server, "Bina");

        CallActivity screen = call(bina, false);
        assertTrue(AppHost.waitFor(() -> {
            try {
                List<GetCallLogData> calls = callLog();
                return calls.size() == 1 && calls.get(0).status == 5;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(AppHost.waitFor(screen::isFinishing, 5000));
    }

    /** A call coming in rings with a notification; its decline action rejects the call. */
    @Test
    public void incomingCallDeclinedFromTheNotification() throws Exception {
        CallUser asha = signedIn("Asha");
        CallUser bina = CallUser.create(server, "Bina");
        peer = new Peer(bina);

        peer.emit("call_request", new JSONObject().put("userId", asha.model._id).put("mediaType", 1));
        assertTrue(AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        Intent ringing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(ringing.getBooleanExtra("IS_INCOMING", false));
        ActivityController<CallActivity> controller = Robolectric.buildActivity(CallActivity.class, ringing).setup();
        CallActivity screen = controller.get();
        assertTrue(AppHost.waitFor(() -> peer.first("call_received") != null, 10000));

        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification incoming = shadowOf(notifications).getNotification(bina.model._id, 91);
        assertNotNull(incoming);
        Notification.Action decline = incoming.actions[1];
        assertEquals(app().getString(R.string.decline), decline.title.toString());
        decline.actionIntent.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the receiver passes the action to the call screen on top
        Intent action = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(114, action.getIntExtra("NOTIFICATION_ACTION_TYPE", 0));
        controller.newIntent(action);
        assertTrue(AppHost.waitFor(() -> peer.first("call_reject") != null, 5000));
        assertEquals(3, peer.data("call_reject").getInt("rejectType"));
        assertTrue(screen.isFinishing());
    }
}
