package stubserver;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Calls and contacts on the chat server. Contacts: the phone-book sync (which numbers belong to
 * users), the names the user gave them (updateContacts) and the users saved so (getContacts).
 * Calls (chat socket): call_request / call_received / call_answer / call_cancel / call_close /
 * call_reject pass to the other user and are kept in both users' call history; WebRTC signalling
 * joins a call room (webrtc_join: the STUN and TURN servers come back, and the side already in
 * the room is told "ready" to make the offer) and relays webrtc_message to the other side.
 */
final class CallsApi {
    static final String HOST = ChatApi.HOST;
    static final String STUN = "stun:127.0.0.1:3478";
    static final String TURN = "turn:127.0.0.1:3478";

    /** Call status of the app's call log: 0 ringing, 1 answered, 2 busy, 3 rejected, 4 cancelled / missed, 5 unreachable. */
    static final int RINGING = 0, ANSWERED = 1, BUSY = 2, REJECTED = 3, CANCELLED = 4, UNREACHABLE = 5;

    private final State state;
    private final ChatRestApi chat;
    /** Saved contacts of each user: contact user id -> name given. */
    private final Map<String, Map<String, String>> contacts = new HashMap<>();
    /** Every call, newest last; the open call of each user. */
    private final List<CallLog> calls = new ArrayList<>();
    private final Map<String, CallLog> openCall = new HashMap<>();
    /** Hidden (deleted) call ids of each user. */
    private final Map<String, Set<String>> deleted = new HashMap<>();
    /** The user of each socket, and the sockets in each WebRTC room. */
    private final Map<UUID, String> userBySocket = new HashMap<>();
    private final Map<String, Set<UUID>> rooms = new HashMap<>();

    static final class CallLog {
        final String id;
        final String caller, callee;
        final int type;
        int status = RINGING;
        long startAt, finishAt;
        final long created = System.currentTimeMillis();

        CallLog(String id, String caller, String callee, int type) {
            this.id = id;
            this.caller = caller;
            this.callee = callee;
            this.type = type;
        }
    }

    CallsApi(State state, Router router, ChatRestApi chat, SocketIOServer io) {
        this.state = state;
        this.chat = chat;
        router.post(HOST, "api/v2/user/sync", this::sync);
        router.post(HOST, "api/v2/user/updateContacts", this::updateContacts);
        router.get(HOST, "api/v2/user/getContacts", this::getContacts);
        router.get(HOST, "api/v2/user/call/history", req -> history(req, 0));
        router.get(HOST, "api/v2/user/call/history/{from}", req -> history(req, Long.parseLong(req.pathParam("from"))));
        router.post(HOST, "api/v2/user/call/history/delete", this::deleteHistory);

        io.addEventListener("login", Map.class, (c, d, ack) -> login(c, d));
        io.addDisconnectListener(c -> left(c));
        io.addEventListener("call_request", Map.class, (c, d, ack) -> request(c, d));
        io.addEventListener("call_received", Map.class, (c, d, ack) -> relay(c, d, "call_received", -1));
        io.addEventListener("call_answer", Map.class, (c, d, ack) -> relay(c, d, "call_answer", ANSWERED));
        io.addEventListener("call_cancel", Map.class, (c, d, ack) -> relay(c, d, "call_cancel", CANCELLED));
        io.addEventListener("call_close", Map.class, (c, d, ack) -> relay(c, d, "call_close", -1));
        io.addEventListener("call_reject", Map.class, (c, d, ack) -> relay(c, d, "call_reject", rejectStatus(d)));
        io.addEventListener("webrtc_join", Map.class, (c, d, ack) -> join(c, String.valueOf(d.get("roomID"))));
        io.addEventListener("webrtc_message", Map.class, (c, d, ack) -> signal(c, d));
    }

    // ---- contacts

    /** SyncPostModel {organization, phoneNumbers "a,b,c"} -> users with those numbers (phoneNumber as sent). */
    private synchronized Reply sync(Request req) {
        String numbers = req.param("phoneNumbers");
        List<Map<String, Object>> users = new ArrayList<>();
        if (numbers != null) {
            for (String number : new LinkedHashSet<>(List.of(numbers.split(",")))) {
                State.User u = state.userByPhone(number.trim());
                if (u == null) continue;
                Map<String, Object> m = u.toJson();
                m.put("phoneNumber", u.international());
                users.add(m);
            }
        }
        return Reply.ok(Map.of("users", users));
    }

