package stubserver;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The chat socket of the stand-in server (socket.io, main namespace): a client logs in with its
 * session token, then sends messages, typing, seen marks, edits and deletes; the server relays
 * new and changed messages, typing and room changes to the members of the chat (every socket of
 * each member), on the state of {@link ChatRestApi}.
 */
final class ChatSocket {
    private final ChatRestApi api;
    private final State state;
    private final SocketIONamespace ns;
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    /** The user of each logged-in socket, and the sockets of each user. */
    private final Map<UUID, String> userBySocket = new HashMap<>();
    private final Map<String, Set<UUID>> socketsByUser = new HashMap<>();
    private final Map<String, Long> lastSeen = new HashMap<>();

    ChatSocket(SocketIOServer server, ChatRestApi api, State state) {
        this.api = api;
        this.state = state;
        ns = server.getNamespace("");
        api.push = this::toUser;
        api.socket = this;
        ns.addEventListener("login", Map.class, (c, d, ack) -> login(c, d));
        ns.addEventListener("sendMessage", Map.class, (c, d, ack) -> asUser(c, me -> {
            Object result = api.sendMessage(me, gson.toJsonTree(d).getAsJsonObject());
            if (result instanceof Integer) c.sendEvent("socketerror", Map.of("code", result));
        }));
        ns.addEventListener("sendTyping", Map.class, (c, d, ack) -> asUser(c, me -> typing(me, d)));
        ns.addEventListener("openMessage", Map.class, (c, d, ack) -> asUser(c, me ->
                api.seen(me, str(d, "roomID"), ChatRestApi.ids(String.valueOf(d.get("messageIDs"))))));
        ns.addEventListener("deleteMessage", Map.class, (c, d, ack) -> asUser(c, me -> {
            if (!api.delete(me, str(d, "messageID"))) c.sendEvent("socketerror", Map.of("code", 4000075));
        }));
        ns.addEventListener("updateMessage", Map.class, (c, d, ack) -> asUser(c, me -> {
            if (!api.edit(me, str(d, "messageID"), str(d, "message"))) c.sendEvent("socketerror", Map.of("code", 4000073));
        }));
        // UserDetailsFragment / MyPostActivity: the user id, answered in the ack with the user's
        // last-seen time (now while online, 0 when never seen).
        ns.addEventListener("onlineStatus", Object.class, (c, d, ack) -> {
            String id = d instanceof Map ? str((Map<?, ?>) d, "userId") : String.valueOf(d);
            long seen;
            synchronized (this) {
                seen = socketsByUser.containsKey(id) ? System.currentTimeMillis() : lastSeen.getOrDefault(id, 0L);
            }
            if (ack.isAckRequested()) ack.sendAckData(seen);
        });
        ns.addDisconnectListener(this::left);
    }

    private static String str(Map<?, ?> d, String key) {
        Object v = d.get(key);
        return v == null ? null : String.valueOf(v);
    }

    private interface AsUser {
        void run(State.User me);
    }

    /** Runs for a logged-in socket whose user still exists; other sockets are told to log in. */
    private void asUser(SocketIOClient c, AsUser action) {
        String userId;
        synchronized (this) {
            userId = userBySocket.get(c.getSessionId());
        }
        State.User me = userId == null ? null : state.userById(userId);
        if (me == null) {
            c.sendEvent("socketerror", Map.of("code", State.CODE_INVALID_TOKEN));
            return;
        }
        synchronized (api) {
            action.run(me);
        }
    }

    /** {token, UUID, processId}: a wrong token is refused with code 4000007. */
    private void login(SocketIOClient c, Map<?, ?> d) {
        State.User me = null;
        String token = str(d, "token");
        if (token != null) {
            for (State.User u : state.allUsers()) {
                if (token.equals(u.token)) me = u;
            }
        }
        if (me == null) {
            c.sendEvent("socketerror", Map.of("code", State.CODE_INVALID_TOKEN));
            return;
        }
        synchronized (this) {
            userBySocket.put(c.getSessionId(), me.id);
            socketsByUser.computeIfAbsent(me.id, k -> new HashSet<>()).add(c.getSessionId());
        }
        c.sendEvent("login", Map.of("userID", me.id));
    }

    private synchronized void left(SocketIOClient c) {
        String userId = userBySocket.remove(c.getSessionId());
        if (userId == null) return;
        Set<UUID> sockets = socketsByUser.get(userId);
        if (sockets != null) {
            sockets.remove(c.getSessionId());
            if (sockets.isEmpty()) socketsByUser.remove(userId);
            lastSeen.put(userId, System.currentTimeMillis());
        }
    }

    /** {roomID, userID, userName, type 1 typing / 0 stopped}: relayed to the other members. */
    private void typing(State.User me, Map<?, ?> d) {
        String chatId = str(d, "roomID");
        List<String> members = api.members(chatId);
        if (members == null || !members.contains(me.id)) return;
        Map<String, Object> typing = new LinkedHashMap<>();
        typing.put("roomID", chatId);
        typing.put("userID", me.id);
        typing.put("userName", me.name);
        typing.put("type", "1".equals(str(d, "type")) ? 1 : 0);
        for (String member : members) {
            if (!member.equals(me.id)) toUser(member, "typing", typing);
        }
    }

    /** Sends the event to every socket of the user. */
    void toUser(String userId, String event, Object data) {
        List<UUID> sockets;
        synchronized (this) {
            sockets = new ArrayList<>(socketsByUser.getOrDefault(userId, Set.of()));
        }
        Object json = gson.fromJson(gson.toJson(data), Object.class);
        for (UUID id : sockets) {
            SocketIOClient client = ns.getClient(id);
            if (client != null) client.sendEvent(event, json);
        }
    }

    /** Whether the user has a socket logged in. */
    synchronized boolean online(String userId) {
        return socketsByUser.containsKey(userId);
    }
}
