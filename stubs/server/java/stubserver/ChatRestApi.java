package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chat part of the chat server (chat.production.v1.messenger.example): users, rooms, groups,
 * the recent list, messages with their delivered / seen marks, favorites, polls, files, stickers
 * and GIFs, blocked and muted users; translation, whose service this server is without (it answers
 * 503, as while the service is down). A chat is named by its id: "1-&lt;user&gt;-&lt;user&gt;" one to
 * one, "2-&lt;group&gt;" a group, "3-&lt;room&gt;" a room. Real-time events go to the members through
 * {@link #push} (the chat socket).
 */
final class ChatRestApi {
    static final String HOST = ChatApi.HOST;
    static final String GIPHY_HOST = "api.giphy.com";

    /** ErrorUtils codes. */
    static final int CODE_INVALID_TOKEN = State.CODE_INVALID_TOKEN;
    static final int CODE_ROOM_WRONG_ID = 4000012;
    static final int CODE_ROOM_WRONG_NAME = 4000013;
    static final int CODE_LEAVE_WRONG_ROOM = 4000015;
    static final int CODE_USER_DETAIL_WRONG_ID = 4000017;
    static final int CODE_GROUP_DETAIL_WRONG_ID = 4000018;
    static final int CODE_ROOM_DETAIL_WRONG_ID = 4000019;
    /** How many members a room takes. */
    static final int ROOM_SIZE = 100;
    static final int CODE_FAVORITE_NO_ID = 4000020;
    static final int CODE_FAVORITE_WRONG_ID = 4000021;
    static final int CODE_FAVORITE_EXISTS = 4000022;
    static final int CODE_UNFAVORITE_WRONG_ID = 4000024;
    static final int CODE_ADD_USER_WRONG_ROOM = 4000025;
    static final int CODE_ADD_USER_WRONG_USER = 4000026;
    static final int CODE_REMOVE_USER_WRONG_ROOM = 4000027;
    static final int CODE_FORWARD_WRONG_CHAT = 4000029;
    static final int CODE_FORWARD_WRONG_MESSAGE = 4000030;
    static final int CODE_MUTE_WRONG_PARAM = 4000058;
    static final int CODE_BLOCK_WRONG_PARAM = 4000059;
    static final int CODE_USER_BLOCKED = 4000060;
    static final int CODE_LIST_WRONG_PARAMS = 4000068;
    static final int CODE_UPLOAD_FAILED = 4000069;
    static final int CODE_SEND_NO_ROOM = 4000070;
    static final int CODE_SEND_NO_TYPE = 4000072;
    static final int CODE_SEND_NO_MESSAGE = 4000073;
    static final int CODE_SEND_NO_LOCATION = 4000074;

    static final int PAGE = 30;

    interface Push {
        void toUser(String userId, String event, Object data);
    }

    private final State state;
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    /** Set by the chat socket. */
    Push push = (userId, event, data) -> {
    };
    ChatSocket socket;
    StickerApi stickers;

    static final class Room {
        final String id;
        String name, description, owner;
        boolean isPublic;
        final long created = System.currentTimeMillis();
        final List<String> users = new ArrayList<>();
        final List<String> admins = new ArrayList<>();
        final List<String> blocked = new ArrayList<>();
        String avatarPath = "";

        Room(String id) {
            this.id = id;
        }
    }

    static final class Group {
        final String id;
        String name, description;
        final long created = System.currentTimeMillis();
        final List<String> users = new ArrayList<>();

        Group(String id) {
            this.id = id;
        }
    }

    /** One row of a user's recent list. */
    static final class Recent {
        final String id, chatId;
        long lastUpdate;
        String lastMessageId, lastUpdateUser;
        int unread;
        boolean pinned;

        Recent(String id, String chatId) {
            this.id = id;
            this.chatId = chatId;
        }
    }

    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    /** Messages in the order they were sent. */
    final List<Map<String, Object>> messages = new ArrayList<>();
    private final Map<String, Map<String, Object>> messageById = new HashMap<>();
    /** Recent rows by user, then by chat id. */
    private final Map<String, Map<String, Recent>> recents = new HashMap<>();
    private final Map<String, Set<String>> favorites = new HashMap<>();
    private final Map<String, Set<String>> blocked = new HashMap<>();
    private final Map<String, Set<String>> muted = new HashMap<>();
    /** Uploaded files by id: field name, file name, mime type and content (one char a byte). */
    final Map<String, String[]> files = new HashMap<>();
    /** GIFs the users keep; the Giphy stand-in's catalogue. */
    final List<Map<String, Object>> myGifs = new ArrayList<>();
    final List<Map<String, Object>> giphyCatalogue = new ArrayList<>();
    /** What was sent for translation, each "lang:text". */
    final List<String> translationsAsked = new ArrayList<>();

    ChatRestApi(State state, Router router) {
        this.state = state;
        // users
        router.get(HOST, "api/v2/user/list/{page}", this::userList);
        router.get(HOST, "api/v2/user/detail/{id}", this::userDetail);
        router.get(HOST, "api/v2/user/search/{page}", this::userList);
        router.get(HOST, "api/v2/search/all/{page}", this::searchAll);
        router.post(HOST, "api/v2/user/block", req -> blockOrMute(req, blocked, CODE_BLOCK_WRONG_PARAM));
        router.post(HOST, "api/v2/user/mute", req -> blockOrMute(req, muted, CODE_MUTE_WRONG_PARAM));
        router.get(HOST, "api/v2/user/blocklist", this::blockList);
        router.get(HOST, "api/v2/user/mutelist", this::muteList);
        router.post(HOST, "api/v2/user/pin", this::pin);
        // rooms and groups
        router.post(HOST, "api/v2/room/new", this::newRoom);
        router.post(HOST, "api/v2/room/update", this::updateRoom);
        router.get(HOST, "api/v2/room/detail/{id}", this::roomDetail);
        router.get(HOST, "api/v2/room/users/{roomId}/{page}", this::roomUsers);
        router.post(HOST, "api/v2/room/users/add", req -> changeMembers(req, true));
        router.post(HOST, "api/v2/room/users/remove", req -> changeMembers(req, false));
        router.post(HOST, "api/v2/room/leave", this::leaveRoom);
        router.add("PUT", HOST, "api/v3/chatrooms/{id}/join", this::joinRoom);
        router.post(HOST, "api/v3/rooms/{id}/add/admin", req -> admin(req, true));
        router.post(HOST, "api/v3/rooms/{id}/remove/admin", req -> admin(req, false));
        router.post(HOST, "api/v3/rooms/{id}/leave/user", this::leaveRoom);
        router.post(HOST, "api/v2/room/remove", this::removeRecent);
        router.add("PATCH", HOST, "api/v3/chatrooms/block", req -> blockInRoom(req, true));
        router.add("PATCH", HOST, "api/v3/chatrooms/unblock", req -> blockInRoom(req, false));
        router.get(HOST, "api/v3/chatrooms/{id}/blocked", this::blockedInRoom);
        router.get(HOST, "api/v3/chatrooms", this::roomList);
        router.get(HOST, "api/v2/group/list/{page}", this::groupList);
        router.get(HOST, "api/v2/group/search/{page}", this::groupList);
        router.get(HOST, "api/v2/group/detail/{id}", this::groupDetail);
        router.get(HOST, "api/v2/group/users/{id}/{page}", this::groupUsers);
        // the recent list
        router.get(HOST, "api/v2/user/history/{page}", this::history);
        router.get(HOST, "api/v2/user/history/diff/{lastUpdate}", this::historyDiff);
        router.post(HOST, "api/v2/user/history/markall", this::markAll);
        // messages
        router.post(HOST, "api/v2/message/send", this::send);
        router.get(HOST, "api/v2/message/list/{roomId}/{lastMessageId}/{direction}", this::list);
        router.post(HOST, "api/v2/message/forward", this::forward);
        router.get(HOST, "api/v2/message/undeliver/list", req -> undelivered(req, null));
        router.get(HOST, "api/v2/message/undeliver/list/{chatId}", req -> undelivered(req, req.pathParam("chatId")));
        router.post(HOST, "api/v2/message/deliver", this::deliver);
        router.get(HOST, "api/v2/message/seenby/{messageId}", this::seenBy);
        router.post(HOST, "api/v2/message/favorite/add", req -> favorite(req, true));
        router.post(HOST, "api/v2/message/favorite/remove", req -> favorite(req, false));
        router.get(HOST, "api/v2/message/favorite/list/{page}", req -> favoriteList(req, null));
        router.get(HOST, "api/v2/message/favorite/list/{chatId}/{page}", req -> favoriteList(req, req.pathParam("chatId")));
        router.get(HOST, "api/v2/message/search/{keyword}/{page}", this::searchMessages);
        router.add("DELETE", HOST, "api/v3/messages/deleteAllMessage/{roomId}/{id}", this::deleteAll);
        router.post(HOST, "api/v2/chatPoll/react", this::pollReact);
        router.post(HOST, "api/v2/message/send/translate", req -> authed(req, u -> {
            translationsAsked.add(req.param("lang") + ":" + req.param("text"));
            return Reply.json(503, Map.of("code", 503, "message", "The translation service is unavailable."));
        }));
        router.get(HOST, "api/v2/chatPoll/{messageId}/{optionId}/lists", this::pollUsers);
        // files, stickers, GIFs
        router.post(HOST, "api/v2/file/upload", this::upload);
        router.get(HOST, "api/v2/file/{id}", this::file);
        router.get(HOST, "api/v3/stickers/current/downloads/myGifs", req -> authed(req, u -> giphyReply(myGifs)));
        router.get(GIPHY_HOST, "v1/gifs/search", this::giphySearch);
        // notes and to-dos of a chat
        router.get(HOST, "api/v2/note/list/{chatId}", this::note);
        router.get(HOST, "api/v2/note/list", this::notes);
        router.post(HOST, "api/v2/note/save", this::saveNote);
        router.get(HOST, "api/v2/todo/list/{chatId}", req -> todos(req, req.pathParam("chatId")));
        router.get(HOST, "api/v2/todo/list", req -> todos(req, null));
        router.post(HOST, "api/v2/todo/add", this::addTodo);
        router.post(HOST, "api/v2/todo/edit/{id}", this::editTodo);
        router.post(HOST, "api/v2/todo/reorder", this::reorderTodos);
        router.get(HOST, "api/v2/todo/delete/{id}", this::deleteTodo);
    }

    // ---- helpers ----

    interface UserHandler {
        Reply handle(State.User me);
    }

    /** The handler's reply for a signed-in caller; code 4000007 without a valid token. */
    Reply authed(Request req, UserHandler handler) {
        State.User me = state.auth(req);
        if (me == null) return Reply.code(CODE_INVALID_TOKEN);
        synchronized (this) {
            return handler.handle(me);
        }
    }

    private static int intParam(Request req, String name, int dflt) {
        try {
            return Integer.parseInt(req.param(name));
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = (Math.max(1, page) - 1) * PAGE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    private static boolean matches(String text, String keyword) {
        return keyword == null || keyword.isEmpty() || (text != null && text.toLowerCase().contains(keyword.toLowerCase()));
    }

    Map<String, Object> userJson(State.User u) {
        Map<String, Object> m = u.toJson();
        m.put("onlineStatus", 0);
        return m;
    }

    /** A search keyword as the app sends it: encoded (Uri.encode) before the URL encodes it again. */
    static String keyword(String sent) {
        try {
            return sent == null ? null : java.net.URLDecoder.decode(sent.replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return sent;
        }
    }

    Map<String, Object> userJson(String id) {
        State.User u = state.userById(id);
        return u == null ? null : userJson(u);
    }

    private static Map<String, Object> avatar(String path) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("thumbnail", Map.of("path", path));
        m.put("picture", Map.of("path", path));
        return m;
    }

    Map<String, Object> roomJson(Room r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", r.id);
        m.put("name", r.name);
        m.put("description", r.description);
        m.put("owner", r.owner);
        m.put("ownerModel", userJson(r.owner));
        m.put("isPublic", r.isPublic);
        m.put("created", r.created);
        m.put("avatar", avatar(r.avatarPath));
        m.put("users", new ArrayList<>(r.users));
        m.put("admins", new ArrayList<>(r.admins));
        m.put("usersCount", r.users.size());
        return m;
    }

    Map<String, Object> groupJson(Group g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", g.id);
        m.put("name", g.name);
        m.put("description", g.description);
        m.put("created", g.created);
        m.put("avatar", avatar(""));
        m.put("users", new ArrayList<>(g.users));
        m.put("usersCount", g.users.size());
        return m;
    }

    /** The members of a chat, or null when the chat does not exist. */
    List<String> members(String chatId) {
        if (chatId == null || chatId.length() < 3 || chatId.charAt(1) != '-') return null;
        String id = chatId.substring(2);
        switch (chatId.charAt(0)) {
            case '1': {
                String[] ids = id.split("-");
                if (ids.length != 2 || state.userById(ids[0]) == null || state.userById(ids[1]) == null) return null;
                return List.of(ids[0], ids[1]);
            }
            case '2': {
                Group g = groups.get(id);
                return g == null ? null : new ArrayList<>(g.users);
            }
            case '3': {
                Room r = rooms.get(id);
                return r == null ? null : new ArrayList<>(r.users);
            }
            default:
                return null;
        }
    }

    private String otherUser(String chatId, String me) {
        String[] ids = chatId.substring(2).split("-");
        return ids[0].equals(me) ? ids[1] : ids[0];
    }

    private boolean isBlockedBy(String blocker, String userId) {
        Set<String> set = blocked.get(blocker);
        return set != null && set.contains(userId);
    }

    private Recent recent(String userId, String chatId) {
        Map<String, Recent> mine = recents.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        return mine.computeIfAbsent(chatId, k -> new Recent(state.hex(12), chatId));
    }

    private Map<String, Object> recentJson(String userId, Recent r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", r.id);
        m.put("chatId", r.chatId);
        int type = r.chatId.charAt(0) - '0';
        m.put("chatType", type);
        String id = r.chatId.substring(2);
        if (type == 1) {
            Map<String, Object> other = userJson(otherUser(r.chatId, userId));
            m.put("user", other);
            m.put("userId", other == null ? null : other.get("_id"));
        } else if (type == 2 && groups.containsKey(id)) {
            m.put("group", groupJson(groups.get(id)));
        } else if (type == 3 && rooms.containsKey(id)) {
            m.put("room", roomJson(rooms.get(id)));
        }
        m.put("lastUpdate", r.lastUpdate);
        m.put("unreadCount", r.unread);
        m.put("isUnread", r.unread > 0 ? 1 : 0);
        m.put("pinned", r.pinned);
        if (r.lastUpdateUser != null) m.put("lastUpdateUser", userJson(r.lastUpdateUser));
        Map<String, Object> last = r.lastMessageId == null ? null : messageById.get(r.lastMessageId);
        if (last != null) {
            Map<String, Object> lm = new LinkedHashMap<>();
            lm.put("messageId", last.get("_id"));
            lm.put("type", last.get("type"));
            lm.put("created", last.get("created"));
            lm.put("message", last.get("message"));
            lm.put("status", last.get("status"));
            lm.put("delivered", !((List<?>) last.get("deliveredTo")).isEmpty());
            lm.put("seen", !((List<?>) last.get("seenBy")).isEmpty());
            Object file = last.get("file");
            if (file instanceof Map && ((Map<?, ?>) file).get("file") instanceof Map) {
                lm.put("mimeType", ((Map<?, ?>) ((Map<?, ?>) file).get("file")).get("mimeType"));
            }
            m.put("lastMessage", lm);
        }
        return m;
    }

    /** The newest first: the rows of the user's recent list (chats with at least one event). */
    List<Recent> recentRows(String userId) {
        List<Recent> rows = new ArrayList<>(recents.getOrDefault(userId, Map.of()).values());
        rows.removeIf(r -> members(r.chatId) == null || !members(r.chatId).contains(userId));
        rows.sort((a, b) -> Long.compare(b.lastUpdate, a.lastUpdate));
        return rows;
    }

    // ---- users ----

    private Reply userList(Request req) {
        return authed(req, me -> {
            String keyword = req.param("keyword");
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.User u : state.allUsers()) {
                if (!u.id.equals(me.id) && matches(u.name, keyword)) list.add(userJson(u));
            }
            return Reply.ok(Map.of("list", page(list, intParam(req, "page", 1))));
        });
    }

    private Reply userDetail(Request req) {
        return authed(req, me -> {
            Map<String, Object> user = userJson(req.pathParam("id"));
            if (user == null) return Reply.code(CODE_USER_DETAIL_WRONG_ID);
            user.put("blocked", new ArrayList<>(blocked.getOrDefault(req.pathParam("id"), Set.of())));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user", user);
            return Reply.ok(data);
        });
    }

    /** Users (type 1), groups (2) and rooms (3) of the caller whose name has the keyword. */
    private Reply searchAll(Request req) {
        return authed(req, me -> {
            String keyword = req.param("keyword");
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.User u : state.allUsers()) {
                if (!u.id.equals(me.id) && matches(u.name, keyword)) list.add(pick(userJson(u), 1));
            }
            for (Group g : groups.values()) {
                if (g.users.contains(me.id) && matches(g.name, keyword)) list.add(pick(groupJson(g), 2));
            }
            for (Room r : rooms.values()) {
                if (r.users.contains(me.id) && matches(r.name, keyword)) list.add(pick(roomJson(r), 3));
            }
            return Reply.ok(Map.of("list", page(list, intParam(req, "page", 1))));
        });
    }

    private static Map<String, Object> pick(Map<String, Object> m, int type) {
        Map<String, Object> out = new LinkedHashMap<>(m);
        out.put("type", type);
        return out;
    }

    /** MuteAndBlockUserPostModel {action "block"/"unblock" (or mute/unmute), target, type 1 user}. */
    private Reply blockOrMute(Request req, Map<String, Set<String>> lists, int wrongParam) {
        return authed(req, me -> {
            String action = req.param("action");
            String target = req.param("target");
            if (target == null || action == null) return Reply.code(wrongParam);
            boolean on = action.equals("block") || action.equals("mute");
            boolean off = action.equals("unblock") || action.equals("unmute");
            boolean known = state.userById(target) != null || rooms.containsKey(target) || groups.containsKey(target);
            if ((!on && !off) || !known || target.equals(me.id)) return Reply.code(wrongParam);
            Set<String> mine = lists.computeIfAbsent(me.id, k -> new LinkedHashSet<>());
            if (on) mine.add(target);
            else mine.remove(target);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user", userJson(me));
            return Reply.ok(data);
        });
    }

    void block(String userId, String target) {
        blocked.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(target);
    }

    private Reply blockList(Request req) {
        return authed(req, me -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : blocked.getOrDefault(me.id, Set.of())) {
                Map<String, Object> u = userJson(id);
                if (u != null) list.add(u);
            }
            return Reply.ok(Map.of("list", list));
        });
    }

    private Reply muteList(Request req) {
        return authed(req, me -> {
            List<Object> users = new ArrayList<>(), roomList = new ArrayList<>(), groupList = new ArrayList<>();
            for (String id : muted.getOrDefault(me.id, Set.of())) {
                if (rooms.containsKey(id)) roomList.add(roomJson(rooms.get(id)));
                else if (groups.containsKey(id)) groupList.add(groupJson(groups.get(id)));
                else if (userJson(id) != null) users.add(userJson(id));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("users", users);
            data.put("rooms", roomList);
            data.put("groups", groupList);
            return Reply.ok(data);
        });
    }

    /** PinUserPostModel {pin "1"/"0", chatId}: pins a row of the caller's recent list. */
    private Reply pin(Request req) {
        return authed(req, me -> {
            String chatId = req.param("chatId");
            List<String> members = members(chatId);
            if (members == null || !members.contains(me.id)) return Reply.code(CODE_LIST_WRONG_PARAMS);
            recent(me.id, chatId).pinned = "1".equals(req.param("pin")) || "true".equals(req.param("pin"));
            return Reply.ok(null);
        });
    }

    // ---- rooms and groups ----

    /** Multipart name, description, isPublic, users (comma separated or a JSON array), file. */
    private Reply newRoom(Request req) {
        return authed(req, me -> {
            Multipart form = Multipart.of(req);
            String name = form.get("name");
            if (name == null || name.trim().isEmpty()) return Reply.code(CODE_ROOM_WRONG_NAME);
            Room r = new Room(state.hex(12));
            r.name = name.trim();
            r.description = form.get("description") == null ? "" : form.get("description");
            r.isPublic = "true".equals(form.get("isPublic"));
            r.owner = me.id;
            r.users.add(me.id);
            r.admins.add(me.id);
            for (String id : ids(form.get("users"))) {
                if (!r.users.contains(id) && state.userById(id) != null) r.users.add(id);
            }
            String[] file = form.file("file");
            if (file != null) r.avatarPath = storeFile(file);
            rooms.put(r.id, r);
            long now = System.currentTimeMillis();
            for (String id : r.users) {
                Recent rec = recent(id, "3-" + r.id);
                rec.lastUpdate = now;
                rec.lastUpdateUser = me.id;
                if (!id.equals(me.id)) push.toUser(id, "newRoom", Map.of("roomID", "3-" + r.id));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("room", roomJson(r));
            return Reply.ok(data);
        });
    }

    static List<String> ids(String value) {
        List<String> out = new ArrayList<>();
        if (value == null) return out;
        for (String s : value.replaceAll("[\\[\\]\"\\s]", "").split(",")) if (!s.isEmpty()) out.add(s);
        return out;
    }

    /** Multipart roomId, name, description, isPublic, file: only the room's admins may edit it. */
    private Reply updateRoom(Request req) {
        return authed(req, me -> {
            Multipart form = Multipart.of(req);
            Room r = rooms.get(form.get("roomId"));
            if (r == null || !r.admins.contains(me.id)) return Reply.code(CODE_ROOM_WRONG_ID);
            String name = form.get("name");
            if (name != null && name.trim().isEmpty()) return Reply.code(CODE_ROOM_WRONG_NAME);
            if (name != null) r.name = name.trim();
            if (form.get("description") != null) r.description = form.get("description");
            if (form.get("isPublic") != null) r.isPublic = "true".equals(form.get("isPublic"));
            String[] file = form.file("file");
            if (file != null) r.avatarPath = storeFile(file);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("room", roomJson(r));
            return Reply.ok(data);
        });
    }

    private Reply roomDetail(Request req) {
        return authed(req, me -> {
            Room r = rooms.get(req.pathParam("id"));
            if (r == null || (!r.isPublic && !r.users.contains(me.id))) return Reply.code(CODE_ROOM_DETAIL_WRONG_ID);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("room", roomJson(r));
            return Reply.ok(data);
        });
    }

    private Reply members(List<String> ids, int page, List<String> admins) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> u = userJson(id);
            if (u == null) continue;
            u.put("isAdmin", admins != null && admins.contains(id));
            list.add(u);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", page < 0 ? list : page(list, page));
        data.put("count", list.size());
        return Reply.ok(data);
    }

    /** page "all" lists every member. */
    private Reply roomUsers(Request req) {
        return authed(req, me -> {
            Room r = rooms.get(req.pathParam("roomId"));
            if (r == null) return Reply.code(CODE_ROOM_DETAIL_WRONG_ID);
            String page = req.pathParam("page");
            return members(r.users, "all".equals(page) ? -1 : intParam(req, "page", 1), r.admins);
        });
    }

    /** AddUserToRoomModel {roomId, users}: the room's admins add or remove members. */
    private Reply changeMembers(Request req, boolean add) {
        return authed(req, me -> {
            Room r = rooms.get(req.param("roomId"));
            if (r == null || !r.admins.contains(me.id)) return Reply.code(add ? CODE_ADD_USER_WRONG_ROOM : CODE_REMOVE_USER_WRONG_ROOM);
            List<String> users = ids(req.param("users"));
            for (String id : users) {
                if (state.userById(id) == null) return Reply.code(CODE_ADD_USER_WRONG_USER);
            }
            for (String id : users) {
                if (add && !r.users.contains(id)) {
                    r.users.add(id);
                    recent(id, "3-" + r.id).lastUpdate = System.currentTimeMillis();
                    push.toUser(id, "newRoom", Map.of("roomID", "3-" + r.id));
                } else if (!add && !id.equals(r.owner) && r.users.remove(id)) {
                    r.admins.remove(id);
                    push.toUser(id, "removedFromRoom", Map.of("roomID", "3-" + r.id));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("room", roomJson(r));
            return Reply.ok(data);
        });
    }

    /** RoomIdModel {roomId} (or the room in the path): the owner hands the room to the next admin (or member). */
    private Reply leaveRoom(Request req) {
        return authed(req, me -> {
            Room r = rooms.get(req.pathParam("id") != null ? req.pathParam("id") : req.param("roomId"));
            if (r == null || !r.users.remove(me.id)) return Reply.code(CODE_LEAVE_WRONG_ROOM);
            r.admins.remove(me.id);
            if (me.id.equals(r.owner)) {
                r.owner = !r.admins.isEmpty() ? r.admins.get(0) : r.users.isEmpty() ? null : r.users.get(0);
                if (r.owner != null && !r.admins.contains(r.owner)) r.admins.add(r.owner);
            }
            return Reply.ok(null);
        });
    }

    /** A public room takes anyone who asks; a private one only whom its members added. */
    private Reply joinRoom(Request req) {
        return authed(req, me -> {
            Room r = rooms.get(req.pathParam("id"));
            if (r == null || !r.isPublic || r.blocked.contains(me.id)) return Reply.code(CODE_ROOM_DETAIL_WRONG_ID);
            if (!r.users.contains(me.id)) r.users.add(me.id);
            recent(me.id, "3-" + r.id).lastUpdate = System.currentTimeMillis();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("room", roomJson(r));
            data.put("join", roomJson(r));
            data.put("status", "Success");
            return Reply.ok(data);
        });
    }

    /** {user}: the owner makes a member an admin, or takes it back. */
    private Reply admin(Request req, boolean add) {
        return authed(req, me -> {
            Room r = rooms.get(req.pathParam("id"));
            String user = req.param("user");
            if (r == null || !me.id.equals(r.owner) || user == null || !r.users.contains(user) || user.equals(r.owner)) return Reply.code(CODE_ROOM_WRONG_ID);
            if (add && !r.admins.contains(user)) r.admins.add(user);
            if (!add) r.admins.remove(user);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("room", roomJson(r));
            return Reply.ok(data);
        });
    }

    /** RoomIdModel {roomId: the recent row's id}: the row leaves the caller's recent list. */
    private Reply removeRecent(Request req) {
        return authed(req, me -> {
            String id = req.param("roomId");
            Map<String, Recent> mine = recents.getOrDefault(me.id, new HashMap<>());
            if (id == null || !mine.values().removeIf(r -> r.id.equals(id))) return Reply.code(CODE_LEAVE_WRONG_ROOM);
            return Reply.ok(null);
        });
    }

    /** {userId, roomId}: an admin blocks a member out of the room, or lets them back. */
    private Reply blockInRoom(Request req, boolean block) {
        return authed(req, me -> {
            Room r = rooms.get(req.param("roomId"));
            String user = req.param("userId");
            if (r == null || !r.admins.contains(me.id) || user == null || user.equals(r.owner) || state.userById(user) == null) return Reply.code(CODE_ROOM_WRONG_ID);
            Map<String, Object> data = new LinkedHashMap<>();
            if (block) {
                if (!r.blocked.contains(user)) r.blocked.add(user);
                if (r.users.remove(user)) push.toUser(user, "removedFromRoom", Map.of("roomID", "3-" + r.id));
                r.admins.remove(user);
                data.put("message", "Blocked");
            } else {
                if (!r.blocked.remove(user)) return Reply.code(CODE_ROOM_WRONG_ID);
                data.put("message", "Unblocked");
            }
            data.put("room", roomJson(r));
            return Reply.ok(data);
        });
    }

    /** The users blocked out of the room, for its admins; ?user= filters by name. */
    private Reply blockedInRoom(Request req) {
        return authed(req, me -> {
            Room r = rooms.get(req.pathParam("id"));
            if (r == null || !r.admins.contains(me.id)) return Reply.code(CODE_ROOM_DETAIL_WRONG_ID);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : r.blocked) {
                Map<String, Object> u = userJson(id);
                if (u != null && matches((String) u.get("name"), req.param("user"))) list.add(u);
            }
            return Reply.ok(list);
        });
    }

    /**
     * The public rooms and the caller's own, newest first; keyword filters by name. The app's
     * RoomListResponse reads {"code":1,"rooms":[{id, room, totalUsers, roomspaceLeft}]}.
     */
    private Reply roomList(Request req) {
        return authed(req, me -> {
            String keyword = req.param("keyword");
            List<Map<String, Object>> list = new ArrayList<>();
            List<Room> all = new ArrayList<>(rooms.values());
            Collections.reverse(all);
            for (Room r : all) {
                if ((r.isPublic || r.users.contains(me.id)) && matches(r.name, keyword)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", r.id);
                    m.put("room", roomJson(r));
                    m.put("totalUsers", r.users.size());
                    m.put("roomspaceLeft", Math.max(0, ROOM_SIZE - r.users.size()));
                    list.add(m);
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", 1);
            reply.put("time", System.currentTimeMillis());
            reply.put("rooms", page(list, intParam(req, "page", 1)));
            return Reply.json(200, reply);
        });
    }

    private Reply groupList(Request req) {
        return authed(req, me -> {
            String keyword = req.param("keyword");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Group g : groups.values()) {
                if (g.users.contains(me.id) && matches(g.name, keyword)) list.add(groupJson(g));
            }
            return Reply.ok(Map.of("list", page(list, intParam(req, "page", 1))));
        });
    }

    private Reply groupDetail(Request req) {
        return authed(req, me -> {
            Group g = groups.get(req.pathParam("id"));
            if (g == null || !g.users.contains(me.id)) return Reply.code(CODE_GROUP_DETAIL_WRONG_ID);
            return Reply.ok(Map.of("group", groupJson(g)));
        });
    }

    private Reply groupUsers(Request req) {
        return authed(req, me -> {
            Group g = groups.get(req.pathParam("id"));
            if (g == null || !g.users.contains(me.id)) return Reply.code(CODE_GROUP_DETAIL_WRONG_ID);
            return members(g.users, intParam(req, "page", 1), null);
        });
    }

    // ---- the recent list ----

    private Reply history(Request req) {
        return authed(req, me -> {
            String keyword = keyword(req.param("keyword"));
            List<Map<String, Object>> list = new ArrayList<>();
            long unread = 0;
            for (Recent r : recentRows(me.id)) {
                unread += r.unread;
                Map<String, Object> row = recentJson(me.id, r);
                if (keyword == null || matches(nameOf(row), keyword)) list.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", page(list, intParam(req, "page", 1)));
            data.put("totalUnreadCount", unread);
            return Reply.ok(data);
        });
    }

    @SuppressWarnings("unchecked")
    private static String nameOf(Map<String, Object> row) {
        for (String key : new String[]{"user", "room", "group"}) {
            if (row.get(key) instanceof Map) return (String) ((Map<String, Object>) row.get(key)).get("name");
        }
        return null;
    }

    /** The rows changed after lastUpdate. */
    private Reply historyDiff(Request req) {
        return authed(req, me -> {
            long since;
            try {
                since = Long.parseLong(req.pathParam("lastUpdate"));
            } catch (NumberFormatException e) {
                return Reply.code(CODE_LIST_WRONG_PARAMS);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            long unread = 0;
            for (Recent r : recentRows(me.id)) {
                unread += r.unread;
                if (r.lastUpdate > since) list.add(recentJson(me.id, r));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("totalUnreadCount", unread);
            return Reply.ok(data);
        });
    }

    private Reply markAll(Request req) {
        return authed(req, me -> {
            for (Recent r : recents.getOrDefault(me.id, Map.of()).values()) r.unread = 0;
            return Reply.ok(null);
        });
    }

    // ---- messages ----

    /** A new message from the user into the chat: checks, stores, updates the recent rows, pushes. */
    Object sendMessage(State.User me, JsonObject body) {
        String roomId = str(body, "roomID");
        if (roomId == null || roomId.isEmpty()) return CODE_SEND_NO_ROOM;
        List<String> members = members(roomId);
        if (members == null || !members.contains(me.id)) return CODE_SEND_NO_ROOM;
        if (!body.has("type")) return CODE_SEND_NO_TYPE;
        int type = body.get("type").getAsInt();
        String text = str(body, "message");
        if (type == 3 && !body.has("location")) return CODE_SEND_NO_LOCATION;
        if (type == 2 && !body.has("file")) return CODE_SEND_NO_MESSAGE;
        if ((type == 1 || type == 4 || type == 5 || type == 6) && (text == null || text.isEmpty())) return CODE_SEND_NO_MESSAGE;
        if (roomId.startsWith("1-") && isBlockedBy(otherUser(roomId, me.id), me.id)) return CODE_USER_BLOCKED;
        if (roomId.startsWith("3-") && rooms.get(roomId.substring(2)).blocked.contains(me.id)) return CODE_USER_BLOCKED;
        String localId = str(body, "localID");
        if (localId != null) {
            for (Map<String, Object> m : messages) {
                if (localId.equals(m.get("localID")) && me.id.equals(m.get("userID"))) return m;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", state.hex(12));
        m.put("localID", localId);
        m.put("userID", me.id);
        m.put("roomID", roomId);
        m.put("type", type);
        m.put("message", text);
        m.put("created", System.currentTimeMillis());
        m.put("modified", 0L);
        m.put("deleted", -1L);
        m.put("status", 2);
        for (String key : new String[]{"file", "location", "attributes", "color"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) m.put(key, gson.fromJson(body.get(key), Object.class));
        }
        if (body.has("pollModel") && !body.get("pollModel").isJsonNull()) m.put("poll", gson.fromJson(body.get("pollModel"), Object.class));
        m.put("user", userJson(me));
        m.put("deliveredTo", new ArrayList<>());
        m.put("seenBy", new ArrayList<>());
        if (roomId.startsWith("1-")) m.put("userModelTarget", userJson(otherUser(roomId, me.id)));
        if (roomId.startsWith("2-")) m.put("group", groupJson(groups.get(roomId.substring(2))));
        if (roomId.startsWith("3-")) m.put("room", roomJson(rooms.get(roomId.substring(2))));
        messages.add(m);
        messageById.put((String) m.get("_id"), m);
        for (String member : members) {
            Recent r = recent(member, roomId);
            r.lastUpdate = (long) m.get("created");
            r.lastMessageId = (String) m.get("_id");
            r.lastUpdateUser = me.id;
            if (!member.equals(me.id)) r.unread++;
        }
        toMembers(roomId, "newMessage", m);
        return m;
    }

    void toMembers(String chatId, String event, Object data) {
        List<String> members = members(chatId);
        if (members == null) return;
        for (String member : members) push.toUser(member, event, data);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** SendMessageModel {roomID, message, type, localID, created, file, location, attributes} -> {message}. */
    private Reply send(Request req) {
        return authed(req, me -> {
            Object result = sendMessage(me, req.json());
            if (result instanceof Integer) return Reply.code((Integer) result);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("message", result);
            return Reply.ok(data);
        });
    }

    private boolean canRead(State.User me, Map<String, Object> m) {
        List<String> members = members((String) m.get("roomID"));
        return members != null && members.contains(me.id);
    }

    /**
     * lastMessageId "0": the newest page; "old": the page before the message, "new": the messages
     * after it.
     */
    private Reply list(Request req) {
        return authed(req, me -> {
            String roomId = req.pathParam("roomId");
            String last = req.pathParam("lastMessageId");
            String direction = req.pathParam("direction");
            List<String> members = members(roomId);
            if (members == null || !members.contains(me.id)) return Reply.code(CODE_LIST_WRONG_PARAMS);
            List<Map<String, Object>> chat = new ArrayList<>();
            for (Map<String, Object> m : messages) if (roomId.equals(m.get("roomID"))) chat.add(m);
            int end = chat.size();
            List<Map<String, Object>> out;
            if ("0".equals(last)) {
                out = chat.subList(Math.max(0, end - PAGE), end);
            } else {
                int at = -1;
                for (int i = 0; i < chat.size(); i++) if (last.equals(chat.get(i).get("_id"))) at = i;
                if (at < 0 || !("old".equals(direction) || "new".equals(direction))) return Reply.code(CODE_LIST_WRONG_PARAMS);
                out = "old".equals(direction) ? chat.subList(Math.max(0, at - PAGE), at) : chat.subList(at + 1, Math.min(end, at + 1 + PAGE));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("messages", new ArrayList<>(out));
            return Reply.ok(data);
        });
    }

    /** MultipleRoomIdModel {roomId: [chat ids], messageId}: a copy of the message into each chat. */
    private Reply forward(Request req) {
        return authed(req, me -> {
            Map<String, Object> original = messageById.get(req.param("messageId"));
            if (original == null || !canRead(me, original) || (long) original.get("deleted") > 0) return Reply.code(CODE_FORWARD_WRONG_MESSAGE);
            List<String> chats = ids(req.param("roomId"));
            if (chats.isEmpty()) return Reply.code(CODE_FORWARD_WRONG_CHAT);
            for (String chatId : chats) {
                List<String> members = members(chatId);
                if (members == null || !members.contains(me.id)) return Reply.code(CODE_FORWARD_WRONG_CHAT);
            }
            for (String chatId : chats) {
                JsonObject copy = gson.toJsonTree(original).getAsJsonObject();
                copy.addProperty("roomID", chatId);
                copy.remove("localID");
                Object result = sendMessage(me, copy);
                if (result instanceof Integer) return Reply.code((Integer) result);
            }
            return Reply.json(200, Map.of("code", 1, "status", "Success", "time", System.currentTimeMillis()));
        });
    }

    @SuppressWarnings("unchecked")
    private static boolean hasUser(Object list, String userId, String key) {
        for (Object o : (List<Object>) list) {
            Object v = ((Map<String, Object>) o).get(key);
            if (v instanceof Map) v = ((Map<String, Object>) v).get("_id");
            if (userId.equals(v)) return true;
        }
        return false;
    }

    /** Messages to the caller not yet delivered to them (in one chat, or in all). */
    private Reply undelivered(Request req, String chatId) {
        return authed(req, me -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : messages) {
                if (me.id.equals(m.get("userID")) || !canRead(me, m) || hasUser(m.get("deliveredTo"), me.id, "userId")) continue;
                if (chatId == null || chatId.equals(m.get("roomID"))) out.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("messages", out);
            return Reply.ok(data);
        });
    }

    /** JustMessageIdsModel {messageIds "a,b"}: marks them delivered to the caller; tells the senders. */
    @SuppressWarnings("unchecked")
    private Reply deliver(Request req) {
        return authed(req, me -> {
            List<Map<String, Object>> changed = new ArrayList<>();
            for (String id : ids(req.param("messageIds"))) {
                Map<String, Object> m = messageById.get(id);
                if (m == null || me.id.equals(m.get("userID")) || !canRead(me, m) || hasUser(m.get("deliveredTo"), me.id, "userId")) continue;
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("at", System.currentTimeMillis());
                d.put("userId", me.id);
                d.put("user", userJson(me));
                ((List<Object>) m.get("deliveredTo")).add(d);
                changed.add(m);
            }
            update(changed);
            return Reply.ok(null);
        });
    }

    /** Tells the members of each changed message's chat. */
    void update(List<Map<String, Object>> changed) {
        Map<String, List<Map<String, Object>>> byChat = new LinkedHashMap<>();
        for (Map<String, Object> m : changed) byChat.computeIfAbsent((String) m.get("roomID"), k -> new ArrayList<>()).add(m);
        for (Map.Entry<String, List<Map<String, Object>>> e : byChat.entrySet()) toMembers(e.getKey(), "updateMessages", e.getValue());
    }

    /** Marks the messages seen by the user (and delivered, when they were not); their chat's unread count goes to 0. */
    @SuppressWarnings("unchecked")
    void seen(State.User me, String chatId, List<String> messageIds) {
        List<Map<String, Object>> changed = new ArrayList<>();
        for (String id : messageIds) {
            Map<String, Object> m = messageById.get(id);
            if (m == null || me.id.equals(m.get("userID")) || !canRead(me, m)) continue;
            if (!hasUser(m.get("deliveredTo"), me.id, "userId")) {
                ((List<Object>) m.get("deliveredTo")).add(new LinkedHashMap<>(Map.of("at", System.currentTimeMillis(), "userId", me.id, "user", userJson(me))));
            }
            if (hasUser(m.get("seenBy"), me.id, "user")) continue;
            ((List<Object>) m.get("seenBy")).add(new LinkedHashMap<>(Map.of("at", System.currentTimeMillis(), "user", userJson(me))));
            changed.add(m);
        }
        if (chatId != null && members(chatId) != null && members(chatId).contains(me.id)) recent(me.id, chatId).unread = 0;
        update(changed);
    }

    /** The sender (or a room admin) deletes a message for everybody. */
    boolean delete(State.User me, String messageId) {
        Map<String, Object> m = messageById.get(messageId);
        if (m == null || (long) m.get("deleted") > 0) return false;
        String roomId = (String) m.get("roomID");
        boolean admin = roomId.startsWith("3-") && rooms.containsKey(roomId.substring(2)) && rooms.get(roomId.substring(2)).admins.contains(me.id);
        if (!me.id.equals(m.get("userID")) && !admin) return false;
        m.put("deleted", System.currentTimeMillis());
        update(List.of(m));
        return true;
    }

    /** The sender edits the text of a text message. */
    boolean edit(State.User me, String messageId, String text) {
        Map<String, Object> m = messageById.get(messageId);
        if (m == null || !me.id.equals(m.get("userID")) || (long) m.get("deleted") > 0
                || ((Number) m.get("type")).intValue() != 1 || text == null || text.isEmpty()) return false;
        m.put("message", text);
        m.put("modified", System.currentTimeMillis());
        update(List.of(m));
        return true;
    }

    private Reply seenBy(Request req) {
        return authed(req, me -> {
            Map<String, Object> m = messageById.get(req.pathParam("messageId"));
            if (m == null || !canRead(me, m)) return Reply.code(CODE_LIST_WRONG_PARAMS);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("seenBy", m.get("seenBy"));
            data.put("deliveredTo", m.get("deliveredTo"));
            return Reply.ok(data);
        });
    }

    /** JustMessageIdModel {messageId}. */
    private Reply favorite(Request req, boolean add) {
        return authed(req, me -> {
            String id = req.param("messageId");
            if (id == null) return Reply.code(CODE_FAVORITE_NO_ID);
            Map<String, Object> m = messageById.get(id);
            Set<String> mine = favorites.computeIfAbsent(me.id, k -> new LinkedHashSet<>());
            if (add) {
                if (m == null || !canRead(me, m)) return Reply.code(CODE_FAVORITE_WRONG_ID);
                if (!mine.add(id)) return Reply.code(CODE_FAVORITE_EXISTS);
            } else if (!mine.remove(id)) {
                return Reply.code(CODE_UNFAVORITE_WRONG_ID);
            }
            return Reply.ok(null);
        });
    }

    private Reply favoriteList(Request req, String chatId) {
        return authed(req, me -> {
            List<Map<String, Object>> list = new ArrayList<>();
            List<String> ids = new ArrayList<>(favorites.getOrDefault(me.id, Set.of()));
            Collections.reverse(ids);
            for (String id : ids) {
                Map<String, Object> m = messageById.get(id);
                if (m == null || (chatId != null && !chatId.equals(m.get("roomID")))) continue;
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("_id", id);
                f.put("userId", me.id);
                f.put("messageId", id);
                f.put("created", m.get("created"));
                Map<String, Object> copy = new LinkedHashMap<>(m);
                copy.put("isFavorite", 1);
                f.put("messageModel", copy);
                list.add(f);
            }
            return Reply.ok(Map.of("favorites", page(list, intParam(req, "page", 1))));
        });
    }

    /** Text messages of the caller's chats with the keyword (the app encrypts text, so only plain text is found). */
    private Reply searchMessages(Request req) {
        return authed(req, me -> {
            String keyword = keyword(req.pathParam("keyword"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : messages) {
                if (canRead(me, m) && (long) m.get("deleted") < 0 && matches((String) m.get("message"), keyword)) list.add(m);
            }
            return Reply.ok(Map.of("messages", page(list, intParam(req, "page", 1))));
        });
    }

    /** Clears the chat for the caller: their recent row goes, and their own messages are deleted. */
    private Reply deleteAll(Request req) {
        return authed(req, me -> {
            String chatId = req.pathParam("roomId");
            List<String> members = members(chatId);
            if (members == null || !members.contains(me.id)) return Reply.code(CODE_LIST_WRONG_PARAMS);
            Map<String, Recent> mine = recents.get(me.id);
            if (mine != null) mine.remove(chatId);
            for (Map<String, Object> m : new ArrayList<>(messages)) {
                if (chatId.equals(m.get("roomID")) && me.id.equals(m.get("userID"))) {
                    messages.remove(m);
                    messageById.remove(m.get("_id"));
                }
            }
            return Reply.json(200, Map.of("code", 1, "message", "deleted", "time", System.currentTimeMillis()));
        });
    }

    /** {messageId, pollIndex}: one vote a user per poll; a new vote moves the old one. */
    @SuppressWarnings("unchecked")
    private Reply pollReact(Request req) {
        return authed(req, me -> {
            Map<String, Object> m = messageById.get(req.param("messageId"));
            int index = intParam(req, "pollIndex", -1);
            if (m == null || !canRead(me, m) || !(m.get("poll") instanceof Map)) return Reply.json(200, Map.of("code", CODE_LIST_WRONG_PARAMS, "status", "Failed"));
            Map<String, Object> poll = (Map<String, Object>) m.get("poll");
            List<Map<String, Object>> options = (List<Map<String, Object>>) poll.get("options");
            if (options == null || index < 0 || index >= options.size()) return Reply.json(200, Map.of("code", CODE_LIST_WRONG_PARAMS, "status", "Failed"));
            int total = 0;
            for (Map<String, Object> o : options) {
                List<Object> users = (List<Object>) o.computeIfAbsent("users", k -> new ArrayList<>());
                users.remove(me.id);
                o.put("userReacted", users.size());
            }
            List<Object> chosen = (List<Object>) options.get(index).get("users");
            chosen.add(me.id);
            options.get(index).put("userReacted", chosen.size());
            for (Map<String, Object> o : options) total += ((List<Object>) o.get("users")).size();
            poll.put("totalUserReacted", total);
            update(List.of(m));
            return Reply.json(200, Map.of("code", 1, "status", "Success", "time", System.currentTimeMillis()));
        });
    }

    /** The users who chose an option (optionId is the option's id or its index). */
    @SuppressWarnings("unchecked")
    private Reply pollUsers(Request req) {
        return authed(req, me -> {
            Map<String, Object> m = messageById.get(req.pathParam("messageId"));
            if (m == null || !canRead(me, m) || !(m.get("poll") instanceof Map)) return Reply.code(CODE_LIST_WRONG_PARAMS);
            List<Map<String, Object>> options = (List<Map<String, Object>>) ((Map<String, Object>) m.get("poll")).get("options");
            String optionId = req.pathParam("optionId");
            for (int i = 0; i < options.size(); i++) {
                Map<String, Object> o = options.get(i);
                if (optionId.equals(o.get("id")) || optionId.equals(String.valueOf(i))) {
                    List<Map<String, Object>> users = new ArrayList<>();
                    for (Object id : (List<Object>) o.getOrDefault("users", List.of())) {
                        Map<String, Object> u = userJson(String.valueOf(id));
                        if (u != null) users.add(u);
                    }
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("pollOption", o.get("option"));
                    data.put("users", page(users, intParam(req, "page", 1)));
                    return Reply.ok(data);
                }
            }
            return Reply.code(CODE_LIST_WRONG_PARAMS);
        });
    }

    // ---- notes and to-dos ----

    /** Notes by user, then by chat; to-dos by id (in their chat's order by position). */
    private final Map<String, Map<String, Map<String, Object>>> notes = new HashMap<>();
    private final Map<String, Map<String, Object>> todos = new LinkedHashMap<>();

    private Map<String, Object> chatInfo(String chatId, String me, Map<String, Object> into) {
        into.put("chatId", chatId);
        String id = chatId.substring(2);
        Map<String, Object> chat = chatId.startsWith("1-") ? userJson(otherUser(chatId, me))
                : chatId.startsWith("2-") ? groupJson(groups.get(id)) : roomJson(rooms.get(id));
        into.put("chatName", chat == null ? null : chat.get("name"));
        into.put("chatAvatar", chat == null ? null : chat.get("avatar"));
        return into;
    }

    private boolean isMember(State.User me, String chatId) {
        List<String> members = members(chatId);
        return members != null && members.contains(me.id);
    }

    private Reply note(Request req) {
        return authed(req, me -> {
            String chatId = req.pathParam("chatId");
            if (!isMember(me, chatId)) return Reply.code(CODE_LIST_WRONG_PARAMS);
            Map<String, Object> note = notes.getOrDefault(me.id, Map.of()).get(chatId);
            Map<String, Object> data = new LinkedHashMap<>();
            if (note != null) data.put("note", chatInfo(chatId, me.id, new LinkedHashMap<>(note)));
            return Reply.ok(data);
        });
    }

    private Reply notes(Request req) {
        return authed(req, me -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> e : notes.getOrDefault(me.id, Map.of()).entrySet()) {
                if (isMember(me, e.getKey())) list.add(chatInfo(e.getKey(), me.id, new LinkedHashMap<>(e.getValue())));
            }
            return Reply.ok(Map.of("notes", list));
        });
    }

    /** SaveNotesPostModel {chatId, note}: the caller's note of the chat, replaced on each save. */
    private Reply saveNote(Request req) {
        return authed(req, me -> {
            String chatId = req.param("chatId");
            if (!isMember(me, chatId)) return Reply.code(CODE_LIST_WRONG_PARAMS);
            Map<String, Object> note = notes.computeIfAbsent(me.id, k -> new LinkedHashMap<>())
                    .computeIfAbsent(chatId, k -> new LinkedHashMap<>(Map.of("_id", state.hex(12), "created", System.currentTimeMillis())));
            note.put("note", req.param("note") == null ? "" : req.param("note"));
            note.put("modified", System.currentTimeMillis());
            return Reply.ok(Map.of("note", chatInfo(chatId, me.id, new LinkedHashMap<>(note))));
        });
    }

    private Map<String, Object> todoJson(Map<String, Object> t, String me) {
        Map<String, Object> m = chatInfo((String) t.get("chatId"), me, new LinkedHashMap<>(t));
        if (t.get("assignedUserId") != null) m.put("assignedUser", userJson((String) t.get("assignedUserId")));
        return m;
    }

    /** The to-dos of the chat (or of all the caller's chats), by position. */
    private Reply todos(Request req, String chatId) {
        return authed(req, me -> {
            if (chatId != null && !isMember(me, chatId)) return Reply.code(CODE_LIST_WRONG_PARAMS);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : todos.values()) {
                String of = (String) t.get("chatId");
                if ((chatId == null || chatId.equals(of)) && isMember(me, of)) list.add(todoJson(t, me.id));
            }
            list.sort((a, b) -> Long.compare(((Number) a.get("position")).longValue(), ((Number) b.get("position")).longValue()));
            return Reply.ok(Map.of("todos", list));
        });
    }

    /** AddTodoPostModel {chatId, text, assignedUserId, dueDate}: added last in its chat. */
    private Reply addTodo(Request req) {
        return authed(req, me -> {
            String chatId = req.param("chatId");
            String text = req.param("text");
            if (!isMember(me, chatId) || text == null || text.trim().isEmpty()) return Reply.code(CODE_LIST_WRONG_PARAMS);
            String assigned = req.param("assignedUserId");
            if (assigned != null && !assigned.isEmpty() && !members(chatId).contains(assigned)) return Reply.code(CODE_LIST_WRONG_PARAMS);
            int position = 0;
            for (Map<String, Object> t : todos.values()) if (chatId.equals(t.get("chatId"))) position++;
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("_id", state.hex(12));
            t.put("chatId", chatId);
            t.put("text", text.trim());
            t.put("assignedUserId", assigned == null || assigned.isEmpty() ? null : assigned);
            t.put("dueDate", req.param("dueDate") == null ? 0L : Long.parseLong(req.param("dueDate")));
            t.put("created", System.currentTimeMillis());
            t.put("modified", System.currentTimeMillis());
            t.put("position", position);
            t.put("completed", false);
            todos.put((String) t.get("_id"), t);
            return Reply.ok(Map.of("todo", todoJson(t, me.id)));
        });
    }

    /** EditTodoPostModel {text, assignedUserId, dueDate} or CompleteTodoPostModel {completed 0/1}. */
    private Reply editTodo(Request req) {
        return authed(req, me -> {
            Map<String, Object> t = todos.get(req.pathParam("id"));
            if (t == null || !isMember(me, (String) t.get("chatId"))) return Reply.code(CODE_LIST_WRONG_PARAMS);
            if (req.param("completed") != null) {
                t.put("completed", "1".equals(req.param("completed")) || "true".equals(req.param("completed")));
            } else {
                String text = req.param("text");
                if (text == null || text.trim().isEmpty()) return Reply.code(CODE_LIST_WRONG_PARAMS);
                t.put("text", text.trim());
                String assigned = req.param("assignedUserId");
                t.put("assignedUserId", assigned == null || assigned.isEmpty() ? null : assigned);
                if (req.param("dueDate") != null) t.put("dueDate", Long.parseLong(req.param("dueDate")));
            }
            t.put("modified", System.currentTimeMillis());
            return Reply.ok(null);
        });
    }

    /** ReorderTodoPostModel {todoList [{id, position}]}. */
    private Reply reorderTodos(Request req) {
        return authed(req, me -> {
            JsonElement list = req.json().get("todoList");
            if (list == null || !list.isJsonArray()) return Reply.code(CODE_LIST_WRONG_PARAMS);
            for (JsonElement e : list.getAsJsonArray()) {
                Map<String, Object> t = todos.get(str(e.getAsJsonObject(), "id"));
                if (t == null || !isMember(me, (String) t.get("chatId"))) return Reply.code(CODE_LIST_WRONG_PARAMS);
            }
            for (JsonElement e : list.getAsJsonArray()) {
                todos.get(str(e.getAsJsonObject(), "id")).put("position", e.getAsJsonObject().get("position").getAsInt());
            }
            return Reply.ok(null);
        });
    }

    private Reply deleteTodo(Request req) {
        return authed(req, me -> {
            Map<String, Object> t = todos.get(req.pathParam("id"));
            if (t == null || !isMember(me, (String) t.get("chatId"))) return Reply.code(CODE_LIST_WRONG_PARAMS);
            todos.remove(req.pathParam("id"));
            return Reply.ok(null);
        });
    }

    // ---- files, stickers, GIFs ----

    /** Stores the file and answers its path (api/v2/file/&lt;id&gt;). */
    String storeFile(String[] file) {
        String id = state.hex(12);
        files.put(id, file);
        return "api/v2/file/" + id;
    }

    /** Multipart file: answers the FileModel {file {id, name, size, mimeType, path}}. */
    private Reply upload(Request req) {
        return authed(req, me -> {
            String[] file = Multipart.of(req).file("file");
            if (file == null || file[3].isEmpty()) return Reply.code(CODE_UPLOAD_FAILED);
            String path = storeFile(file);
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("id", path.substring(path.lastIndexOf('/') + 1));
            details.put("name", file[1]);
            details.put("originalName", file[1]);
            details.put("nameOnServer", details.get("id"));
            details.put("size", String.valueOf(file[3].length()));
            details.put("mimeType", file[2]);
            details.put("path", path);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("file", details);
            return Reply.ok(data);
        });
    }

    /** A stored file as its bytes, with its type (the chat's pictures, stickers and attachments). */
    private synchronized Reply file(Request req) {
        String[] file = files.get(req.pathParam("id"));
        if (file == null) return Reply.json(404, Map.of("code", 404));
        return Reply.bytes(200, file[3].getBytes(StandardCharsets.ISO_8859_1), file[2]);
    }

    private Reply giphyReply(List<Map<String, Object>> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", list);
        // In this stub count and total_count are both the size of the returned page and offset is
        // always 0; Giphy instead gives the total number of matches as total_count and echoes the
        // requested offset.
        m.put("pagination", Map.of("count", list.size(), "offset", 0, "total_count", list.size()));
        m.put("meta", Map.of("status", 200, "msg", "OK"));
        return Reply.json(200, m);
    }

    /** The Giphy stand-in: catalogue GIFs whose title has the query, limit / offset paged. */
    private synchronized Reply giphySearch(Request req) {
        // No api_key parameter is read here, so a search without a key still succeeds in this
        // stub, unlike Giphy, which rejects a request that has no valid api_key.
        String q = req.param("q");
        int limit = Math.max(1, intParam(req, "limit", 25));
        int offset = Math.max(0, intParam(req, "offset", 0));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> gif : giphyCatalogue) {
            if (matches((String) gif.get("title"), q)) found.add(gif);
        }
        return giphyReply(offset >= found.size() ? new ArrayList<>() : found.subList(offset, Math.min(found.size(), offset + limit)));
    }

    /** A GIF as Giphy describes one. */
    static Map<String, Object> gif(String id, String title, String url, int width, int height) {
        Map<String, Object> rendition = new LinkedHashMap<>();
        rendition.put("url", url);
        rendition.put("width", width);
        rendition.put("height", height);
        Map<String, Object> images = new LinkedHashMap<>();
        images.put("title", title);
        images.put("original", rendition);
        images.put("fixed_width", rendition);
        images.put("fixed_width_small", rendition);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", "gif");
        m.put("id", id);
        m.put("title", title);
        m.put("url", url);
        m.put("images", images);
        m.put("smallPic", url);
        m.put("fullPic", url);
        return m;
    }

    // ---- multipart ----

    /** A multipart form's text fields and files ({name, file name, content type, content}). */
    static final class Multipart {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, List<String[]>> files = new HashMap<>();

        String get(String name) {
            return fields.get(name);
        }

        /** The first file sent under this name, or null. */
        String[] file(String name) {
            List<String[]> all = files.get(name);
            return all == null || all.isEmpty() ? null : all.get(0);
        }

        /** Every file sent under this name. */
        List<String[]> all(String name) {
            return files.getOrDefault(name, new ArrayList<>());
        }

        static Multipart of(Request req) {
            Multipart form = new Multipart();
            String type = req.header("Content-Type");
            if (type == null || !type.contains("multipart/")) {
                form.fields.putAll(req.form());
                for (Map.Entry<String, JsonElement> e : req.json().entrySet()) {
                    form.fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
                return form;
            }
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!b.find()) return form;
            // Split on the bytes (one char a byte): a file's content stays as sent, texts are read as UTF-8.
            for (String part : new String(req.raw, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(b.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = utf8(part.substring(0, split));
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (file.find()) {
                    Matcher ct = Pattern.compile("(?i)Content-Type:\\s*(\\S+)").matcher(head);
                    form.files.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                            .add(new String[]{name.group(1), file.group(1), ct.find() ? ct.group(1) : "application/octet-stream", content});
                } else {
                    content = utf8(content);
                    // Retrofit sends a String part as JSON: "name" arrives quoted.
                    if (content.length() >= 2 && content.startsWith("\"") && content.endsWith("\"")) content = content.substring(1, content.length() - 1);
                    form.fields.put(name.group(1), content);
                }
            }
            return form;
        }

        private static String utf8(String bytes) {
            return new String(bytes.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        }
    }

}
