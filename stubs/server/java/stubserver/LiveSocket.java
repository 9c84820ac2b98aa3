package stubserver;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The live socket of the stand-in server (socket.io, namespace /nimbuzzlivestream): joining a
 * stream, comments, muting, pay-to-view, join requests and participation, follows and settings,
 * on the state of {@link LiveApi}, on the stand-in server's socket.io server. A streamer leaving
 * the socket ends the stream.
 */
final class LiveSocket {
    static final String NAMESPACE = "/nimbuzzlivestream";

    private final LiveApi api;
    private final State state;
    private final SocketIONamespace ns;

    LiveSocket(LiveApi api, State state, SocketIOServer server) {
        this.api = api;
        this.state = state;
        ns = server.addNamespace(NAMESPACE);
        ns.addEventListener("stream_join", Map.class, (c, d, ack) -> join(c, d, ack));
        ns.addEventListener("add_comment", Map.class, (c, d, ack) -> comment(c, d));
        ns.addEventListener("remove_comment", Map.class, (c, d, ack) -> removeComment(c, d));
        ns.addEventListener("mute_user", Map.class, (c, d, ack) -> mute(c, d, true));
        ns.addEventListener("unmute_user", Map.class, (c, d, ack) -> mute(c, d, false));
        ns.addEventListener("participant_request", Map.class, (c, d, ack) -> invite(c, d));
        ns.addEventListener("viewer_join", Map.class, (c, d, ack) -> askToJoin(c, d, ack));
        ns.addEventListener("participant_approve_request", Map.class, (c, d, ack) -> participate(c, d, ack));
        ns.addEventListener("toggle_follow_streamer", Map.class, (c, d, ack) -> follow(c, d));
        ns.addEventListener("pay_to_view", Map.class, (c, d, ack) -> payToView(c, d, ack));
        ns.addEventListener("settings", Map.class, (c, d, ack) -> settings(c, d));
        ns.addDisconnectListener(this::left);
    }

    void toRoom(String streamId, String event, Object data) {
        ns.getRoomOperations(streamId).sendEvent(event, data);
    }

    // ---- events ----

    private static String str(Map<?, ?> d, String key) {
        Object v = d.get(key);
        return v == null ? null : String.valueOf(v);
    }

    private LiveApi.Stream stream(Map<?, ?> d) {
        synchronized (api) {
            return api.streams.get(str(d, "stream"));
        }
    }

    /** The user the client joined as: stream_join's userId (or uid). */
    private static String who(SocketIOClient c) {
        return c.get("uid");
    }

    private void join(SocketIOClient c, Map<?, ?> d, AckRequest ack) {
        String uid = str(d, "userId") != null ? str(d, "userId") : str(d, "uid");
        LiveApi.Stream s = stream(d);
        State.User u = uid == null ? null : state.userById(uid);
        if (s == null || u == null || !"live".equals(s.status)) {
            c.sendEvent("livestream_error", "No such live stream");
            return;
        }
        c.set("uid", u.id);
        c.set("stream", s.streamId);
        c.joinRoom(s.streamId);
        int count;
        List<Object> comments;
        List<String> muted;
        boolean mustPay;
        boolean following;
        synchronized (api) {
            if (!u.id.equals(s.creatorId)) {
                Map<String, Object> viewer = new LinkedHashMap<>();
                viewer.put("uid", u.id);
                viewer.put("name", u.name);
                viewer.put("profileUrl", LiveApi.avatar(u));
                viewer.put("stream", s.streamId);
                s.viewers.put(u.id, viewer);
            }
            count = s.viewers.size();
            comments = new ArrayList<>(s.comments);
            muted = new ArrayList<>(s.muted);
            mustPay = s.intSetting("viewAmount") > 0 && !u.id.equals(s.creatorId) && !s.paidViewers.contains(u.id);
            following = api.followers.getOrDefault(s.creatorId, Set.of()).contains(u.id);
        }
        c.sendEvent("livestream_settings", api.settings(s.streamId));
        c.sendEvent("muted_users", muted);
        for (Object comment : comments) c.sendEvent("new_comment", comment);
        if (mustPay) c.sendEvent("on_pay_to_view", Map.of("amountToPay", s.intSetting("viewAmount")));
        if (following) c.sendEvent("livestream_following", s.creatorId);
        toRoom(s.streamId, "on_viewer_count", count);
        if (ack.isAckRequested()) ack.sendAckData(api.streamJson(s, u));
    }