    /** UpdateContactPostModel {contacts: [{id, name}]}: unknown user ids are skipped. */
    private synchronized Reply updateContacts(Request req) {
        State.User me = state.auth(req);
        if (me == null) return Reply.code(State.CODE_INVALID_TOKEN);
        JsonElement list = req.json().get("contacts");
        if (list == null || !list.isJsonArray()) return Reply.code(RegistrationApi.CODE_INVALID_PARAM);
        Map<String, String> mine = contacts.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
        for (JsonElement e : (JsonArray) list) {
            if (!e.isJsonObject() || !e.getAsJsonObject().has("id")) continue;
            String id = e.getAsJsonObject().get("id").getAsString();
            if (state.userById(id) == null || id.equals(me.id)) continue;
            JsonElement name = e.getAsJsonObject().get("name");
            mine.put(id, name == null || name.isJsonNull() ? "" : name.getAsString());
        }
        return Reply.ok(null);
    }

    private synchronized Reply getContacts(Request req) {
        State.User me = state.auth(req);
        if (me == null) return Reply.code(State.CODE_INVALID_TOKEN);
        List<Map<String, Object>> users = new ArrayList<>();
        for (String id : contacts.getOrDefault(me.id, Map.of()).keySet()) {
            State.User u = state.userById(id);
            if (u == null) continue;
            Map<String, Object> m = u.toJson();
            m.put("phoneNumber", u.international());
            users.add(m);
        }
        return Reply.ok(Map.of("users", users));
    }

    // ---- call history

