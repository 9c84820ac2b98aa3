/*
 * Exercises the live-stream socket rules from the viewer's side, using the app's
 * LiveStreamSocketManager against the server reached through LiveSupport. A streamer goes live
 * with settings JSON, a signed-in viewer joins through join, and events are sent with
 * emitEnterpriseMessage; ack waits for the server's acknowledgement and parses it. The streamer's
 * side is driven through LiveSupport.Party. Balances, participants and comments are read back from
 * server.live, and each test closes its sockets at the end.
 */
package com.bribevan.nimbuzz.livestreams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.livestreams.sockets.LiveStreamSocketManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/**
 * The rules of the live socket, through the app's socket manager: pay-to-view, participation
 * (invitation and fee) and muting.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSocketRulesTest {

    /**
     * Connects a new socket manager, runs checkListeners and then emits stream_join. The join
     * counts as done once getLiveStreamSettings holds a value, which is waited for up to 5000 ms.
     */
    private LiveStreamSocketManager join(LiveSupport.User me, String stream) throws Exception {
        LiveStreamSocketManager socket = new LiveStreamSocketManager();
        socket.connectToLiveStreamSocket();
        socket.checkListeners();
        socket.emitEnterpriseMessage("stream_join", new JSONObject().put("userId", me.id).put("stream", stream));
        assertTrue(AppHost.waitFor(() -> socket.getLiveStreamSettings().getValue() != null, 5000));
        return socket;
    }

    /**
     * Sends an event with an acknowledgement callback that stores its first argument as a string,
     * waits up to 5000 ms for it, and parses it as a JSON object.
     */
    private JsonObject ack(LiveStreamSocketManager socket, String event, JSONObject data) {
        AtomicReference<String> answer = new AtomicReference<>();
        socket.emitEnterpriseMessage(event, data, args -> answer.set(String.valueOf(args[0])));
        assertTrue(AppHost.waitFor(() -> answer.get() != null, 5000));
        return JsonParser.parseString(answer.get()).getAsJsonObject();
    }

    @Test
    public void payToViewIsRefusedUntilTheViewerHasTheNimbucks() throws Exception {
        StubServer server = LiveSupport.server();
        LiveSupport.User streamer = LiveSupport.other("Chandra");
        String stream = LiveSupport.goLive(streamer, "{\"viewAmount\":20}");
        LiveSupport.User me = LiveSupport.signIn("Dipa");
        LiveStreamSocketManager socket = join(me, stream);
        assertTrue(AppHost.waitFor(() -> socket.getPayToView().getValue() != null, 5000));
        // The amount comes from the stream's viewAmount of 20.
        assertEquals(Integer.valueOf(20), socket.getPayToView().getValue().getAmountToPay());

        JSONObject pay = new JSONObject().put("viewAmount", 20).put("uid", me.id).put("stream", stream);
        // The viewer has no balance yet, so the payment fails; after 25 is set it succeeds.
        assertEquals("failed", ack(socket, "pay_to_view", pay).get("status").getAsString());
        server.live.setNimbucks(me.id, 25);
        assertEquals("success", ack(socket, "pay_to_view", pay).get("status").getAsString());
        // 25 - 20 leaves 5 with the viewer, and the streamer receives the 20.
        assertEquals(5, server.live.nimbucks(me.id));
        assertEquals(20, server.live.nimbucks(streamer.id));
        // Once paid, the stream does not ask again.
        LiveStreamSocketManager again = join(me, stream);
        // A value is not expected here, so the wait simply runs 500 ms and its result is ignored.
        AppHost.waitFor(() -> again.getPayToView().getValue() != null, 500);
        assertNull(again.getPayToView().getValue());
        socket.closeAndDisconnectSocket();
        again.closeAndDisconnectSocket();
    }

    @Test
    public void joiningAsParticipantNeedsAnInvitationAndTheFee() throws Exception {
        StubServer server = LiveSupport.server();
        LiveSupport.User streamer = LiveSupport.other("Eka");
        String stream = LiveSupport.goLive(streamer, "{\"jointAmount\":30}");
        LiveSupport.User me = LiveSupport.signIn("Fulmaya");
        LiveStreamSocketManager socket = join(me, stream);
        JSONObject accept = new JSONObject().put("uid", me.id).put("profileUrl", "").put("stream", stream);
        // Without an invitation from the host, accepting is refused.
        assertEquals("refused", ack(socket, "participant_approve_request", accept).get("status").getAsString());

        LiveSupport.Party host = new LiveSupport.Party(streamer, stream);
        host.emit("participant_request", "uid", me.id, "name", "Eka");
        // The viewer must first receive the host's request before accepting can get past the
        // refusal.
        assertTrue(AppHost.waitFor(() -> socket.getRequestParticipate().getValue() != null, 5000));
        // The join fee is 30 and the viewer has 0.
        assertEquals("INSUFFICIENT_NIMBUCKS", ack(socket, "participant_approve_request", accept).get("status").getAsString());
        server.live.setNimbucks(me.id, 30);
        JsonObject approved = ack(socket, "participant_approve_request", accept);
        assertEquals("approved", approved.get("status").getAsString());
        // The returned streamUrl still holds the literal "[streamId]" placeholder.
        assertTrue(approved.get("streamUrl").getAsString().contains("[streamId]"));
        assertEquals(java.util.List.of(me.id), server.live.participants(stream));
        // Exactly the fee of 30 was set, so the balance ends at 0.
        assertEquals(0, server.live.nimbucks(me.id));
        // The host is told of the new participant list.
        assertTrue(AppHost.waitFor(() -> host.got("participants"), 3000));
        socket.closeAndDisconnectSocket();
        host.close();
    }

    @Test
    public void aMutedViewerCannotComment() throws Exception {
        StubServer server = LiveSupport.server();
        LiveSupport.User streamer = LiveSupport.other("Gita");
        String stream = LiveSupport.goLive(streamer, "{}");
        LiveSupport.User me = LiveSupport.signIn("Hari");
        LiveStreamSocketManager socket = join(me, stream);
        LiveSupport.Party host = new LiveSupport.Party(streamer, stream);
        host.emit("mute_user", "user", me.id);
        // Waits until the viewer's mute list contains the viewer's own id.
        assertTrue(AppHost.waitFor(() -> socket.getMuteUserObserver().getValue() != null
                && socket.getMuteUserObserver().getValue().contains(me.id), 5000));
        // The muted viewer's comment is sent without an acknowledgement; waiting for the host's
        // later comment to arrive gives it time to be handled.
        socket.emitEnterpriseMessage("add_comment", new JSONObject().put("comment", "hi").put("uid", me.id).put("stream", stream));
        host.emit("add_comment", "comment", "welcome");
        assertTrue(AppHost.waitFor(() -> socket.getNewCommentObserver().getValue() != null, 5000));
        // Only the host's comment is stored.
        assertEquals(java.util.List.of("welcome"), server.live.comments(stream));
        assertFalse(host.got("new_comment {\"id\"") && server.live.comments(stream).contains("hi"));
        socket.closeAndDisconnectSocket();
        host.close();
    }
}
