package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The live-stream server on the chat host (api/v3/livestream): streams with their settings, the
 * room tokens of the media server, gifts paid in nimbucks, pay-to-view and participation fees,
 * moderation reports, signed uploads, recordings and viewers. The live socket (namespace
 * /nimbuzzlivestream) is {@link LiveSocket}, on the same state. Nimbucks balances start at 0, so
 * every payment is refused until a test's own call gives a user nimbucks.
 */
public final class LiveApi {
    static final String HOST = ChatApi.HOST;
    static final String P = "api/v3/livestream";
    /** Where signed upload URLs point. */
    static final String STORAGE_HOST = "storage.livestream.example";
    /** Where the app downloads Whisper's transcription model from. */
    static final String MODEL_HOST = "production-storage.example";
    /** The size of the model file, which the app checks. */
    static final long MODEL_SIZE = 77691713L;
    /** The media server the room tokens are for. */
    static final String MEDIA_SERVER = "wss://media.livestream.example";
    static final int PAGE_SIZE = 10;

    private final State state;
    private final byte[] tokenKey;

    /** One stream: its creator, settings and what happened in it. */
    static final class Stream {
        final String id, streamId, creatorId;
        final long created = System.currentTimeMillis();
        String status;
        final Map<String, Object> settings = new LinkedHashMap<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
        final Set<String> muted = new LinkedHashSet<>();
        /** Viewers who joined, by user id. */
        final Map<String, Map<String, Object>> viewers = new LinkedHashMap<>();
        final Set<String> paidViewers = new HashSet<>();
        final List<Map<String, Object>> participants = new ArrayList<>();
        final Set<String> invited = new HashSet<>();
        boolean recordingPosted;

        Stream(String id, String streamId, String creatorId) {
            this.id = id;
            this.streamId = streamId;
            this.creatorId = creatorId;
        }

        int intSetting(String key) {
            Object v = settings.get(key);
            return v instanceof Number ? ((Number) v).intValue() : 0;
        }
    }

    final Map<String, Stream> streams = new LinkedHashMap<>();
    private final Map<String, Long> nimbucks = new HashMap<>();
    /** Followers of each streamer. */
    final Map<String, Set<String>> followers = new HashMap<>();
    final List<Map<String, String>> reports = new ArrayList<>();
    private final Map<String, Long> uploads = new HashMap<>();
    private final List<Map<String, Object>> gifts = new ArrayList<>();

    LiveApi(State state, Router router) {
        this.state = state;
        this.tokenKey = state.hex(32).getBytes(StandardCharsets.US_ASCII);
        gifts.add(gift("rose", 10));
        gifts.add(gift("heart", 50));
        gifts.add(gift("crown", 500));
        router.get(HOST, P, this::list);
        router.post(HOST, P + "/create", this::create);
        router.get(HOST, P + "/gifts", this::giftList);
        router.post(HOST, P + "/gift", this::sendGift);
        router.post(HOST, P + "/moderate", this::moderate);
        router.post(HOST, P + "/post-recording", this::postRecording);
        router.get(HOST, P + "/{stream}/viewers", this::viewers);
        router.get(HOST, "api/v2/user/detail/{id}", this::userDetail);
        router.post(HOST, "api/v3/files/upload/generateSignedUrl", this::signedUrl);
        router.add("PUT", STORAGE_HOST, "uploads/{id}", this::upload);
        router.get(MODEL_HOST, "whisper/model.bin", this::model);
        router.get(HOST, "recordings/{file}", this::recording);
    }

    /**
     * The recording of a stream with recording on, as HLS: "<stream>.m3u8", a playlist of one second,
     * and "<stream>.aac", that second as ADTS frames of silence (the stand-in records no media).
     */
    private Reply recording(Request req) {
        String file = req.pathParam("file");
        synchronized (this) {
            Stream s = streams.get(file.replaceAll("\\.(m3u8|aac)$", ""));
            if (s == null || s.intSetting("isRecordingEnabled") != 1) return Reply.json(404, Map.of("code", 4000404));
        }
        if (file.endsWith(".m3u8")) {
            String segment = file.replace(".m3u8", ".aac");
            return Reply.bytes(200, ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:1.0,\n"
                    + segment + "\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8), "application/vnd.apple.mpegurl");
        }
        // AAC LC, 44.1 kHz, mono: 7-byte ADTS header and an empty raw block, 44 frames of 1024 samples.
        byte[] frame = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x40, 0x01, (byte) 0x3F, (byte) 0xFC, 0x00, 0x00};
        byte[] out = new byte[frame.length * 44];
        for (int i = 0; i < 44; i++) System.arraycopy(frame, 0, out, i * frame.length, frame.length);
        return Reply.bytes(200, out, "audio/aac");
    }

