/*
 * Drives CallActivity in Robolectric against the shared server, with a Peer standing in for the
 * other phone's socket so each test can emit events and inspect what the app sent. Every test
 * first signs a user in and waits until the server lists that user's socket as online; only then
 * are calls placed or received. The connect helper walks the fixed handshake order: request,
 * ringing, room join, answer, ready, offer, answer, candidates. Results are read three ways: from
 * the server's call log through the app's own Retrofit client, from the notification manager's
 * shadow, and from started activities and services.
 */
package com.bribevan.nimbuzz.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.call.new_webrtc.apprtc.CallActivity;
import com.bribevan.nimbuzz.call.service.CallService;
import com.bribevan.nimbuzz.call.service.ScreenCaptureNotificationUtils;
import com.bribevan.nimbuzz.call.service.ScreenCaptureService;
import com.bribevan.nimbuzz.home.CallLogsFragment;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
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

    /**
     * AppHost.server starts the server only on its first call and points the app's setting at it,
     * so every test instance shares one server.
     */
    private final StubServer server = AppHost.server();
    /**
     * Only tests that drive the other phone's socket set this; tearDown closes it when it is set.
     */
    private Peer peer;

    /**
     * The provider gives every data source a 1000 ms duration and a zero preparation delay, so the
     * shadow media player has media info for whatever source the app sets.
     */
    @Before
    public void setUp() {
        // the ringtone and ringback play through the device's media player
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() throws Exception {
        if (peer != null) peer.close();
        // CallUser.reset is static and runs after every test, including those that never set a
        // peer.
        CallUser.reset();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs the app in as the user and connects its chat socket. */
    private CallUser signedIn(String name) throws Exception {
        // Creates the user on the server from the name, then signs in through the overload below.
        return signedIn(CallUser.create(server, name));
    }

    private CallUser signedIn(CallUser user) throws Exception {
        CallUser me = user.signIn();
        // Audio and camera permissions are granted before any call screen starts, so the screen
        // finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        SocketManager.getInstance().tryToReconnectToEnterprise();
        // The reconnect completes asynchronously. Polling for up to 10 s until the server lists
        // the token as online means later peer emits reach a connected user.
        assertTrue(AppHost.waitFor(() -> server.chats.online(me.token), 10000));
        return me;
    }

    private static CallActivity call(CallUser to, boolean incoming) throws Exception {
        return call(to, incoming, false);
    }

    private static CallActivity call(CallUser to, boolean incoming, boolean video) throws Exception {
        // The callee's model goes in as Gson JSON under USER. The two-argument overload passes
        // video as false, which makes it an audio call.
        Intent intent = new Intent(app(), CallActivity.class)
                .putExtra("USER", new Gson().toJson(to.model))
                .putExtra("IS_INCOMING", incoming)
                .putExtra("IS_VIDEO", video);
        return (CallActivity) AppHost.start(intent);
    }

    private static List<GetCallLogData> callLog() throws Exception {
        // Runs synchronously with the signed-in user's headers, so it returns the log the server
        // holds for that user. A null body fails the test here instead of as a
        // NullPointerException further on.
        GetCallLogModel log = RetrofitClient.call().getCallLog(NetworkHelper.getHeaders()).execute().body();
        assertNotNull(log);
        return log.data.calls;
    }

    /** The phone's front and back cameras. */
    private static void cameras() {
        CameraManager cameras = (CameraManager) app().getSystemService(Context.CAMERA_SERVICE);
        // Ids follow the loop index: camera "0" faces front and "1" faces back. Video tests
        // register these before opening the call screen.
        int[] facings = {CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.LENS_FACING_BACK};
        for (int i = 0; i < facings.length; i++) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facings[i]);
            shadowOf(cameras).addCamera(String.valueOf(i), characteristics);
        }
    }

    /**
     * The app's call to the peer's user rings there and is answered; the peer offers, the app
     * answers and the two swap candidates until the call screen shows the call connected.
     */
    private void connect(CallActivity screen, CallUser me, CallUser other) throws Exception {
        // Built with the app's own helper from the callee's model and the caller's created time
        // and id, so the peer's events name the room both sides derive.
        String room = Utils.generateRoomIdWithMe(other.model, me.model.created, me.model._id);
        // The request must carry the caller's id under user._id; a call from the wrong account
        // fails here.
        assertTrue(AppHost.waitFor(() -> peer.first("call_request") != null, 10000));
        assertEquals(me.model._id, peer.data("call_request").getJSONObject("user").getString("_id"));

        // the other phone rings, is answered and is in the call room first
        peer.emit("call_received", new JSONObject().put("userId", me.model._id));
        peer.emit("webrtc_join", new JSONObject().put("roomID", room));
        peer.emit("call_answer", new JSONObject().put("userId", me.model._id));
        assertTrue(AppHost.waitFor(() -> peer.first("webrtc_message") != null, 10000));
        assertNotNull(peer.message("ready"));

        // the other side offers; the app answers and sends its candidate; the other sends its own
        JSONObject offer = new JSONObject().put("type", "offer").put("sdp", "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n");
        // The offer is wrapped twice: the event carries type, roomID and a payload, and the
        // payload is itself the SDP object with its own type.
        peer.emit("webrtc_message", new JSONObject().put("type", "offer").put("roomID", room).put("payload", offer));
        // The wait is on the app's candidate, which comes after its answer, so by the time this
        // returns the answer can be checked as well.
        assertTrue(AppHost.waitFor(() -> hasMessage("candidate"), 10000));
        assertEquals("answer", peer.message("answer").getJSONObject("payload").getString("type"));
        JSONObject candidate = new JSONObject().put("sdpMid", "0").put("sdpMLineIndex", 0).put("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host");
        // The candidate sits one level deeper than the offer, under payload.candidate.
        peer.emit("webrtc_message", new JSONObject().put("type", "candidate").put("roomID", room).put("payload", new JSONObject().put("candidate", candidate)));
        // connected: the call status line gives way (to the call timer in an audio call)
        View status = screen.findViewById(R.id.tvCallStatus);
        // Connection is judged only by the status line leaving VISIBLE. The audio test then
        // narrows that to INVISIBLE.
        assertTrue(AppHost.waitFor(() -> status.getVisibility() != View.VISIBLE, 10000));
    }

    @Test
    public void audioCallConnectsMutesHangsUpAndIsLogged() throws Exception {
        CallUser asha = signedIn("Asha");
        CallUser bina = CallUser.create(server, "Bina");
        // Asha is the app's signed-in user; Bina exists on the server and is driven only through
        // the peer.
        peer = new Peer(bina);
        // the screen the call was started from
        Activity below = AppHost.start(new Intent(app(), HomeActivity.class));

        // Starting HomeActivity first gives the call screen a screen beneath it, so the minimize
        // step can be checked for finishing it.
        CallActivity screen = call(bina, false);
        connect(screen, asha, bina);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tvCallStatus).getVisibility());

        // Mute reaches the other side as a webrtc message whose payload type is "audio".
        screen.findViewById(R.id.btnMute).performClick();
        assertTrue(AppHost.waitFor(() -> hasMessage("mute"), 5000));
        assertEquals("audio", peer.message("mute").getJSONObject("payload").getString("type"));

        // leaving the call screen closes the screens below it, keeps the call in a bar over a new
        // home screen; the bar hangs up
        screen.findViewById(R.id.btnMinimize).performClick();
        // Minimizing finishes the screen below while the call screen stays alive. Robolectric does
        // not start the new home screen on its own, so the test takes it from lastStarted and
        // starts it by hand.
        assertTrue(AppHost.waitFor(below::isFinishing, 5000));
        assertFalse(screen.isFinishing());
        Activity home = AppHost.start(AppHost.lastStarted(screen));
        assertEquals(bina.model.name, ((TextView) home.findViewById(R.id.centerTextViewInCallInBackground)).getText().toString());
        // Hanging up from the bar emits call_close, finishes the call screen and removes the bar,
        // which is why the end button is then gone from the home screen.
        home.findViewById(R.id.endCallInBackground).performClick();
        assertTrue(AppHost.waitFor(() -> peer.first("call_close") != null, 5000));
        assertTrue(screen.isFinishing());
        assertNull(home.findViewById(R.id.endCallInBackground));

        // Exactly one row is expected. The test checks status 1, that this user started the call,
        // and that Bina was the callee.
        List<GetCallLogData> calls = callLog();
        assertEquals(1, calls.size());
        assertEquals(1, calls.get(0).status);
        assertTrue(calls.get(0).isMeInitiator);
        assertEquals(bina.model._id, calls.get(0).calleeUserId);
    }

    /** A video call goes out as one, connects and switches from the front to the back camera. */
    @Test
    public void videoCallConnectsAndSwitchesCamera() throws Exception {
        CallUser asha = signedIn("Asha");
        CallUser bina = CallUser.create(server, "Bina");
        peer = new Peer(bina);
        cameras();

        CallActivity screen = call(bina, false, true);
        connect(screen, asha, bina);
        // A video call's request carries mediaType 2; the audio requests the tests emit use 1.
        assertEquals(2, peer.data("call_request").getInt("mediaType"));
        // The switch-camera row shows only on a video call. A non-admin's call starts no activity
        // for result, which is how the test tells that no screen capture was requested.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlBtnSwitchCamera).getVisibility());
        // only a KYC admin's calls record the screen
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        // Reads the private front flag through two reflective hops: the screen's
        // peerConnectionClient, then its videoCapturer. The captured object is read again after
        // the click, so the wait below sees the flag change on that same object.
        Object camera = AppHost.held(AppHost.held(screen, "peerConnectionClient"), "videoCapturer");
        assertEquals(true, AppHost.held(camera, "front"));
        screen.findViewById(R.id.btnSwitchCamera).performClick();
        // The switch completes asynchronously, so the test polls until front reads false instead
        // of checking right after the click.
        assertTrue(AppHost.waitFor(() -> Boolean.FALSE.equals(AppHost.held(camera, "front")), 5000));

        // Ending from the call screen must emit call_close and finish the screen.
        screen.findViewById(R.id.btnEndCall).performClick();
        assertTrue(AppHost.waitFor(() -> peer.first("call_close") != null, 5000));
        assertTrue(screen.isFinishing());
    }

    /**
     * A KYC admin's video call asks for the screen capture; once granted, ScreenCaptureService
     * runs with the grant and the screen size and shows its notification; hanging up stops it.
     */
    @Test
    public void kycAdminVideoCallSharesTheScreen() throws Exception {
        CallUser admin = CallUser.create(server, "Asha");
        // userType is set on the model before sign-in, so the app signs in as a KYC admin.
        admin.model.userType = "KYC_ADMIN";
        CallUser asha = signedIn(admin);
        CallUser bina = CallUser.create(server, "Bina");
        peer = new Peer(bina);
        cameras();

        CallActivity screen = call(bina, false, true);
        // The capture request comes as an activity for result before any connect step, so the test
        // answers it first.
        assertTrue(AppHost.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null, 10000));
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        // The grant intent is tagged with a recognizable action so it can be matched, unchanged,
        // in the service's data extra below.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, new Intent("projection-grant"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ScreenCaptureService.class.getName(), started.getComponent().getClassName());
        assertEquals("projection-grant", ((Intent) started.getParcelableExtra("data")).getAction());
        // Only a positive width and height are required, not exact values.
        assertTrue(started.getIntExtra("width", 0) > 0 && started.getIntExtra("height", 0) > 0);

        // Robolectric does not run a started service by itself, so the test builds one from the
        // recorded intent and delivers one start command, which posts the capture notification.
        Robolectric.buildService(ScreenCaptureService.class, started).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(ScreenCaptureNotificationUtils.NOTIFICATION_ID));

        // The call connects only after the capture is granted. Hanging up must then emit
        // call_close and record a stop of ScreenCaptureService.
        connect(screen, asha, bina);
        screen.findViewById(R.id.btnEndCall).performClick();
        assertTrue(AppHost.waitFor(() -> peer.first("call_close") != null, 5000));
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(ScreenCaptureService.class.getName(), stopped.getComponent().getClassName());
    }

    /** A KYC admin who refuses the screen capture is told so, and nothing records. */
    @Test
    public void refusedScreenCaptureRecordsNothing() throws Exception {
        CallUser admin = CallUser.create(server, "Asha");
        admin.model.userType = "KYC_ADMIN";
        signedIn(admin);
        CallUser bina = CallUser.create(server, "Bina");
        peer = new Peer(bina);
        cameras();

        CallActivity screen = call(bina, false, true);
        assertTrue(AppHost.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null, 10000));
        // A cancel with null data must lead to a toast with the exact text "Permissions denied"
        // and to no started service at all.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Permissions denied", AppHost.toastText());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /** A call in the call log is made again from its row: the row's menu calls the same user. */
    @Test
    public void callAgainFromTheCallLog() throws Exception {
        CallUser asha = signedIn("Asha");
        CallUser bina = CallUser.create(server, "Bina");
        // an earlier call from Asha's other phone, while Bina was offline
        try (Peer otherPhone = new Peer(asha)) {
            // A second Peer signed in as Asha places the earlier call; try-with-resources closes
            // it before Bina's peer opens.
            otherPhone.emit("call_request", new JSONObject().put("userId", bina.model._id).put("mediaType", 1));
            // callLog can throw while the server is still handling the request. The catch turns
            // that into "not yet", so the wait keeps polling instead of failing.
            assertTrue(AppHost.waitFor(() -> {
                try {
                    return callLog().size() == 1;
                } catch (Exception e) {
                    return false;
                }
            }, 10000));
        }
        peer = new Peer(bina);

        FragmentActivity home = (FragmentActivity) AppHost.start(new Intent(app(), HomeActivity.class));
        CallLogsFragment logs = CallLogsFragment.newInstance();
        // commitNow attaches the fragment synchronously, so requireView can be called on the next
        // line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, logs).commitNow();
        RecyclerView rows = logs.requireView().findViewById(R.id.rvCallLogs);
        // Each poll lays the list out again at 1080x1920, so rows that arrived since the last poll
        // get bound before the text check.
        assertTrue(AppHost.waitFor(() -> AppHost.showsText(AppHost.laidOut(rows), bina.model.name), 10000));
        // Clicking the first row's parentView opens its menu as a dialog, which the test then
        // takes from ShadowDialog.
        rows.getChildAt(0).findViewById(R.id.parentView).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.waitFor(menu::isShowing, 5000));
        // Searches the dialog's decor view by the make_audio_call string and clicks the view whose
        // text matches it.
        clickText(menu.getWindow().getDecorView(), app().getString(R.string.make_audio_call));

        // IS_VIDEO is read with a default of true, so the assertFalse passes only if the extra is
        // present and false.
        Intent call = AppHost.lastStarted(home);
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertFalse(call.getBooleanExtra("IS_VIDEO", true));
        AppHost.start(call);
        // Starting the recorded intent must send call_request to Bina carrying Asha's id.
        assertTrue(AppHost.waitFor(() -> peer.first("call_request") != null, 10000));
        assertEquals(asha.model._id, peer.data("call_request").getJSONObject("user").getString("_id"));
    }

    /**
     * Recurses through the whole tree and clicks every view whose text equals the target, not only
     * the first match.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /**
     * peer.message may throw while its data is incomplete. Any exception counts as "no such
     * message yet", which lets this serve as a waitFor condition.
     */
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

        // Bina has no peer here, so no socket answers for her.
        CallActivity screen = call(bina, false);
        // The test waits for a single log row with status 5; a callLog that throws counts as not
        // yet.
        assertTrue(AppHost.waitFor(() -> {
            try {
                List<GetCallLogData> calls = callLog();
                return calls.size() == 1 && calls.get(0).status == 5;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        // Dismissing the dialog must by itself finish the call screen, which the following wait
        // checks.
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(AppHost.waitFor(screen::isFinishing, 5000));
    }

    /** While the call service runs (a call push started it), a call coming in posts its notification. */
    @Test
    public void incomingCallPostsTheCallServicesNotification() throws Exception {
        CallUser asha = signedIn("Asha");
        CallUser bina = CallUser.create(server, "Bina");
        peer = new Peer(bina);
        // The service is created and given one start command by hand, as a call push would start
        // it.
        ServiceController<CallService> service = Robolectric.buildService(CallService.class).create().startCommand(0, 1);

        peer.emit("call_request", new JSONObject().put("userId", asha.model._id).put("mediaType", 1));
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The call service's notification is looked up by id 92, without a tag.
        assertTrue(AppHost.waitFor(() -> shadowOf(notifications).getNotification(92) != null, 10000));
        Notification incoming = shadowOf(notifications).getNotification(92);
        // The title is the incoming_call string followed by " from " and the caller's name, and
        // the decline action comes first.
        assertEquals(app().getString(R.string.incoming_call) + " from " + bina.model.name, incoming.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app().getString(R.string.decline), incoming.actions[0].title.toString());
        // Destroyed by hand, since the test created it outside any activity.
        service.destroy();
    }

    /** A call coming in rings with a notification; its decline action rejects the call. */
    @Test
    public void incomingCallDeclinedFromTheNotification() throws Exception {
        CallUser asha = signedIn("Asha");
        CallUser bina = CallUser.create(server, "Bina");
        peer = new Peer(bina);

        peer.emit("call_request", new JSONObject().put("userId", asha.model._id).put("mediaType", 1));
        // With no call service running, the incoming request shows up as an activity started from
        // the application context.
        assertTrue(AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        Intent ringing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(ringing.getBooleanExtra("IS_INCOMING", false));
        // A controller is kept, not AppHost.start, because the notification's action is delivered
        // later through newIntent.
        ActivityController<CallActivity> controller = Robolectric.buildActivity(CallActivity.class, ringing).setup();
        CallActivity screen = controller.get();
        // The ringing screen answers the request with call_received.
        assertTrue(AppHost.waitFor(() -> peer.first("call_received") != null, 10000));

        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // This notification is tagged with the caller's id under id 91, and decline is its second
        // action.
        Notification incoming = shadowOf(notifications).getNotification(bina.model._id, 91);
        assertNotNull(incoming);
        Notification.Action decline = incoming.actions[1];
        assertEquals(app().getString(R.string.decline), decline.title.toString());
        // Sending the pending intent only queues the broadcast; idling the main looper runs the
        // receiver.
        decline.actionIntent.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the receiver passes the action to the call screen on top
        Intent action = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The receiver forwards the action as an activity intent with NOTIFICATION_ACTION_TYPE
        // 114, and newIntent hands it to the screen already running.
        assertEquals(114, action.getIntExtra("NOTIFICATION_ACTION_TYPE", 0));
        controller.newIntent(action);
        assertTrue(AppHost.waitFor(() -> peer.first("call_reject") != null, 5000));
        // Declining must emit call_reject with rejectType 3 and finish the screen.
        assertEquals(3, peer.data("call_reject").getInt("rejectType"));
        assertTrue(screen.isFinishing());
    }

    /** A call coming in is answered with a message by swiping its button up; the button stays at the top. */
    @Test
    public void incomingCallMessageSwipeEndsAtTheTop() throws Exception {
        CallUser asha = signedIn("Asha");
        CallUser bina = CallUser.create(server, "Bina");
        peer = new Peer(bina);
        peer.emit("call_request", new JSONObject().put("userId", asha.model._id).put("mediaType", 1));
        assertTrue(AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        Activity screen = AppHost.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The knob is the swipe view's first child; the test moves it by touch events sent to the
        // parent.
        ViewGroup swipe = screen.findViewById(R.id.btnMessageReply);
        View knob = swipe.getChildAt(0);
        // Waits until the knob has been laid out below the top edge, so an upward swipe has room
        // to move it.
        assertTrue(AppHost.waitFor(() -> knob.getHeight() > 0 && knob.getY() > 0, 5000));
        // For example, a 40 px knob gives top 21, one pixel below the knob's centre when the knob
        // sits at y 0.
        float x = swipe.getWidth() / 2f, top = knob.getHeight() / 2f + 1;
        // Down lands at the knob's centre line (its y plus top), the move goes to y equal to top,
        // and up happens there, at event times 0, 10 and 20 ms.
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, knob.getY() + top, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, top, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, top, 0));
        // Advancing the looper clock by 500 ms lets any delayed work after the release run before
        // the checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the replies to choose from
        // The knob must stay at y 0, within half a pixel, after the release.
        assertEquals(0f, knob.getY(), 0.5f);
    }
}
