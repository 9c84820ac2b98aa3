/*
 * Runs the signalling of one call over the shared socket. connectToSocket stores the room,
 * registers this object as the socket's WebRTC listener and emits webrtc_join; outgoing SDP,
 * candidates and mute states are wrapped by send into a webrtc_message carrying the current room,
 * and incoming text arrives in onMessage and is dispatched by type to the WebRtcListener. STUN and
 * TURN settings arrive in onStun and onTurn and wait in public fields for the caller.
 * leaveAndDisconnect comes last, since it clears the listener and room that every other step uses.
 */
package com.bribevan.nimbuzz.call;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.managers.socket.SocketManager;
import com.bribevan.nimbuzz.managers.socket.WebRtcSocketManagerListener;
import com.bribevan.nimbuzz.utils.LogCS;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * WebRTC signalling of one call over the chat socket: joins the call's room, takes the STUN and
 * TURN servers the server sends, and passes offers, answers, ICE candidates and mute states
 * between the two sides. The side that is in the room when the other joins is told to make the
 * offer ("ready").
 */
public class WebRtcFlowManager implements WebRtcSocketManagerListener {

    public interface WebRtcListener {
        void createOfferSDP();

        void onMessageSDPOfferReceived(WebRtcMessage message);

        void onMessageSDPAnswerReceived(WebRtcMessage message);

        void onMessageIceCandidateReceived(WebRtcMessage message);

        void onAudioMuteOrUnMute(boolean isMuted);

        void onVideoMuteOrUnMute(boolean isMuted);
    }

    /**
     * A signalling message: "ready", "offer"/"answer" (payload.type, payload.sdp), "candidate"
     * (payload.candidate) or "mute"/"unmute" (payload.type is "audio" or "video").
     */
    public static class WebRtcMessage {
        /**
         * Gson fills these by field name, so the names have to match the JSON keys exactly.
         */
        public String type;
        public String roomID;
        public Payload payload;

        public static class Payload {
            public String type;
            public String sdp;
            public Candidate candidate;
        }

        public static class Candidate {
            public String sdpMid;
            /**
             * A candidate without this key leaves it at 0, the int default.
             */
            public int sdpMLineIndex;
            public String candidate;
        }
    }

    public String stunServer;
    /**
     * Replaced as a whole by onTurn, so a later TURN message overwrites the earlier list; empty
     * until one arrives.
     */
    public List<String> turnServers = new ArrayList<>();
    public String turnUserName;
    public String turnPass;

    /**
     * Null before setListener and after leaveAndDisconnect; onMessage drops every message while it
     * is null.
     */
    private WebRtcListener listener;
    /**
     * Also the rejoin flag: onConnect joins again only while a room is set.
     */
    private String roomId;

    public void setListener(WebRtcListener listener) {
        this.listener = listener;
    }