    /** The model file (the stand-in transcriber reads none of it), from the start of the asked Range ("bytes=N-"). */
    private Reply model(Request req) {
        String range = req.header("Range");
        long from = range == null ? 0 : Long.parseLong(range.replaceAll("bytes=(\\d+)-.*", "$1"));
        if (from >= MODEL_SIZE) return Reply.bytes(416, new byte[0]);
        return Reply.bytes(from == 0 ? 200 : 206, new byte[(int) (MODEL_SIZE - from)]);
    }

    private static Map<String, Object> gift(String name, int price) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("_id", "gift-" + name);
        g.put("name", name);
        g.put("nimbucks", price);
        g.put("image", "https://" + STORAGE_HOST + "/gifts/" + name + ".png");
        g.put("animation", "https://" + STORAGE_HOST + "/gifts/" + name + ".json");
        g.put("isEnabled", true);
        return g;
    }

    // ---- nimbucks ----

    synchronized long balance(String userId) {
        return nimbucks.getOrDefault(userId, 0L);
    }

    /** Moves nimbucks from one user to another; false (and nothing moves) when the payer has too few. */
    synchronized boolean pay(String from, String to, long amount) {
        if (amount <= 0) return true;
        if (balance(from) < amount) return false;
        nimbucks.put(from, balance(from) - amount);
        nimbucks.put(to, balance(to) + amount);
        return true;
    }

    /** Test API: sets the user's nimbucks balance. */
    public synchronized void setNimbucks(String userId, long amount) {
        nimbucks.put(userId, amount);
    }

    /** Test API: the user's nimbucks balance. */
    public synchronized long nimbucks(String userId) {
        return balance(userId);
    }

    // ---- tokens and JSON ----

    /** The media server's access token for this user in this stream: a signed JWT whose subject is the user. */
    String roomToken(State.User user, Stream stream) {
        JsonObject video = new JsonObject();
        video.addProperty("room", stream.streamId);
        video.addProperty("roomJoin", true);
        video.addProperty("canPublish", user.id.equals(stream.creatorId) || isParticipant(stream, user.id));
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", user.id);
        claims.addProperty("name", user.name);
        claims.addProperty("metadata", avatar(user));
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + 6 * 3600);
        claims.add("video", video);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(tokenKey, "HmacSHA256"));
            return head + "." + body + "." + b64.encodeToString(mac.doFinal((head + "." + body).getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String avatar(State.User user) {
        return "https://" + STORAGE_HOST + "/avatars/" + user.id + ".png";
    }

    static boolean isParticipant(Stream s, String userId) {
        for (Map<String, Object> p : s.participants) if (userId.equals(p.get("uid"))) return true;
        return false;
    }

    /** The stream as the app's CreateLiveStream reads it, with a room token for [viewer]. */
    synchronized Map<String, Object> streamJson(Stream s, State.User viewer) {
        State.User creator = state.userById(s.creatorId);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("avatarUrl", avatar(creator));
        c.put("_id", creator.id);
        c.put("name", creator.name);
        c.put("userType", "user");
        c.put("originalUser", creator.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("creator", c);
        m.put("participants", s.participants);
        m.put("_id", s.id);
        m.put("id", s.id);
        m.put("status", s.status);
        m.put("streamId", s.streamId);
        m.put("cdnPlayerUrl", "");
        m.put("__v", 0);
        m.put("playbackUrl", "[streamId]");
        m.put("streamUrl", MEDIA_SERVER);
        m.put("token", roomToken(viewer, s));
        m.put("mode", "live");
        m.put("createdAt", String.valueOf(s.created));
        m.put("shareArtifact", "Watch " + creator.name + " live on Nimbuzz: https://web.messenger.example/live/view?stream=" + s.streamId);
        m.put("following", followers.getOrDefault(creator.id, Set.of()).contains(viewer.id) ? 1 : 0);
        m.put("isPaidStream", s.intSetting("viewAmount") > 0);
        m.put("isPaymentDone", s.paidViewers.contains(viewer.id) || viewer.id.equals(s.creatorId) ? 1 : 0);
        m.put("settings", s.settings);
        return m;
    }

    private static Reply data(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", State.CODE_OK);
        m.put("success", true);
        m.put("status", true);
        m.put("data", data);
        return Reply.json(200, m);
    }

    private static Reply unauthorized() {
        return Reply.json(401, Map.of("code", State.CODE_INVALID_TOKEN, "status", false));
    }

    private static int intParam(Request req, String name, int def) {
        String v = req.param(name);
        if (v == null || v.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---- HTTP ----

    /** Live streams, newest first, a page at a time; stream_id puts that stream first, streamer keeps only that streamer's. */
    private Reply list(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        String first = req.param("stream_id"), streamer = req.param("streamer");
        int page = Math.max(1, intParam(req, "page", 1));
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (this) {
            List<Stream> live = new ArrayList<>();
            for (Stream s : streams.values()) {
                if (!"live".equals(s.status)) continue;
                if (streamer != null && !streamer.isEmpty() && !s.creatorId.equals(streamer)) continue;
                live.add(0, s);
            }
            if (first != null && !first.isEmpty()) {
                Stream f = streams.get(first);
                if (f != null && live.remove(f)) live.add(0, f);
            }
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(live.size(), page * PAGE_SIZE); i++) out.add(streamJson(live.get(i), u));
        }
        return data(out);
    }

    /** A new stream of the signed-in user with the settings sent; live now, or scheduled for later. */
    private Reply create(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        int join = intParam(req, "jointAmount", 0), view = intParam(req, "viewAmount", 0);
        if (join < 0 || view < 0) return Reply.json(200, Map.of("code", 4000400, "status", false, "message", "Amounts cannot be negative"));
        Stream s;
        synchronized (this) {
            for (Stream old : streams.values()) if (old.creatorId.equals(u.id) && "live".equals(old.status)) old.status = "ended";
            s = new Stream(state.hex(12), state.hex(8), u.id);
            long scheduledAt = Long.parseLong(req.param("scheduledAt") == null ? "0" : req.param("scheduledAt").replaceAll("\\..*", ""));
            s.status = scheduledAt > System.currentTimeMillis() ? "scheduled" : "live";
            s.settings.put("stream", s.streamId);
            s.settings.put("canChat", intParam(req, "canChat", 1));
            s.settings.put("canParticipate", intParam(req, "canParticipate", 1));
            s.settings.put("canGift", intParam(req, "canGift", 1));
            s.settings.put("isRecordingEnabled", intParam(req, "isRecordingEnabled", 0));
            s.settings.put("isAutoPostRecordingToLifestyle", intParam(req, "isAutoPostRecordingToLifestyle", 0));
            s.settings.put("jointAmount", join);
            s.settings.put("viewAmount", view);
            s.settings.put("scheduledAt", scheduledAt);
            if (req.param("productId") != null) s.settings.put("productId", req.param("productId"));
            if (req.param("productUrl") != null) s.settings.put("productUrl", req.param("productUrl"));
            s.settings.put("featuredProducts", new ArrayList<>());
            streams.put(s.streamId, s);
        }
        return data(streamJson(s, u));
    }

    private Reply giftList(Request req) {
        if (state.auth(req) == null) return unauthorized();
        return Reply.json(200, Map.of("success", true, "status", "true", "data", gifts));
    }

    private Map<String, Object> giftById(String id) {
        for (Map<String, Object> g : gifts) if (g.get("_id").equals(id)) return g;
        return null;
    }

    /** The sender pays the gift's price in nimbucks to the streamer; the stream's room sees the gift. */
    private Reply sendGift(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        Stream s;
        Map<String, Object> g = giftById(req.param("gift"));
        synchronized (this) {
            s = streams.get(req.param("stream"));
        }
        if (s == null || g == null || !"live".equals(s.status)) return Reply.json(200, Map.of("success", false, "status", "NOT_FOUND"));
        if (s.intSetting("canGift") != 1) return Reply.json(200, Map.of("success", false, "status", "GIFTS_DISABLED"));
        if (!pay(u.id, s.creatorId, ((Number) g.get("nimbucks")).longValue()))
            return Reply.json(200, Map.of("success", false, "status", "INSUFFICIENT_NIMBUCKS"));
        Map<String, Object> from = new LinkedHashMap<>();
        from.put("name", u.name);
        from.put("_id", u.id);
        from.put("avatarUrl", avatar(u));
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("user", from);
        event.put("gift", g);
        if (socket != null) socket.toRoom(s.streamId, "on_gift_received", event);
        return Reply.json(200, Map.of("success", true, "status", "true"));
    }

    private Reply moderate(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        String category = req.param("category"), file = req.param("file");
        if (category == null || category.isEmpty() || file == null || file.isEmpty())
            return Reply.json(200, Map.of("code", 4000400, "message", "category and file are required"));
        Map<String, String> r = new LinkedHashMap<>();
        r.put("reportedBy", u.id);
        for (String k : List.of("reportedAgainst", "category", "description", "reference", "file", "fileMimeType", "transcript"))
            if (req.param(k) != null) r.put(k, req.param(k));
        synchronized (this) {
            reports.add(r);
        }
        return Reply.ok(null);
    }

    /** Publishes the recording of one of the user's own streams, with its cover image. */
    private Reply postRecording(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Stream s = streams.get(req.param("streamId"));
            if (s == null || !s.creatorId.equals(u.id)) return Reply.json(404, Map.of("code", 4000404, "message", "No such stream"));
            s.recordingPosted = true;
        }
        return Reply.json(200, Map.of("code", State.CODE_OK, "message", "Recording published"));
    }

    private Reply viewers(Request req) {
        if (state.auth(req) == null) return unauthorized();
        synchronized (this) {
            Stream s = streams.get(req.pathParam("stream"));
            return s == null ? Reply.json(404, Map.of("code", 4000404)) : data(new ArrayList<>(s.viewers.values()));
        }
    }

    private Reply userDetail(Request req) {
        if (state.auth(req) == null) return unauthorized();
        State.User other = state.userById(req.pathParam("id"));
        if (other == null) return Reply.json(404, Map.of("code", 4000404));
        return Reply.ok(Map.of("user", other.toJson()));
    }

    private Reply signedUrl(Request req) {
        if (state.auth(req) == null) return unauthorized();
        String id = state.hex(12);
        synchronized (this) {
            uploads.put(id, -1L);
        }
        return Reply.json(200, Map.of("url", "https://" + STORAGE_HOST + "/uploads/" + id, "id", id));
    }

    private Reply upload(Request req) {
        String id = req.pathParam("id");
        synchronized (this) {
            if (!uploads.containsKey(id)) return Reply.json(403, Map.of("code", 403));
            uploads.put(id, (long) req.body.length());
        }
        return Reply.json(200, Map.of());
    }

    /** Test API: whether a file was uploaded under this id. */
    public synchronized boolean uploaded(String id) {
        return uploads.getOrDefault(id, -1L) >= 0;
    }

    // ---- the live socket ----

    private LiveSocket socket;

    /** Adds the live socket (namespace /nimbuzzlivestream) to the stand-in server's socket.io server. */
    void attachSocket(com.corundumstudio.socketio.SocketIOServer io) {
        socket = new LiveSocket(this, state, io);
    }

    // ---- test API ----

    /** The id of the user with this number (international, e.g. "+9779812345678"), or null. */
    public String userId(String phone) {
        State.User u = state.userByPhone(phone);
        return u == null ? null : u.id;
    }

    /** The id of the user's newest stream, or null. */
    public synchronized String streamOf(String userId) {
        String id = null;
        for (Stream s : streams.values()) if (s.creatorId.equals(userId)) id = s.streamId;
        return id;
    }

    public synchronized String status(String streamId) {
        Stream s = streams.get(streamId);
        return s == null ? null : s.status;
    }

    /** The texts of the stream's comments, oldest first. */
    public synchronized List<String> comments(String streamId) {
        List<String> out = new ArrayList<>();
        Stream s = streams.get(streamId);
        if (s != null) for (Map<String, Object> c : s.comments) out.add(String.valueOf(c.get("comment")));
        return out;
    }

    public synchronized Map<String, Object> settings(String streamId) {
        Stream s = streams.get(streamId);
        return s == null ? null : new LinkedHashMap<>(s.settings);
    }

    public synchronized List<Map<String, String>> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized boolean recordingPosted(String streamId) {
        Stream s = streams.get(streamId);
        return s != null && s.recordingPosted;
    }

    /** The user ids of the stream's participants. */
    public synchronized List<String> participants(String streamId) {
        List<String> out = new ArrayList<>();
        Stream s = streams.get(streamId);
        if (s != null) for (Map<String, Object> p : s.participants) out.add(String.valueOf(p.get("uid")));
        return out;
    }
}
