package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The home part of the chat server (chat.production.v1.messenger.example): friend requests (from a
 * scanned QR code, a typed number or a user's details; State keeps them) and coffee requests with
 * their answers, the notifications page they fill, profile updates, reports of users, sign-out,
 * applications to be a verified seller (on the pay server),
 * the other parts' notifications (lifestyle sales),
 * the advertisement banners of the lifestyle and wallet tabs, and the search box's first look at
 * chats and messages (made of the chat part's history and message searches).
 */
public final class HomeApi {
    static final String HOST = ChatApi.HOST;

    /** ErrorUtils codes. */
    static final int CODE_INVALID_NAME = 4000008;
    static final int CODE_WRONG_USER = 4000017;
    static final int CODE_INVALID_PARAM = 4000052;

    /** Notification types the app's NotificationAdapter knows. */
    static final int TYPE_COFFEE_REQUEST = 1;
    static final int TYPE_FRIEND_REQUEST = 2;
    static final int TYPE_ANSWER = 3;

    static final int PAGE = 20;

    /** How many chats and messages the first look shows; the counts tell whether there are more. */
    static final int PREVIEW = 3;

    private final State state;
    private final Supplier<String> baseUrl;
    private final HttpClient http = HttpClient.newHttpClient();

    /** A friend or coffee request: its id is the id of the notification it puts on the receiver's page. */
    private static final class Invitation {
        final String id, from, to, message;
        final int type;
        String status = "pending";

        Invitation(String id, int type, String from, String to, String message) {
            this.id = id;
            this.type = type;
            this.from = from;
            this.to = to;
            this.message = message;
        }
    }

    /** Coffee requests; friend requests are State's. */
    private final Map<String, Invitation> requests = new HashMap<>();
    /** The advertisements, newest first; module null for the lifestyle feed, "wallet" for the wallet tab. */
    private final List<Map<String, Object>> ads = new ArrayList<>();
    /** Each user's notifications, newest first. */
    private final Map<String, List<Map<String, Object>>> notifications = new HashMap<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    /** Users who applied to be verified sellers (pay server); the review itself is the staff's. */
    private final java.util.Set<String> sellerApplicants = new java.util.HashSet<>();

    HomeApi(State state, Router router, Supplier<String> baseUrl) {
        this.state = state;
        this.baseUrl = baseUrl;
        state.home = this;
        ad(null, "Nimbuzz Shops", "Festival sale", "Up to 40% off at the shops this week.");
        ad(null, "Nimbuzz Learn", "Learn something new", "Courses from top universities, paid from your wallet.");
        ad("wallet", "Nimbuzz Pay", "Pay your bills", "Electricity, water and internet bills in one place.");
        ad("wallet", "Nimbuzz Pay", "Cashback on top-up", "1% back on every mobile top-up.");
        router.get(HOST, "api/v3/advertisement/lists/{page}", this::adList);
        router.get(HOST, "api/v2/search/historyAndMessages", this::historyAndMessages);
        router.post(HOST, "api/v3/friends/sentrequestbyqr", req -> authed(req, me -> friendRequest(me.id, req.param("friendid"))));
        // APIService.sentFriendRequest sends no token: {userid, friendid} (a user's details, a
        // leaderboard) or {userid, friendNumber} (SendFriendRequestActivity, international number)
        router.post(HOST, "api/v3/friends/sentrequest", this::friendRequestByIdOrNumber);
        router.add("PUT", HOST, "api/v3/friends/accept/{id}", req -> answer(req.pathParam("id"), TYPE_FRIEND_REQUEST, true));
        router.add("DELETE", HOST, "api/v3/friends/reject/{id}", req -> answer(req.pathParam("id"), TYPE_FRIEND_REQUEST, false));
        router.post(HOST, "api/v3/coffee/request", req -> authed(req, me -> coffeeRequest(me, req.param("friendid"), req.param("message"))));
        router.get(HOST, "api/v3/coffee/request/{id}/accept", req -> authed(req, me -> answer(req.pathParam("id"), TYPE_COFFEE_REQUEST, true)));
        router.get(HOST, "api/v3/coffee/request/{id}/decline", req -> authed(req, me -> answer(req.pathParam("id"), TYPE_COFFEE_REQUEST, false)));
        router.get(HOST, "api/v3/notification/count", req -> authed(req, this::count));
        router.get(HOST, "api/v3/notification/{page}", req -> authed(req, me -> page(me, req.pathParam("page"))));
        // APIService.getNotification asks for a page with POST
        router.post(HOST, "api/v3/notification/{page}", req -> authed(req, me -> page(me, req.pathParam("page"))));
        router.post(HOST, "api/v2/user/update", req -> authed(req, me -> updateProfile(me, ChatRestApi.Multipart.of(req))));
        router.post(HOST, "api/v2/user/report", req -> authed(req, me -> report(me, req.param("target"), req.param("reportMessage"))));
        // Profile's "Apply for seller verification": once a user
        router.post(WalletApi.HOST, "api/v2/sellerVerification/apply", req -> authed(req, me -> sellerApplicants.add(me.id)
                ? message(State.CODE_OK, "Application for verification has been submitted successfully.")
                : message(CODE_INVALID_PARAM, "You have already applied for seller verification.")));
        // UserSingleton.signOut: also sent with a token the server no longer takes (sign-out on an
        // invalid token), which has no session left to end.
        router.post(HOST, "api/v2/user/signout", req -> {
            state.endSession(req.header("access-token"));
            return Reply.ok(null);
        });
    }

    interface UserHandler {
        Reply handle(State.User me);
    }

    private Reply authed(Request req, UserHandler handler) {
        State.User me = state.auth(req);
        if (me == null) return Reply.code(State.CODE_INVALID_TOKEN);
        synchronized (this) {
            return handler.handle(me);
        }
    }

    /** {"code":code,"data":{"message":message}}: the app shows the message. */
    private static Reply message(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("time", System.currentTimeMillis());
        m.put("data", Map.of("message", message));
        return Reply.json(200, m);
    }

    /** The user with the avatar (the notification page reads sender.avatar.picture.path without checks). */
    private Map<String, Object> userJson(State.User u) {
        return u.toJson();
    }

    private void notify(String userId, String id, int type, State.User sender, String message) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("_id", id);
        n.put("type", type);
        n.put("message", message);
        n.put("created_at", System.currentTimeMillis());
        n.put("seen", new LinkedHashMap<>(Map.of("seen", false)));
        n.put("sender", userJson(sender));
        notifications.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, n);
    }

    /** A notification from another part (lifestyle sales: types 12 to 15), with the post and additionalInfo the page reads. */
    synchronized void notify(String userId, int type, State.User sender, String message, Map<String, Object> post, Map<String, Object> additionalInfo) {
        notify(userId, state.hex(12), type, sender, message);
        notifications.get(userId).get(0).put("post", post);
        notifications.get(userId).get(0).put("additionalInfo", additionalInfo);
    }

    // ---- friend and coffee requests ----

    /** userid asks friendid to be friends: a friend-request notification for friendid. */
    private synchronized Reply friendRequest(String fromId, String toId) {
        State.User from = fromId == null ? null : state.userById(fromId);
        State.User to = toId == null ? null : state.userById(toId.trim());
        if (from == null || to == null) return message(CODE_WRONG_USER, "Friend information not found.");
        return friendRequest(from, to);
    }

    private synchronized Reply friendRequest(State.User from, State.User to) {
        if (from == to) return message(CODE_INVALID_PARAM, "You can't send a friend request to yourself.");
        if (state.areFriends(from.id, to.id)) return message(CODE_INVALID_PARAM, "You are already friends.");
        if (state.pendingFriendRequest(from.id, to.id) != null) return message(CODE_INVALID_PARAM, "Friend request already sent.");
        State.FriendRequest r = state.addFriendRequest(from.id, to.id);
        notify(to.id, r.id, TYPE_FRIEND_REQUEST, from, "sent you a friend request.");
        return message(State.CODE_OK, "Friend request sent to " + to.name + ".");
    }

    /** "user not found" (the words SendFriendRequestActivity answers with an invitation to the app) when no user has that id or number. */
    private Reply friendRequestByIdOrNumber(Request req) {
        String userId = req.param("userid"), friendId = req.param("friendid"), number = req.param("friendNumber");
        State.User from = userId == null ? null : state.userById(userId);
        State.User to = friendId != null ? state.userById(friendId.trim()) : number != null ? state.userByPhone(number) : null;
        if (from == null || to == null) return message(CODE_WRONG_USER, "user not found");
        return friendRequest(from, to);
    }

    private Reply coffeeRequest(State.User me, String toId, String text) {
        State.User to = toId == null ? null : state.userById(toId);
        if (to == null || to == me) return message(CODE_WRONG_USER, "User not found.");
        Invitation r = new Invitation(state.hex(12), TYPE_COFFEE_REQUEST, me.id, to.id, text == null ? "" : text);
        requests.put(r.id, r);
        notify(to.id, r.id, TYPE_COFFEE_REQUEST, me, "sent you a Coffee request.");
        return message(State.CODE_OK, "Coffee request sent.");
    }

    /**
     * The receiver accepts or declines a pending request: its notification leaves the page, the
     * sender is told, and an accepted friend request makes the two friends. An accepted coffee
     * request answers with the sender (whose chat the app opens).
     */
    private synchronized Reply answer(String id, int type, boolean accept) {
        State.FriendRequest friend = type == TYPE_FRIEND_REQUEST ? state.friendRequest(id) : null;
        Invitation r = type == TYPE_FRIEND_REQUEST ? null : requests.get(id);
        if (friend == null && (r == null || r.type != type)) return message(CODE_INVALID_PARAM, "Request not found.");
        String fromId = friend != null ? friend.from : r.from, toId = friend != null ? friend.to : r.to;
        if (!(friend != null ? friend.status : r.status).equals("pending")) return message(CODE_INVALID_PARAM, "This request was already answered.");
        List<Map<String, Object>> page = notifications.getOrDefault(toId, new ArrayList<>());
        page.removeIf(n -> id.equals(n.get("_id")));
        State.User from = state.userById(fromId), to = state.userById(toId);
        String what = type == TYPE_FRIEND_REQUEST ? "friend" : "coffee";
        notify(fromId, state.hex(12), TYPE_ANSWER, to, (accept ? "accepted" : "declined") + " your " + what + " request.");
        if (friend != null) {
            state.answer(friend, accept);
            return message(State.CODE_OK, "Friend request " + friend.status + ".");
        }
        r.status = accept ? "accepted" : "declined";
        if (!accept) return message(State.CODE_OK, "Coffee request declined.");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", State.CODE_OK);
        m.put("time", System.currentTimeMillis());
        m.put("data", userJson(from));
        return Reply.json(200, m);
    }

    // ---- notifications page ----

    private Reply count(State.User me) {
        long unseen = notifications.getOrDefault(me.id, List.of()).stream()
                .filter(n -> !((Boolean) ((Map<?, ?>) n.get("seen")).get("seen"))).count();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", State.CODE_OK);
        m.put("time", System.currentTimeMillis());
        m.put("count", unseen);
        return Reply.json(200, m);
    }

    /** A page of 20, newest first, with the total; the page is seen once it was sent. */
    @SuppressWarnings("unchecked")
    private Reply page(State.User me, String pageParam) {
        int page;
        try {
            page = Integer.parseInt(pageParam);
        } catch (NumberFormatException e) {
            return Reply.code(CODE_INVALID_PARAM);
        }
        List<Map<String, Object>> all = notifications.getOrDefault(me.id, List.of());
        int from = (Math.max(1, page) - 1) * PAGE;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + PAGE); i++) list.add(copy(all.get(i)));
        for (int i = from; i < Math.min(all.size(), from + PAGE); i++) ((Map<String, Object>) all.get(i).get("seen")).put("seen", true);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("notifications", list);
        data.put("count", (long) all.size());
        return Reply.ok(data);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copy(Map<String, Object> n) {
        Map<String, Object> c = new LinkedHashMap<>(n);
        c.put("seen", new LinkedHashMap<>((Map<String, Object>) n.get("seen")));
        return c;
    }

    // ---- profile and reports ----

    /** Multipart name, firstName, lastName, email, description (UpdateProfileActivity): the user as saved. */
    private Reply updateProfile(State.User me, ChatRestApi.Multipart form) {
        String name = form.get("name");
        if (name != null && name.isBlank()) return Reply.code(CODE_INVALID_NAME);
        synchronized (state) {
            if (name != null) me.name = name.trim();
            if (form.get("firstName") != null) me.firstName = form.get("firstName").trim();
            if (form.get("lastName") != null) me.lastName = form.get("lastName").trim();
            if (form.get("email") != null) me.email = form.get("email").trim();
            if (form.get("description") != null) me.description = form.get("description");
        }
        return Reply.ok(Map.of("user", userJson(me)));
    }

    /** {target (the user's phone number or id), reportMessage}. */
    private Reply report(State.User me, String target, String text) {
        State.User u = target == null ? null : state.userById(target);
        if (u == null && target != null) u = state.userByPhone(target);
        if (u == null) return message(CODE_WRONG_USER, "User not found.");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("by", me.id);
        r.put("target", u.id);
        r.put("message", text == null ? "" : text);
        reports.add(r);
        return message(State.CODE_OK, "Reported.");
    }

    // ---- advertisements ----

    private void ad(String module, String company, String title, String description) {
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("originalName", "ad" + (ads.size() + 1) + ".png");
        image.put("mimeType", "image/png");
        image.put("size", 0);
        image.put("path", "https://" + HOST + "/uploads/ads/ad" + (ads.size() + 1) + ".png");
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("_id", state.hex(12));
        a.put("title", title);
        a.put("company", company);
        a.put("description", description);
        a.put("image", image);
        a.put("created_at", System.currentTimeMillis());
        if (module != null) a.put("module", module);
        ads.add(0, a);
    }

    /** lists/{page}?module=: the module's ads (no module: the lifestyle feed's), PAGE a page, with their count (BannerResponse). */
    private Reply adList(Request req) {
        return authed(req, me -> {
            int page;
            try {
                page = Math.max(1, Integer.parseInt(req.pathParam("page")));
            } catch (NumberFormatException e) {
                return Reply.code(CODE_INVALID_PARAM);
            }
            String module = req.param("module");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> a : ads) if (java.util.Objects.equals(module, a.get("module"))) found.add(a);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ads", found.subList(Math.min(found.size(), (page - 1) * PAGE), Math.min(found.size(), page * PAGE)));
            data.put("count", (long) found.size());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", State.CODE_OK);
            m.put("statusCode", 200);
            m.put("data", data);
            return Reply.json(200, m);
        });
    }

    // ---- search ----

    /**
     * keyword: the caller's chats whose name has it and the messages that have it, as the chat
     * part finds them (its history and message searches), the first few of each with their counts.
     */
    private Reply historyAndMessages(Request req) {
        String token = req.header("access-token");
        String keyword = ChatRestApi.keyword(req.param("keyword"));
        if (keyword == null || keyword.isBlank()) return Reply.code(CODE_INVALID_PARAM);
        // asked as the app asks: the keyword encoded before the URL encodes it
        String kw = encode(encode(keyword.trim()));
        JsonObject history = chatGet("api/v2/user/history/1?keyword=" + kw, token);
        JsonObject found = chatGet("api/v2/message/search/" + kw + "/1", token);
        if (history == null || found == null) return Reply.code(State.CODE_INVALID_TOKEN);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("histories", preview(history.getAsJsonObject("data").getAsJsonArray("list"), "list"));
        data.put("messages", preview(found.getAsJsonObject("data").getAsJsonArray("messages"), "messages"));
        return Reply.ok(data);
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static Map<String, Object> preview(JsonArray all, String key) {
        List<Object> first = new ArrayList<>();
        for (int i = 0; i < Math.min(PREVIEW, all.size()); i++) first.add(Reply.GSON.fromJson(all.get(i), Object.class));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, first);
        m.put("count", all.size());
        return m;
    }

    /** The chat part's answer to a GET as the caller; null unless it answered code 1. */
    private JsonObject chatGet(String path, String token) {
        try {
            HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(baseUrl.get() + "/" + HOST + "/" + path));
            if (token != null) b.header("access-token", token);
            HttpResponse<String> r = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
            JsonElement e = JsonParser.parseString(r.body());
            if (!e.isJsonObject() || !e.getAsJsonObject().has("code") || e.getAsJsonObject().get("code").getAsInt() != State.CODE_OK) return null;
            return e.getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    // ---- test API ----

    /** The id of the user with this number (international), or null. */
    public String userId(String phone) {
        State.User u = state.userByPhone(phone);
        return u == null ? null : u.id;
    }

    /** Whether the two users are friends. */
    public boolean areFriends(String userId, String otherId) {
        return state.areFriends(userId, otherId);
    }

    /** The user's notifications, newest first, as the page sends them. */
    public synchronized List<Map<String, Object>> notificationsOf(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : notifications.getOrDefault(userId, List.of())) out.add(copy(n));
        return out;
    }

    /** The reports filed against the user with this id. */
    public synchronized int reportsAgainst(String userId) {
        int n = 0;
        for (Map<String, Object> r : reports) if (userId.equals(r.get("target"))) n++;
        return n;
    }
}