    /**
     * Call setListener first, or a "ready" arriving right after the join finds no listener and is
     * dropped.
     */
    public void connectToSocket(String roomId) {
        this.roomId = roomId;
        SocketManager.getInstance().setWebRtcListener(this);
        JSONObject join = new JSONObject();
        try {
            join.put("roomID", roomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().emitEnterpriseMessage("webrtc_join", join);
    }

    public void sendSDP(String type, String sdp) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("type", type);
            payload.put("sdp", sdp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The SDP type also becomes the message type, so the other side dispatches on "offer" or
        // "answer".
        send(type, payload);
    }

    public void sendCandidate(int sdpMLineIndex, String sdpMid, String sdp) {
        JSONObject candidate = new JSONObject();
        JSONObject payload = new JSONObject();
        try {
            candidate.put("sdpMid", sdpMid);
            candidate.put("sdpMLineIndex", sdpMLineIndex);
            candidate.put("candidate", sdp);
            payload.put("candidate", candidate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send("candidate", payload);
    }

    /**
     * action is "mute" or "unmute"; kind is "audio"; callType ("audio" or "video") tells the other
     * side which call it belongs to.
     */
    public void sendMuteAudio(String action, String kind, String callType) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("type", kind);
            payload.put("callType", callType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The action becomes the message type, so the receiving onMessage sees "mute" or "unmute"
        // and routes by payload.type.
        send(action, payload);
    }

    public void sendMuteVideo(String action, String kind) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("type", kind);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(action, payload);
    }

    public void leaveAndDisconnect() {
        // Leave is sent before roomId is cleared, so the message still carries the room.
        if (roomId != null) {
            send("leave", new JSONObject());
        }
        // Unregistering from the socket stops onMessage calls and the rejoin in onConnect.
        SocketManager.getInstance().setWebRtcListener(null);
        listener = null;
        roomId = null;
    }

    private void send(String type, JSONObject payload) {
        JSONObject message = new JSONObject();
        try {
            message.put("type", type);
            // With roomId null, JSONObject.put removes the key, so the message then goes without
            // roomID.
            message.put("roomID", roomId);
            message.put("payload", payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().emitEnterpriseMessage("webrtc_message", message);
    }

    @Override
    public void onMessage(String message) {
        WebRtcMessage webRtcMessage = new Gson().fromJson(message, WebRtcMessage.class);
        if (listener == null || webRtcMessage == null || webRtcMessage.type == null) {
            return;
        }
        // Unknown types, such as "leave", fall through with no action.
        switch (webRtcMessage.type) {
            case "ready":
                listener.createOfferSDP();
                break;
            case "offer":
                listener.onMessageSDPOfferReceived(webRtcMessage);
                break;
            case "answer":
                listener.onMessageSDPAnswerReceived(webRtcMessage);
                break;
            case "candidate":
                listener.onMessageIceCandidateReceived(webRtcMessage);
                break;
            case "mute":
            case "unmute":
                // Example: type "mute" with payload type "video" gives onVideoMuteOrUnMute(true);
                // a missing payload or any other payload type counts as audio.
                boolean muted = "mute".equals(webRtcMessage.type);
                if (webRtcMessage.payload != null && "video".equals(webRtcMessage.payload.type)) {
                    listener.onVideoMuteOrUnMute(muted);
                } else {
                    listener.onAudioMuteOrUnMute(muted);
                }
                break;
        }
    }

    /**
     * {"urls": [...], "username": ..., "credential": ...}
     */
    @Override
    public void onTurn(String message) {
        try {
            JSONObject turn = new JSONObject(message);
            // A missing or non-array urls throws here, before any field changes, so the earlier
            // servers and credentials stay.
            JSONArray urls = turn.getJSONArray("urls");
            turnServers = new ArrayList<>();
            for (int i = 0; i < urls.length(); i++) {
                turnServers.add(urls.getString(i));
            }
            // With a null fallback, missing credentials are stored as null rather than as an empty
            // string.
            turnUserName = turn.optString("username", null);
            turnPass = turn.optString("credential", null);
        } catch (JSONException e) {
            LogCS.e("TURN servers not read: " + e);
        }
    }

    /**
     * {"url": "stun:..."}
     */
    @Override
    public void onStun(String message) {
        try {
            // A message without url sets stunServer to null, replacing any earlier value.
            stunServer = new JSONObject(message).optString("url", null);
        } catch (JSONException e) {
            LogCS.e("STUN server not read: " + e);
        }
    }

    @Override
    public void onConnect() {
        // After the socket reconnects, connectToSocket re-registers the listener and emits
        // webrtc_join again with the stored room.
        if (roomId != null) {
            connectToSocket(roomId);
        }
    }

    @Override
    public void onSocketError(int service) {
        LogCS.e("WEBRTC SOCKET ERROR: " + service);
    }

    @Override
    public void onSocketFailed() {
        LogCS.e("WEBRTC SOCKET FAILED");
    }
}
