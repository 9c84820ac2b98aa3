package com.bribevan.nimbuzz.call;

import com.bribevan.nimbuzz.api.ServerSetting;

import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.socket.client.IO;
import io.socket.client.Socket;

/** The other side of a call: a user's own chat socket; the call events it receives are kept. */
final class Peer implements AutoCloseable {
    private static final String[] EVENTS = {"call_request", "call_received", "call_answer", "call_cancel", "call_close",
            "call_reject", "webrtc_message", "webrtc_stun", "webrtc_turn"};

    final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final Socket socket;

    Peer(CallUser user) throws Exception {
        IO.Options options = new IO.Options();
        // A new connection of its own, not shared with another socket to the same URI.
        options.forceNew = true;
        // WebSocket only, with no HTTP polling first.
        options.transports = new String[]{"websocket"};
        socket = IO.socket(URI.create(System.getProperty(ServerSetting.PROPERTY) + "/"), options);
        for (String event : EVENTS) {
            // Kept as "<event> <first argument>", or "<event> " with no argument. data and message
            // split at the first space.
            socket.on(event, args -> events.add(event + " " + (args.length > 0 ? args[0] : "")));
        }
        socket.connect();
        long end = System.currentTimeMillis() + 10000;
        while (!socket.connected() && System.currentTimeMillis() < end) Thread.sleep(20);
        socket.emit("login", new JSONObject().put("token", user.token));
        // Gives the server time to handle the login before the caller emits.
        Thread.sleep(300);
    }

    void emit(String event, JSONObject data) {
        socket.emit(event, data);
    }

    /** The first received event that starts with the text, or null. */
    String first(String start) {
        // Iterating a synchronized list needs its lock while the socket thread adds to it.
        synchronized (events) {
            for (String e : events) if (e.startsWith(start)) return e;
        }
        return null;
    }

    /** The JSON of the first received event that starts with the text. */
    JSONObject data(String start) throws Exception {
        String e = first(start);
        // Throws when no event matches, since first then returns null.
        return new JSONObject(e.substring(e.indexOf(' ') + 1));
    }

    /** The first webrtc_message of this type, or null. */
    JSONObject message(String type) throws Exception {
        synchronized (events) {
            for (String e : events) {
                if (!e.startsWith("webrtc_message ")) continue;
                JSONObject m = new JSONObject(e.substring(e.indexOf(' ') + 1));
                if (type.equals(m.optString("type"))) return m;
            }
        }
        return null;
    }

    @Override
    public void close() {
        socket.disconnect();
        socket.close();
    }
}