    /** Calls of the user created after from (ms), newest first, without the ones deleted. */
    private synchronized Reply history(Request req, long from) {
        State.User me = state.auth(req);
        if (me == null) return Reply.code(State.CODE_INVALID_TOKEN);
        Set<String> hidden = deleted.getOrDefault(me.id, Set.of());
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = calls.size() - 1; i >= 0; i--) {
            CallLog c = calls.get(i);
            if (c.created <= from || hidden.contains(c.id) || !(c.caller.equals(me.id) || c.callee.equals(me.id))) continue;
            list.add(toJson(c, me.id));
        }
        return Reply.ok(Map.of("calls", list));
    }

    /** CallIdPostModel {callId} deletes one call; no body deletes all of the user's calls. */
    private synchronized Reply deleteHistory(Request req) {
        State.User me = state.auth(req);
        if (me == null) return Reply.code(State.CODE_INVALID_TOKEN);
        String callId = req.param("callId");
        Set<String> hidden = deleted.computeIfAbsent(me.id, k -> new LinkedHashSet<>());
        for (CallLog c : calls) {
            if (!(c.caller.equals(me.id) || c.callee.equals(me.id))) continue;
            if (callId == null || callId.equals(c.id)) hidden.add(c.id);
        }
        return Reply.ok(null);
    }

    private Map<String, Object> toJson(CallLog c, String me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", c.id);
        m.put("status", c.status);
        m.put("type", c.type);
        m.put("callStartAt", c.startAt);
        m.put("callFinishAt", c.finishAt);
        m.put("created", c.created);
        State.User caller = state.userById(c.caller), callee = state.userById(c.callee);
        m.put("callerUserId", c.caller);
        m.put("callerUser", caller == null ? null : caller.toJson());
        m.put("calleeUserId", c.callee);
        m.put("calleeUser", callee == null ? null : callee.toJson());
        m.put("isMeInitiator", c.caller.equals(me));
        m.put("isNewMissedCall", !c.caller.equals(me) && c.status == CANCELLED);
        return m;
    }

    // ---- calls on the socket

    private synchronized void login(SocketIOClient c, Map<?, ?> d) {
        Object token = d.get("token");
        for (State.User u : state.allUsers()) {
            if (token != null && token.equals(u.token)) userBySocket.put(c.getSessionId(), u.id);
        }
    }

    private synchronized void left(SocketIOClient c) {
        userBySocket.remove(c.getSessionId());
        for (Set<UUID> members : rooms.values()) members.remove(c.getSessionId());
    }

    /**
     * {userId, mediaType}: the callee gets call_request {user: caller, mediaType}. A callee who is
     * offline or already in a call answers for them with call_reject (1 offline, 2 busy).
     */
    private synchronized void request(SocketIOClient c, Map<?, ?> d) {
        String me = userBySocket.get(c.getSessionId());
        String to = d.get("userId") == null ? null : String.valueOf(d.get("userId"));
        State.User callee = to == null ? null : state.userById(to);
        if (me == null || callee == null) return;
        int mediaType = d.get("mediaType") instanceof Number ? ((Number) d.get("mediaType")).intValue() : 1;
        CallLog log = new CallLog(state.hex(12), me, to, mediaType);
        calls.add(log);
        if (!chat.socket.online(to)) {
            log.status = UNREACHABLE;
            c.sendEvent("call_reject", Map.of("userId", to, "rejectType", 1));
            return;
        }
        if (openCall.containsKey(to)) {
            log.status = BUSY;
            c.sendEvent("call_reject", Map.of("userId", to, "rejectType", 2));
            return;
        }
        openCall.put(me, log);
        openCall.put(to, log);
        chat.socket.toUser(to, "call_request", Map.of("user", state.userById(me).toJson(), "mediaType", mediaType));
    }

    /** {userId, ...}: passed to that user with userId set to the sender; a final status ends the open call. */
    private synchronized void relay(SocketIOClient c, Map<?, ?> d, String event, int status) {
        String me = userBySocket.get(c.getSessionId());
        String to = d.get("userId") == null ? null : String.valueOf(d.get("userId"));
        if (me == null || to == null) return;
        CallLog log = openCall.get(me);
        if (log != null && (log.caller.equals(to) || log.callee.equals(to))) {
            if (status == ANSWERED) {
                log.status = ANSWERED;
                log.startAt = System.currentTimeMillis();
            } else if (status >= 0 || "call_close".equals(event)) {
                if (status >= 0) log.status = status;
                log.finishAt = System.currentTimeMillis();
                openCall.remove(log.caller);
                openCall.remove(log.callee);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : d.entrySet()) out.put(String.valueOf(e.getKey()), e.getValue());
        out.put("userId", me);
        chat.socket.toUser(to, event, out);
    }

    private static int rejectStatus(Map<?, ?> d) {
        Object type = d.get("rejectType");
        int t = type instanceof Number ? ((Number) type).intValue() : 3;
        return t == 1 ? UNREACHABLE : t == 2 ? BUSY : REJECTED;
    }

    /** The joining socket gets the ICE servers; the sockets already in the room are told "ready". */
    private synchronized void join(SocketIOClient c, String roomId) {
        if (userBySocket.get(c.getSessionId()) == null) return;
        c.sendEvent("webrtc_stun", Map.of("url", STUN));
        c.sendEvent("webrtc_turn", Map.of("urls", List.of(TURN), "username", "turn-" + roomId, "credential", state.hex(8)));
        Set<UUID> members = rooms.computeIfAbsent(roomId, k -> new LinkedHashSet<>());
        for (UUID other : members) {
            SocketIOClient client = c.getNamespace().getClient(other);
            if (client != null) client.sendEvent("webrtc_message", Map.of("type", "ready", "roomID", roomId));
        }
        members.add(c.getSessionId());
    }

    /** {type, roomID, payload}: to the other sockets of the room; "leave" takes the sender out. */
    private synchronized void signal(SocketIOClient c, Map<?, ?> d) {
        String roomId = String.valueOf(d.get("roomID"));
        Set<UUID> members = rooms.get(roomId);
        if (members == null || !members.contains(c.getSessionId())) return;
        if ("leave".equals(d.get("type"))) {
            members.remove(c.getSessionId());
        }
        for (UUID other : members) {
            if (other.equals(c.getSessionId())) continue;
            SocketIOClient client = c.getNamespace().getClient(other);
            if (client != null) client.sendEvent("webrtc_message", d);
        }
    }
}