    private void comment(SocketIOClient c, Map<?, ?> d) {
        LiveApi.Stream s = stream(d);
        String uid = str(d, "uid");
        String text = str(d, "comment");
        if (s == null || uid == null || !uid.equals(who(c))) return;
        if (text == null || text.trim().isEmpty()) return;
        Map<String, Object> comment = new LinkedHashMap<>();
        synchronized (api) {
            boolean creator = uid.equals(s.creatorId);
            if (!creator && (s.intSetting("canChat") != 1 || s.muted.contains(uid))) {
                c.sendEvent("livestream_error", "You cannot comment in this stream");
                return;
            }
            comment.put("id", state.hex(12));
            comment.put("comment", text);
            comment.put("name", str(d, "name"));
            comment.put("profileUrl", str(d, "profileUrl"));
            comment.put("stream", s.streamId);
            comment.put("uid", uid);
            if (creator && d.get("coupon") != null) {
                comment.put("kind", "coupon");
                comment.put("coupon", d.get("coupon"));
            }
            s.comments.add(comment);
        }
        toRoom(s.streamId, "new_comment", comment);
    }

    private void removeComment(SocketIOClient c, Map<?, ?> d) {
        LiveApi.Stream s = stream(d);
        if (s == null || !s.creatorId.equals(who(c))) return;
        String id = str(d, "id");
        synchronized (api) {
            if (!s.comments.removeIf(m -> m.get("id").equals(id))) return;
        }
        toRoom(s.streamId, "comment_removed", Map.of("stream", s.streamId, "id", id));
    }

    private void mute(SocketIOClient c, Map<?, ?> d, boolean mute) {
        LiveApi.Stream s = stream(d);
        String user = str(d, "user");
        if (s == null || user == null || !s.creatorId.equals(who(c)) || user.equals(s.creatorId)) return;
        List<String> muted;
        synchronized (api) {
            if (mute) s.muted.add(user);
            else s.muted.remove(user);
            muted = new ArrayList<>(s.muted);
        }
        toRoom(s.streamId, "muted_users", muted);
    }

    private List<SocketIOClient> clientsOf(String streamId, String uid) {
        List<SocketIOClient> out = new ArrayList<>();
        for (SocketIOClient other : ns.getRoomOperations(streamId).getClients()) if (uid.equals(who(other))) out.add(other);
        return out;
    }

    /** The streamer invites a viewer to take part. */
    private void invite(SocketIOClient c, Map<?, ?> d) {
        LiveApi.Stream s = stream(d);
        String uid = str(d, "uid");
        if (s == null || uid == null || !s.creatorId.equals(who(c))) return;
        synchronized (api) {
            if (s.intSetting("canParticipate") != 1) return;
            s.invited.add(uid);
        }
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("profileUrl", LiveApi.avatar(state.userById(s.creatorId)));
        request.put("stream", s.streamId);
        request.put("uid", uid);
        request.put("name", state.userById(s.creatorId).name);
        for (SocketIOClient viewer : clientsOf(s.streamId, uid)) viewer.sendEvent("request_to_participate", request);
    }

    /** A viewer asks the streamer to let them take part. */
    private void askToJoin(SocketIOClient c, Map<?, ?> d, AckRequest ack) {
        LiveApi.Stream s = stream(d);
        String uid = who(c);
        if (s == null || uid == null || s.intSetting("canParticipate") != 1) {
            if (ack.isAckRequested()) ack.sendAckData(Map.of("status", "refused"));
            return;
        }
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("name", str(d, "name"));
        request.put("uid", uid);
        request.put("stream", s.streamId);
        request.put("profileUrl", str(d, "profileUrl"));
        for (SocketIOClient streamer : clientsOf(s.streamId, s.creatorId)) streamer.sendEvent("viewer_join_request", request);
        if (ack.isAckRequested()) ack.sendAckData(Map.of("status", "requested"));
    }

