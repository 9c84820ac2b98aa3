/*
 * Scores posted for a game are kept in memory, listed best first on the leaderboard with their
 * like counts and a friend status read from State, and liked or unliked by toggling the caller's
 * id in the score's set. Chat-server routes need both an access token and a non-empty apikey
 * header. The lobby routes share the online map and the per-user inboxes: each cloud-function call
 * first drops players silent for over ten seconds together with their queued packets, so a player
 * must keep polling receivePackets, which refreshes lastSeen and empties the caller's inbox, to
 * stay listed. The public test methods let a test act as another device on the same maps, though
 * goOnline and sendPacket do not check who is online.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The games: blocks scores, their leaderboard (with the friend requests State keeps: the
 * leaderboard's friend button posts to HomeApi's sentrequest), likes, the "more games" page
 * (chat server); and the games' online lobby (the Parse cloud functions at parse.example): who is
 * online in which game's lobby, and the packets the players send each other.
 */
public final class GamesApi {
    static final String HOST = ChatApi.HOST;
    static final String PARSE_HOST = "parse.example";
    /** A player who has not polled for this long is no longer online. */
    static final long ONLINE_MILLIS = 10_000;

    private final State state;
    private final List<Score> scores = new ArrayList<>();
    private final Map<String, Online> online = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> inbox = new HashMap<>();

    private static final class Score {
        final String id, gameId, playerId, playerName;
        final long score, publishedAt = System.currentTimeMillis();
        final int apm;
        final Set<String> likes = new LinkedHashSet<>();

        Score(String id, String gameId, String playerId, String playerName, long score, int apm) {
            this.id = id;
            this.gameId = gameId;
            this.playerId = playerId;
            this.playerName = playerName;
            this.score = score;
            this.apm = apm;
        }
    }

    private static final class Online {
        final String name, game;
        long lastSeen = System.currentTimeMillis();

        Online(String name, String game) {
            this.name = name;
            this.game = game;
        }
    }

    GamesApi(State state, Router router) {
        this.state = state;
        // DefeatDialogFragment.saveGameData: POST /api/v3/game/{gameId} {player, score, time, apm}
        router.post(HOST, "api/v3/game/{gameId}", this::saveScore);
        // blocks MainActivity: GET .../leaderboard; TetraceAdapter: POST .../score/{id} (like)
        router.get(HOST, "api/v3/game/{gameId}/leaderboard", this::leaderboard);
        router.post(HOST, "api/v3/game/{gameId}/score/{id}", this::like);
        // LikedFriendActivity: GET .../likedList/{id}
        router.get(HOST, "api/v3/game/{gameId}/likedList/{id}", this::likedList);
        // MoreGameActivity (GameApiInterface): GET api/v3/users/play/game -> {"url": ...}
        router.get(HOST, "api/v3/users/play/game", this::playGame);
        // InternetConnectionManager: POST parse/functions/{joinLobby, leaveLobby, sendPacket, receivePackets}
        router.post(PARSE_HOST, "parse/functions/{name}", this::cloudFunction);
    }

    private static Reply gameReply(String status, String message, String key, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", status);
        data.put("status_code", 200);
        if (message != null) data.put("message", message);
        if (key != null) data.put(key, value);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status_code", 200);
        body.put("data", data);
        return Reply.json(200, body);
    }

    /** The user of the request's token, when it also carries an api key. */
    private State.User caller(Request req) {
        String apikey = req.header("apikey");
        return apikey == null || apikey.isEmpty() ? null : state.auth(req);
    }

    private synchronized Reply saveScore(Request req) {
        State.User user = caller(req);
        if (user == null) return Reply.json(401, Map.of("message", "Invalid access token"));
        JsonObject body = req.json();
        if (!body.has("player") || !body.get("player").getAsString().equals(user.id)) {
            return gameReply("error", "The player is not the signed-in user", null, null);
        }
        long score;
        try {
            score = body.get("score").getAsLong();
        } catch (RuntimeException e) {
            return gameReply("error", "The score is missing", null, null);
        }
        if (score < 0) return gameReply("error", "The score cannot be negative", null, null);
        int apm = body.has("apm") ? body.get("apm").getAsInt() : 0;
        scores.add(new Score(state.hex(12), req.pathParam("gameId"), user.id, user.name, score, apm));
        return gameReply("success", "Score saved", null, null);
    }

    private synchronized Reply leaderboard(Request req) {
        State.User user = caller(req);
        if (user == null) return gameReply("error", "Invalid access token", null, null);
        List<Score> list = new ArrayList<>();
        for (Score s : scores) if (s.gameId.equals(req.pathParam("gameId"))) list.add(s);
        list.sort((a, b) -> Long.compare(b.score, a.score));
        List<Map<String, Object>> result = new ArrayList<>();
        for (Score s : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gameId", s.id);
            m.put("playerId", s.playerId);
            m.put("playerName", s.playerName);
            m.put("image", "");
            m.put("score", s.score);
            m.put("totalLikes", s.likes.size());
            m.put("isLiked", s.likes.contains(user.id));
            m.put("publishedAt", s.publishedAt);
            m.put("friendStatus", friendStatus(user.id, s.playerId));
            result.add(m);
        }
        return gameReply("success", null, "result", result);
    }

    /** 4 the viewer, 3 friends, 2 the viewer's request waits, 1 the player's request waits, 0 none. */
    private int friendStatus(String viewer, String player) {
        if (viewer.equals(player)) return 4;
        if (state.areFriends(viewer, player)) return 3;
        return state.pendingFriendRequest(viewer, player) != null ? 2 : state.pendingFriendRequest(player, viewer) != null ? 1 : 0;
    }