    /** A viewer accepts the streamer's invitation and pays the participation fee. */
    private void participate(SocketIOClient c, Map<?, ?> d, AckRequest ack) {
        LiveApi.Stream s = stream(d);
        String uid = who(c);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("uid", uid);
        model.put("stream", s == null ? null : s.streamId);
        if (s == null || uid == null || !uid.equals(str(d, "uid")) || !s.invited.contains(uid)) {
            model.put("status", "refused");
        } else if (!api.pay(uid, s.creatorId, s.intSetting("jointAmount"))) {
            model.put("status", "INSUFFICIENT_NIMBUCKS");
        } else {
            model.put("profileUrl", str(d, "profileUrl"));
            model.put("participantStreamId", state.hex(8));
            model.put("streamUrl", LiveApi.MEDIA_SERVER + "?room=" + s.streamId + "&participant=[streamId]");
            model.put("playbackUrl", "[streamId]");
            model.put("status", "approved");
            List<Map<String, Object>> all;
            synchronized (api) {
                s.invited.remove(uid);
                s.participants.add(model);
                all = new ArrayList<>(s.participants);
            }
            toRoom(s.streamId, "participants", all);
        }
        if (ack.isAckRequested()) ack.sendAckData(model);
    }

    private void follow(SocketIOClient c, Map<?, ?> d) {
        LiveApi.Stream s = stream(d);
        String uid = who(c);
        if (s == null || uid == null || uid.equals(s.creatorId)) return;
        boolean following;
        synchronized (api) {
            Set<String> f = api.followers.computeIfAbsent(s.creatorId, k -> new java.util.HashSet<>());
            following = f.add(uid) || !f.remove(uid);
        }
        if (following) c.sendEvent("livestream_following", s.creatorId);
    }

    /** A viewer pays the stream's view price in nimbucks to the streamer. */
    private void payToView(SocketIOClient c, Map<?, ?> d, AckRequest ack) {
        LiveApi.Stream s = stream(d);
        String uid = who(c);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("_id", state.hex(12));
        result.put("type", "PAY_TO_VIEW");
        result.put("user", uid);
        if (s == null || uid == null || !uid.equals(str(d, "uid"))) {
            result.put("status", "failed");
        } else {
            int price = s.intSetting("viewAmount");
            result.put("ref", s.streamId);
            result.put("value", price);
            boolean paid;
            synchronized (api) {
                paid = s.paidViewers.contains(uid) || api.pay(uid, s.creatorId, price);
                if (paid) s.paidViewers.add(uid);
            }
            result.put("status", paid ? "success" : "failed");
        }
        if (ack.isAckRequested()) ack.sendAckData(result);
    }

    /** The streamer changes the stream's settings; the room gets them. */
    private void settings(SocketIOClient c, Map<?, ?> d) {
        LiveApi.Stream s = stream(d);
        if (s == null || !s.creatorId.equals(who(c))) return;
        synchronized (api) {
            for (String k : List.of("canChat", "canParticipate", "canGift", "isRecordingEnabled", "isAutoPostRecordingToLifestyle", "jointAmount", "viewAmount")) {
                Object v = d.get(k);
                if (v instanceof Number && ((Number) v).intValue() >= 0) s.settings.put(k, ((Number) v).intValue());
            }
            if (d.get("featuredProducts") instanceof List) s.settings.put("featuredProducts", d.get("featuredProducts"));
        }
        toRoom(s.streamId, "livestream_settings", api.settings(s.streamId));
    }

    /** A streamer leaving the socket ends the stream; a viewer leaving only changes the count. */
    private void left(SocketIOClient c) {
        String uid = who(c), streamId = c.get("stream");
        if (uid == null || streamId == null) return;
        LiveApi.Stream s;
        int count;
        synchronized (api) {
            s = api.streams.get(streamId);
            if (s == null) return;
            if (uid.equals(s.creatorId) && clientsOf(streamId, uid).stream().allMatch(o -> o == c)) s.status = "ended";
            else s.viewers.remove(uid);
            count = s.viewers.size();
        }
        if ("ended".equals(s.status)) toRoom(streamId, "livestreamupdate", Map.of("status", "ended"));
        else toRoom(streamId, "on_viewer_count", count);
    }
}