    private Score score(String id) {
        for (Score s : scores) if (s.id.equals(id)) return s;
        return null;
    }

    private static Reply message(int code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        if (code == State.CODE_OK) body.put("data", Map.of("message", message));
        else body.put("message", message);
        return Reply.json(200, body);
    }

    /** Likes the score, or takes the like back. */
    private synchronized Reply like(Request req) {
        State.User user = caller(req);
        if (user == null) return message(State.CODE_INVALID_TOKEN, "Invalid access token");
        Score s = score(req.pathParam("id"));
        if (s == null || !s.gameId.equals(req.pathParam("gameId"))) return message(0, "Score not found");
        if (s.likes.remove(user.id)) return message(State.CODE_OK, "Like removed");
        s.likes.add(user.id);
        return message(State.CODE_OK, "Liked");
    }

    private synchronized Reply likedList(Request req) {
        if (caller(req) == null) return gameReply("error", "Invalid access token", null, null);
        Score s = score(req.pathParam("id"));
        if (s == null) return gameReply("error", "Score not found", null, null);
        List<Map<String, Object>> users = new ArrayList<>();
        for (String id : s.likes) {
            State.User u = state.userById(id);
            if (u != null) users.add(u.toJson());
        }
        return gameReply("success", null, "userList", users);
    }

    /** The page of more games, opened for this user with a session of its own. */
    private Reply playGame(Request req) {
        State.User user = caller(req);
        if (user == null) return Reply.json(401, Map.of("message", "Invalid access token"));
        return Reply.json(200, Map.of("url", "https://" + HOST + "/games/play?player=" + user.id + "&session=" + state.hex(16)));
    }

    // ---- the games' online lobby (Parse cloud functions: {"result": ...} or 400 {"code", "error"})

    private static Reply parseError(String error) {
        return Reply.json(400, Map.of("code", 141, "error", error));
    }

    private synchronized Reply cloudFunction(Request req) {
        String appId = req.header("X-Parse-Application-Id");
        // Any non-empty application id passes here, unlike Parse Server, which answers 403
        // unauthorized unless the header matches its configured application id.
        if (appId == null || appId.isEmpty()) return Reply.json(403, Map.of("error", "unauthorized"));
        JsonObject body = req.json();
        String userId = body.has("userId") ? body.get("userId").getAsString() : null;
        dropSilent();
        switch (req.pathParam("name")) {
            case "joinLobby": {
                if (userId == null || !body.has("name") || !body.has("game")) return parseError("userId, name and game are needed");
                online.put(userId, new Online(body.get("name").getAsString(), body.get("game").getAsString()));
                return Reply.json(200, Map.of("result", players(userId)));
            }
            case "leaveLobby":
                online.remove(userId);
                inbox.remove(userId);
                return Reply.json(200, Map.of("result", Map.of()));
            case "sendPacket": {
                String from = body.has("from") ? body.get("from").getAsString() : null;
                String to = body.has("to") ? body.get("to").getAsString() : null;
                if (from == null || !online.containsKey(from)) return parseError("the sender is not online");
                if (to == null || !online.containsKey(to)) return parseError("the player is not online");
                Map<String, Object> packet = new LinkedHashMap<>();
                packet.put("from", from);
                packet.put("packet", body.get("packet").getAsString());
                inbox.computeIfAbsent(to, k -> new ArrayList<>()).add(packet);
                return Reply.json(200, Map.of("result", Map.of()));
            }
            case "receivePackets": {
                Online me = userId == null ? null : online.get(userId);
                if (me == null) return parseError("not online");
                me.lastSeen = System.currentTimeMillis();
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("players", players(userId));
                List<Map<String, Object>> packets = inbox.remove(userId);
                result.put("packets", packets == null ? List.of() : packets);
                return Reply.json(200, Map.of("result", result));
            }
            default:
                return parseError("Invalid function name");
        }
    }

    /** The other players online in the lobby of the user's game. */
    private List<Map<String, Object>> players(String userId) {
        Online me = online.get(userId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Online> e : online.entrySet()) {
            if (e.getKey().equals(userId) || !e.getValue().game.equals(me.game)) continue;
            list.add(Map.of("userId", e.getKey(), "name", e.getValue().name));
        }
        return list;
    }

    private void dropSilent() {
        long now = System.currentTimeMillis();
        for (Iterator<Map.Entry<String, Online>> it = online.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Online> e = it.next();
            if (now - e.getValue().lastSeen > ONLINE_MILLIS) {
                it.remove();
                inbox.remove(e.getKey());
            }
        }
    }

    // ---- test API

    /** The id of the user with this number (international), as the app's UserModel._id holds it; null if none. */
    public String userId(String phone) {
        State.User u = state.userByPhone(phone);
        return u == null ? null : u.id;
    }

    /** Puts a player of another device online in a game's lobby, as its joinLobby does. */
    public synchronized void goOnline(String userId, String name, String game) {
        online.put(userId, new Online(name, game));
    }

    /** Takes the packets sent to a player (base64 of the app's DataPacket), as its receivePackets does. */
    public synchronized List<Map<String, Object>> takePackets(String userId) {
        Online me = online.get(userId);
        if (me != null) me.lastSeen = System.currentTimeMillis();
        List<Map<String, Object>> packets = inbox.remove(userId);
        return packets == null ? List.of() : packets;
    }

    /** Sends a packet from a player of another device, as its sendPacket does. */
    public synchronized void sendPacket(String from, String to, String base64) {
        Map<String, Object> packet = new LinkedHashMap<>();
        packet.put("from", from);
        packet.put("packet", base64);
        inbox.computeIfAbsent(to, k -> new ArrayList<>()).add(packet);
    }
}
