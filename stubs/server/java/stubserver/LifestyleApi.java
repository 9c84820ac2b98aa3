/*
 * Keeps every post, comment, follow, mute, rating, hashtag follow and order in in-memory maps on
 * this one instance. Each route handler registered in the constructor first looks up the caller
 * with state.auth and answers 401 when that gives null; most handlers then work on the maps while
 * holding the instance's lock. An order starts as pending. It becomes paid when the SMS code that
 * verifyPayment stored from the wallet matches in confirmPayment, and delivered once the seller's
 * call stores a six-digit receipt code. It ends as received or not delivered, or a pending order
 * becomes cancelled. The codes map holds at most one waiting code per order. The total that
 * verifyPayment saves on the order is what confirmPayment takes and what received later credits.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The lifestyle (social feed) server of BASE_URL_LIFESTYLE: posts with pictures and videos, sale
 * items and polls, stories (24 hours), likes and dislikes, comments and replies, reports, mutes,
 * follows, blocked posts, hashtags, wish lists, seller ratings, boosts and orders; and the
 * lifestyle prices and icon payments of the pay server, paid from the user's wallet (unpaid while
 * the wallet cannot pay). An order from a post notifies its seller and its buyer (the notifications
 * page); the buyer pays it on the pay server with an SMS code, the server holds the payment until
 * the buyer says the seller's delivery came (then the seller is paid) or did not (then it goes back).
 */
public final class LifestyleApi {
    static final String HOST = "lifestyle.production.v1.messenger.example";
    static final String P = "api/v1/";
    static final long STORY_LIFETIME_MS = 24 * 60 * 60 * 1000L;
    static final long ICON_POST_COST = 100, ICON_LIKE_COST = 10;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final Pattern HASHTAG = Pattern.compile("#(\\w+)");

    private final State state;
    private final WalletApi wallet;

    static final class Media {
        final String name, mime;
        final long size;

        Media(String name, String mime, long size) {
            this.name = name;
            this.mime = mime;
            this.size = size;
        }

        boolean video() {
            return mime.startsWith("video");
        }
    }

    static final class Post {
        final String id, authorId;
        final long created = System.currentTimeMillis();
        String type, title, category, price, quantity, locationName, coordinates;
        boolean isSale, isPublic, isDelivered, icon;
        String deliveryArea;
        Double deliveryLat, deliveryLng, deliveryPrice;
        final List<Media> media = new ArrayList<>();
        final List<String> captions = new ArrayList<>();
        final List<Map<String, String>> tags = new ArrayList<>();
        final List<Map<String, Object>> pollOptions = new ArrayList<>();
        String pollQuestion;
        final Map<String, Integer> votes = new HashMap<>();
        final Set<String> likes = new LinkedHashSet<>(), dislikes = new LinkedHashSet<>(), reposters = new LinkedHashSet<>();
        final Set<String> viewers = new LinkedHashSet<>();
        final Map<String, Integer> actions = new HashMap<>();

        Post(String id, String authorId) {
            this.id = id;
            this.authorId = authorId;
        }

        boolean story() {
            return "story".equals(type);
        }
    }

    static final class Comment {
        final String id, postId, parentId, userId, message, messageType, image;
        final long created = System.currentTimeMillis();
        final Set<String> likes = new LinkedHashSet<>();

        Comment(String id, String postId, String parentId, String userId, String message, String messageType, String image) {
            this.id = id;
            this.postId = postId;
            this.parentId = parentId;
            this.userId = userId;
            this.message = message;
            this.messageType = messageType;
            this.image = image;
        }
    }

    private final Map<String, Post> posts = new LinkedHashMap<>();
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    /** follower to followees; user to muted users (with the time); user to blocked posts; user to wished posts. */
    private final Map<String, Set<String>> follows = new HashMap<>(), blocked = new HashMap<>(), wishes = new HashMap<>();
    private final Map<String, Map<String, Long>> mutes = new HashMap<>();
    /** user to followed hashtag to {id, notifications on}. */
    private final Map<String, Map<String, Map<String, Object>>> hashtagFollows = new HashMap<>();
    /** seller to rater to liked (true) or disliked (false). */
    private final Map<String, Map<String, Boolean>> sellerRatings = new HashMap<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    /** Order id to the code it waits for: the buyer's SMS code while unpaid, the receipt code once delivered. */
    private final Map<String, String> codes = new HashMap<>();
    /** What a refused sale step tells of the order's status. */
    private static final Map<String, String> STATUS_TEXT = Map.of("pending", "This order is not paid yet.",
            "paid", "This order is paid and waits for delivery.", "delivered", "This order was delivered.",
            "received", "This order is complete.", "cancelled", "This order was cancelled.", "not delivered", "This order was refunded.");

    /** Posts whose boost was paid. */
    private final Set<String> boosted = new HashSet<>();

    LifestyleApi(State state, Router router, WalletApi wallet, VendorIntentApi intents) {
        this.state = state;
        this.wallet = wallet;
        // BoostPostActivity's payment sheet: {post, amount, day, distance, locationName, ...}; the
        // author's public post is boosted once the intent is paid.
        intents.onInitiate("lifestyle_boost", (u, req) -> {
            synchronized (this) {
                Post p = posts.get(req.param("post"));
                Double amount = number(req.param("amount"));
                if (p == null || !p.authorId.equals(u.id) || !p.isPublic || amount == null || amount <= 0) return null;
                return intents.create(u, "lifestyle", "Lifestyle", "Boost post", amount, () -> {
                    synchronized (this) {
                        boosted.add(p.id);
                    }
                });
            }
        });
        router.get(HOST, P + "posts", this::feed);
        router.post(HOST, P + "posts", this::createPost);
        router.add("PATCH", HOST, P + "posts", this::editPost);
        router.add("DELETE", HOST, P + "posts", this::deletePost);
        router.get(HOST, P + "myposts", this::myPosts);
        router.get(HOST, P + "posts/stories", this::stories);
        router.get(HOST, P + "posts/stories/{id}", this::userStory);
        router.post(HOST, P + "posts/stories/{id}", this::storySeen);
        router.get(HOST, P + "posts/stories/seens/lists", this::storyViewers);
        router.get(HOST, P + "posts/statistics/{id}", this::userStatistics);
        router.post(HOST, P + "posts/block", this::block);
        router.post(HOST, P + "posts/poll/vote", this::vote);
        router.post(HOST, P + "favourites", this::favourite);
        router.get(HOST, P + "favourites", this::favourites);
        router.post(HOST, P + "comments", this::comment);
        router.get(HOST, P + "comments", this::commentList);
        router.add("DELETE", HOST, P + "comments", this::removeComment);
        router.post(HOST, P + "reports", this::report);
        router.post(HOST, P + "mutes", this::mute);
        router.get(HOST, P + "mutes", this::muted);
        router.post(HOST, P + "user/follows", this::follow);
        router.get(HOST, P + "user/followers", req -> followList(req, true));
        router.get(HOST, P + "user/following", req -> followList(req, false));
        router.get(HOST, P + "post-actions", this::postAction);
        router.post(HOST, P + "repost/{id}", this::repost);
        router.post(HOST, P + "products/wishlist/{id}", this::wish);
        router.get(HOST, P + "products/wishlist/lists/{id}", this::wishList);
        router.post(HOST, P + "seller/statistics/{id}", this::rateSeller);
        router.get(HOST, P + "seller/statistics/{id}", this::sellerStatistics);
        router.get(HOST, P + "seller/statistics/{id}/details", this::sellerRaters);
        router.get(HOST, P + "posts/hashtags", this::myHashtags);
        router.get(HOST, P + "posts/hashtags/search", this::searchHashtags);
        router.get(HOST, P + "posts/hashtags/statics", this::hashtagStatics);
        router.post(HOST, P + "posts/hashtags/follow", this::followHashtag);
        router.post(HOST, P + "posts/hashtags/notification", this::hashtagNotification);
        router.get(HOST, P + "boosts", this::boosts);
        router.get(HOST, P + "boost-performances", this::boostPerformance);
        router.post(HOST, P + "orders", this::order);
        router.get(HOST, P + "orders/{id}", this::orderDetail);
        router.post(HOST, P + "lifestyle/sales/buyer/payment/decline", this::cancelOrder);
        router.post(VendorIntentApi.PAY_HOST, "api/v1/lifestyle/sales/buyer/payment/verify", this::verifyPayment);
        router.post(VendorIntentApi.PAY_HOST, "api/v1/lifestyle/sales/buyer/payment/confirm", this::confirmPayment);
        router.post(VendorIntentApi.PAY_HOST, "api/v1/lifestyle/sales/seller/product/delivered", this::delivered);
        router.post(VendorIntentApi.PAY_HOST, "api/v1/lifestyle/sales/buyer/product/received", req -> received(req, true));
        router.post(VendorIntentApi.PAY_HOST, "api/v1/lifestyle/sales/buyer/product/decline", req -> received(req, false));
        router.get(VendorIntentApi.PAY_HOST, "api/v1/lifestyle/boost/cost", req -> costs(req, 0));
        router.get(VendorIntentApi.PAY_HOST, "api/v1/lifestyle/icon/cost", req -> costs(req, ICON_LIKE_COST));
        router.post(VendorIntentApi.PAY_HOST, "api/v1/lifestyle/icon/payment", req -> iconPayment(req, false));
        router.post(VendorIntentApi.PAY_HOST, "api/v1/lifestyle/icon/like/payment", req -> iconPayment(req, true));
    }

    // ---- test API ----

    /** The server's id of the user with this number (the app keeps it as the user's _id). */
    public String userId(String phone) {
        return state.userByPhone(phone).id;
    }

    /** The ids of the posts (stories included) the user with this number wrote, oldest first. */
    public synchronized List<String> postsOf(String phone) {
        State.User u = state.userByPhone(phone);
        List<String> out = new ArrayList<>();
        for (Post p : posts.values()) if (u != null && p.authorId.equals(u.id)) out.add(p.id);
        return out;
    }

    /** A post with this title (and pictures named as given) by the user with this number; returns its id. */
    public synchronized String addPost(String phone, String title, boolean isPublic, String... pictures) {
        Post p = new Post(state.hex(12), state.userByPhone(phone).id);
        p.type = "article";
        p.title = title;
        p.isPublic = isPublic;
        for (String picture : pictures) p.media.add(new Media(picture, "image/jpeg", 1));
        posts.put(p.id, p);
        return p.id;
    }

    /** An item for sale at this price (with pictures named as given) by the user with this number; returns its id. */
    public synchronized String addSaleItem(String phone, String title, String price, String... pictures) {
        String id = addPost(phone, title, true, pictures);
        posts.get(id).type = "post";
        posts.get(id).isSale = true;
        posts.get(id).price = price;
        posts.get(id).quantity = "1";
        return id;
    }

    /** The seller of this sale item delivers it in this area, placed at these coordinates. */
    public synchronized void deliverIn(String postId, String area, double latitude, double longitude) {
        posts.get(postId).deliveryArea = area;
        posts.get(postId).deliveryLat = latitude;
        posts.get(postId).deliveryLng = longitude;
    }

    /** The statuses of the orders the user with this number placed, oldest first. */
    public synchronized List<String> orderStatuses(String phone) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) if (state.userByPhone(phone).id.equals(o.get("buyer"))) out.add((String) o.get("status"));
        return out;
    }

    /** A story picture (or video, *.mp4) of the user with this number, live for the next 24 hours; returns its id. */
    public synchronized String addStory(String phone, String picture) {
        Post p = new Post(state.hex(12), state.userByPhone(phone).id);
        p.type = "story";
        p.title = "";
        p.isPublic = true;
        p.media.add(new Media(picture, picture.endsWith(".mp4") ? "video/mp4" : "image/jpeg", 1));
        posts.put(p.id, p);
        return p.id;
    }

    /** The user with this number likes the post. */
    public synchronized void like(String postId, String phone) {
        posts.get(postId).likes.add(state.userByPhone(phone).id);
    }

    /** The title of the post, or null when there is none (deleted or never made). */
    public synchronized String title(String postId) {
        Post p = posts.get(postId);
        return p == null ? null : p.title;
    }

    /** The number of likes of the post. */
    public synchronized int likes(String postId) {
        return posts.get(postId).likes.size();
    }

    /** The names of the files uploaded with the post, in order. */
    public synchronized List<String> media(String postId) {
        List<String> out = new ArrayList<>();
        for (Media m : posts.get(postId).media) out.add(m.name);
        return out;
    }

    /** The comment texts of the post, oldest first. */
    public synchronized List<String> comments(String postId) {
        List<String> out = new ArrayList<>();
        for (Comment c : comments.values()) if (c.postId.equals(postId)) out.add(c.message);
        return out;
    }

    /** Reports made so far, each as {post, user, reportMessage, type}. */
    public synchronized List<Map<String, String>> reports() {
        return new ArrayList<>(reports);
    }

    /** Whether the user with the first number muted the one with the second. */
    public synchronized boolean muted(String phone, String mutedPhone) {
        Map<String, Long> m = mutes.get(state.userByPhone(phone).id);
        return m != null && m.containsKey(state.userByPhone(mutedPhone).id);
    }

    /** How often the post's action of this type (share, photoClick, ...) was counted. */
    public synchronized int actions(String postId, String type) {
        return posts.get(postId).actions.getOrDefault(type, 0);
    }

    /** Whether the user with the first number follows the one with the second. */
    public synchronized boolean follows(String phone, String followedPhone) {
        return follows.getOrDefault(state.userByPhone(phone).id, Set.of()).contains(state.userByPhone(followedPhone).id);
    }

    /** Whether the post's boost was paid. */
    public synchronized boolean isBoosted(String postId) {
        return boosted.contains(postId);
    }

    /** Whether the post is an icon post (its entry was paid). */
    public synchronized boolean isIcon(String postId) {
        return posts.get(postId).icon;
    }

    // ---- helpers ----

    private static String date(long millis) {
        return DATE.format(Instant.ofEpochMilli(millis));
    }

    private static Reply ok(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "success");
        m.put("message", message);
        if (data != null) m.put("data", data);
        return Reply.json(200, m);
    }

    private static Reply error(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "error");
        m.put("message", message);
        return Reply.json(status, m);
    }

    private static Reply unauthorized() {
        return error(401, "Please sign in again.");
    }

    private static int intParam(Request req, String name, int fallback) {
        try {
            return Integer.parseInt(req.param(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static <T> List<T> page(List<T> all, Request req) {
        int page = Math.max(1, intParam(req, "page", 1));
        int perPage = Math.max(1, intParam(req, "per_page", 20));
        int from = (page - 1) * perPage;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    /** A multipart form's text fields and files (file content only by size: the body is read as text). */
    static final class Form {
        final Map<String, String> fields = new HashMap<>();
        final List<String[]> files = new ArrayList<>();

        String get(String name) {
            return fields.get(name);
        }
    }

    private static Form form(Request req) {
        Form form = new Form();
        String type = req.header("Content-Type");
        if (type == null || !type.contains("multipart/")) {
            form.fields.putAll(req.form());
            return form;
        }
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!b.find()) return form;
        for (String part : req.body.split("--" + Pattern.quote(b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                Matcher ct = Pattern.compile("(?i)Content-Type:\\s*(\\S+)").matcher(head);
                form.files.add(new String[]{name.group(1), file.group(1), ct.find() ? ct.group(1) : "application/octet-stream", String.valueOf(content.length())});
            } else {
                form.fields.put(name.group(1), content);
            }
        }
        return form;
    }

    private static List<String> jsonStrings(String json) {
        List<String> out = new ArrayList<>();
        if (json == null || json.isBlank()) return out;
        try {
            JsonElement e = JsonParser.parseString(json);
            if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        } catch (RuntimeException ignored) {
        }
        return out;
    }

    private static String url(String name) {
        return "https://" + HOST + "/uploads/" + name;
    }

    private static Map<String, Object> avatar() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("thumbnail", Map.of("path", ""));
        m.put("picture", Map.of("path", ""));
        return m;
    }

    private Map<String, Object> author(String userId, String viewerId) {
        State.User u = state.userById(userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", userId);
        m.put("name", u == null ? "" : u.username != null ? u.username : u.name);
        if (u != null) {
            m.put("phoneNumber", u.phoneNumber);
            m.put("countryCode", u.countryCode);
            m.put("userid", u.international());
        }
        m.put("avatar", avatar());
        m.put("isFollowing", viewerId != null && follows.getOrDefault(viewerId, Set.of()).contains(userId));
        return m;
    }

    private boolean visible(Post p, String viewerId) {
        if (p.authorId.equals(viewerId)) return true;
        if (blocked.getOrDefault(viewerId, Set.of()).contains(p.id)) return false;
        if (mutes.getOrDefault(viewerId, Map.of()).containsKey(p.authorId)) return false;
        return p.isPublic || follows.getOrDefault(viewerId, Set.of()).contains(p.authorId);
    }

    private Map<String, Object> commentJson(Comment c, String viewerId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("message", c.message);
        m.put("messageType", c.messageType);
        m.put("image", c.image);
        m.put("post", c.postId);
        m.put("status", "active");
        m.put("commentedDate", date(c.created));
        m.put("author", author(c.userId, viewerId));
        m.put("isLiked", c.likes.contains(viewerId));
        m.put("likeCount", c.likes.size());
        if (c.parentId == null) {
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Comment r : comments.values()) {
                if (c.id.equals(r.parentId)) {
                    Map<String, Object> reply = new LinkedHashMap<>();
                    reply.put("id", r.id);
                    reply.put("message", r.message);
                    reply.put("messageType", r.messageType);
                    reply.put("commentedDate", date(r.created));
                    reply.put("author", author(r.userId, viewerId));
                    replies.add(reply);
                }
            }
            m.put("replies", replies);
        }
        return m;
    }

    private List<Comment> topComments(String postId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments.values()) if (c.postId.equals(postId) && c.parentId == null) out.add(c);
        return out;
    }

    private Map<String, Object> postJson(Post p, String viewerId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("type", p.icon ? "icon" : p.type);
        m.put("title", p.title);
        m.put("author", author(p.authorId, viewerId));
        m.put("postedDate", date(p.created));
        m.put("isPublic", p.isPublic);
        m.put("isSale", p.isSale);
        m.put("isDelivered", p.isDelivered);
        m.put("price", p.price);
        m.put("quantity", p.quantity);
        m.put("available", p.isSale ? p.quantity : null);
        if (p.isSale) {
            Map<String, Object> delivery = new LinkedHashMap<>();
            delivery.put("area", p.deliveryArea);
            delivery.put("latitude", p.deliveryLat);
            delivery.put("longitude", p.deliveryLng);
            delivery.put("price", p.deliveryPrice == null ? 0.0 : p.deliveryPrice);
            m.put("delivery", delivery);
        }
        m.put("locationName", p.locationName);
        List<Map<String, Object>> images = new ArrayList<>();
        List<Map<String, Object>> videos = new ArrayList<>();
        for (int i = 0; i < p.media.size(); i++) {
            Media media = p.media.get(i);
            String caption = i < p.captions.size() ? p.captions.get(i) : "";
            if (media.video()) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("path", url(media.name));
                v.put("downloadUrl", url(media.name));
                v.put("mimeType", media.mime);
                v.put("originalName", media.name);
                v.put("size", media.size);
                v.put("image", avatar());
                videos.add(v);
            } else {
                Map<String, Object> img = new LinkedHashMap<>();
                img.put("picture", Map.of("path", url(media.name)));
                img.put("thumbnail", Map.of("path", url(media.name)));
                img.put("downloadUrl", url(media.name));
                img.put("caption", caption);
                img.put("isVideo", false);
                images.add(img);
            }
        }
        m.put("image", images);
        m.put("video", videos);
        m.put("tagInfo", p.tags);
        m.put("likeCount", p.likes.size());
        m.put("dislikeCount", p.dislikes.size());
        m.put("isLiked", p.likes.contains(viewerId));
        m.put("isDisliked", p.dislikes.contains(viewerId));
        List<Map<String, Object>> likes = new ArrayList<>();
        for (String liker : p.likes) {
            if (likes.size() == 3) break;
            likes.add(Map.of("_id", liker, "isLike", true, "user", author(liker, viewerId)));
        }
        m.put("likes", likes);
        List<Comment> top = topComments(p.id);
        m.put("commentCount", top.size());
        List<Map<String, Object>> latest = new ArrayList<>();
        for (int i = Math.max(0, top.size() - 2); i < top.size(); i++) latest.add(commentJson(top.get(i), viewerId));
        m.put("comment", latest);
        m.put("views", p.viewers.size() + p.actions.values().stream().mapToInt(Integer::intValue).sum());
        m.put("isReposted", !p.reposters.isEmpty());
        m.put("isRepostedByMe", p.reposters.contains(viewerId));
        if (!p.reposters.isEmpty()) {
            String first = p.reposters.iterator().next();
            Map<String, Object> by = author(first, viewerId);
            m.put("repostedBy", Map.of("_id", first, "name", by.get("name")));
        }
        m.put("isWishList", wishes.getOrDefault(viewerId, Set.of()).contains(p.id));
        m.put("isBoosted", boosted.contains(p.id));
        m.put("isBoostExpired", !boosted.contains(p.id));
        if (p.pollQuestion != null) {
            Map<String, Object> poll = new LinkedHashMap<>();
            poll.put("id", p.id);
            poll.put("question", p.pollQuestion);
            poll.put("questionType", 1);
            poll.put("totalUserReacted", p.votes.size());
            List<Map<String, Object>> options = new ArrayList<>();
            for (int i = 0; i < p.pollOptions.size(); i++) {
                Map<String, Object> o = new LinkedHashMap<>(p.pollOptions.get(i));
                final int index = i;
                o.put("userReacted", (int) p.votes.values().stream().filter(v -> v == index).count());
                o.put("isReacted", Integer.valueOf(index).equals(p.votes.get(viewerId)) ? 1 : 0);
                options.add(o);
            }
            poll.put("options", options);
            m.put("poll", poll);
            m.put("isPoll", true);
        }
        return m;
    }

    private static Set<String> hashtags(String text) {
        Set<String> out = new LinkedHashSet<>();
        if (text == null) return out;
        Matcher m = HASHTAG.matcher(text);
        while (m.find()) out.add("#" + m.group(1).toLowerCase(Locale.ROOT));
        return out;
    }

    // ---- posts ----

    /** GET posts: one post (postId), a search (keyword: words of the title, or a #hashtag), or the feed. */
    private Reply feed(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            String postId = req.param("postId");
            if (postId != null) {
                Post p = posts.get(postId);
                if (p == null || !visible(p, u.id)) return error(404, "This post is not available.");
                p.viewers.add(u.id);
                return ok("Post", postJson(p, u.id));
            }
            String keyword = req.param("keyword");
            List<Post> found = new ArrayList<>();
            for (Post p : posts.values()) {
                if (p.story() || !visible(p, u.id)) continue;
                if (keyword != null && !keyword.isBlank() && !matches(p, keyword.trim())) continue;
                found.add(p);
            }
            Collections.reverse(found);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Post p : page(found, req)) out.add(postJson(p, u.id));
            return ok("Posts", out);
        }
    }

    private static boolean matches(Post p, String keyword) {
        if (keyword.startsWith("#")) return hashtags(p.title).contains(keyword.toLowerCase(Locale.ROOT));
        return p.title != null && p.title.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    /** GET myposts?author=: the posts of that user the viewer may see, newest first. */
    private Reply myPosts(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            String author = req.param("author");
            List<Post> found = new ArrayList<>();
            for (Post p : posts.values()) if (!p.story() && p.authorId.equals(author) && visible(p, u.id)) found.add(p);
            Collections.reverse(found);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Post p : page(found, req)) out.add(postJson(p, u.id));
            return ok("Posts", out);
        }
    }

    /**
     * POST posts (multipart): a wall post (type article), sale item (post), poll or story, by the
     * signed-in author; it needs a title or media, a sale item a price, a story one picture or
     * video, a poll a question and two choices.
     */
    private Reply createPost(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        Form f = form(req);
        if (f.get("author") != null && !f.get("author").equals(u.id)) return error(403, "You can post only as yourself.");
        String type = f.get("type") == null ? "article" : f.get("type");
        String title = f.get("title") == null ? "" : f.get("title").trim();
        if (title.isEmpty() && f.files.isEmpty() && !type.equals("poll")) return error(400, "Sorry! you cannot create an empty post.");
        if (type.equals("story") && f.files.isEmpty()) return error(400, "A story needs a picture or a video.");
        boolean isSale = "true".equals(f.get("isSale"));
        if (isSale && (f.get("price") == null || f.get("price").isBlank())) return error(400, "Please enter a price for your product.");
        synchronized (this) {
            Post p = new Post(state.hex(12), u.id);
            p.type = type;
            p.title = title;
            p.category = f.get("category");
            p.isSale = isSale;
            p.isPublic = type.equals("story") || type.equals("poll") || "true".equals(f.get("isPublic"));
            p.isDelivered = "true".equals(f.get("isDelivered"));
            p.price = f.get("price");
            p.quantity = f.get("quantity");
            p.locationName = f.get("locationName");
            p.coordinates = f.get("coordinates");
            if (isSale) {
                p.deliveryArea = f.get("deliveryarea");
                p.deliveryLat = number(f.get("deliverylatitude"));
                p.deliveryLng = number(f.get("deliverylongitude"));
                p.deliveryPrice = number(f.get("deliveryprice"));
            }
            for (String[] file : f.files) p.media.add(new Media(file[1], file[2], Long.parseLong(file[3])));
            p.captions.addAll(jsonStrings(f.get("imageCaptions")));
            if (type.equals("story") && p.captions.isEmpty() && f.get("imageCaptions") != null) p.captions.add(f.get("imageCaptions"));
            for (String tagged : jsonStrings(f.get("tagInfo"))) {
                try {
                    JsonObject t = JsonParser.parseString(tagged).getAsJsonObject();
                    p.tags.add(Map.of("tagId", t.get("tagId").getAsString(), "tagName", t.get("tagName").getAsString()));
                } catch (RuntimeException ignored) {
                }
            }
            if (type.equals("poll")) {
                Reply refused = poll(p, f.get("poll"));
                if (refused != null) return refused;
            }
            posts.put(p.id, p);
            return ok(type.equals("story") ? "Story added." : "Post created successfully.", List.of(postJson(p, u.id)));
        }
    }

    private static Double number(String s) {
        try {
            return s == null || s.isBlank() ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Reply poll(Post p, String json) {
        try {
            JsonObject poll = JsonParser.parseString(json).getAsJsonObject();
            p.pollQuestion = poll.has("question") && !poll.get("question").isJsonNull() ? poll.get("question").getAsString() : p.title;
            JsonArray options = poll.getAsJsonArray("options");
            for (JsonElement o : options) {
                String option = o.isJsonObject() ? o.getAsJsonObject().get("option").getAsString() : o.getAsString();
                if (!option.isBlank()) p.pollOptions.add(new LinkedHashMap<>(Map.of("id", String.valueOf(p.pollOptions.size()), "option", option)));
            }
        } catch (RuntimeException e) {
            return error(400, "A poll needs a question and choices.");
        }
        if (p.pollQuestion == null || p.pollQuestion.isBlank() || p.pollOptions.size() < 2) return error(400, "A poll needs a question and at least two choices.");
        if (p.title.isEmpty()) p.title = p.pollQuestion;
        return null;
    }

    /** PATCH posts (multipart, id): the author edits the title, price, captions, visibility and adds media. */
    private Reply editPost(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        Form f = form(req);
        synchronized (this) {
            Post p = posts.get(f.get("id"));
            if (p == null) return error(404, "This post is not available.");
            if (!p.authorId.equals(u.id)) return error(403, "You can edit only your own posts.");
            if (f.get("title") != null) p.title = f.get("title").trim();
            if (f.get("price") != null) p.price = f.get("price");
            if (f.get("isPublic") != null) p.isPublic = "true".equals(f.get("isPublic"));
            List<String> captions = jsonStrings(f.get("imageCaptions"));
            if (!captions.isEmpty()) {
                p.captions.clear();
                p.captions.addAll(captions);
            }
            for (String[] file : f.files) p.media.add(new Media(file[1], file[2], Long.parseLong(file[3])));
            return ok("Post updated successfully.", List.of(postJson(p, u.id)));
        }
    }

    /** DELETE posts (id, author): only the author deletes; the post's comments go with it. */
    private Reply deletePost(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Post p = posts.get(req.param("id"));
            if (p == null) return error(404, "This post is not available.");
            if (!p.authorId.equals(u.id)) return error(403, "You can delete only your own posts.");
            posts.remove(p.id);
            comments.values().removeIf(c -> c.postId.equals(p.id));
            return ok("Post deleted successfully.", null);
        }
    }

    /** POST posts/block (id): the viewer no longer sees that post. */
    private Reply block(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Post p = posts.get(req.param("id"));
            if (p == null) return error(404, "This post is not available.");
            if (p.authorId.equals(u.id)) return error(403, "You cannot block your own post.");
            blocked.computeIfAbsent(u.id, k -> new HashSet<>()).add(p.id);
            return ok("Post blocked.", null);
        }
    }

    /** POST posts/poll/vote (post, option): the viewer's vote, replacing an earlier one. */
    private Reply vote(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Post p = posts.get(req.param("post"));
            if (p == null || p.pollQuestion == null) return error(404, "This poll is not available.");
            String option = req.param("option");
            for (int i = 0; i < p.pollOptions.size(); i++) {
                if (p.pollOptions.get(i).get("option").equals(option)) {
                    p.votes.put(u.id, i);
                    return ok("Voted.", List.of(postJson(p, u.id)));
                }
            }
            return error(400, "No such choice.");
        }
    }

    /** GET posts/statistics/{user}: the user's posts, followers and following. */
    private Reply userStatistics(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            String id = req.pathParam("id");
            long count = posts.values().stream().filter(p -> !p.story() && p.authorId.equals(id)).count();
            long followers = follows.values().stream().filter(s -> s.contains(id)).count();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("posts", count);
            data.put("followers", followers);
            data.put("following", follows.getOrDefault(id, Set.of()).size());
            return ok("Statistics", data);
        }
    }

    // ---- stories ----

    private Map<String, Object> storyGroup(String authorId, List<Post> stories, String viewerId) {
        Post latest = stories.get(stories.size() - 1);
        Map<String, Object> group = postJson(latest, viewerId);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Post s : stories) items.add(postJson(s, viewerId));
        group.put("posts", items);
        return group;
    }

    private Map<String, List<Post>> liveStories(String viewerId) {
        long since = System.currentTimeMillis() - STORY_LIFETIME_MS;
        Map<String, List<Post>> byAuthor = new LinkedHashMap<>();
        for (Post p : posts.values()) {
            if (p.story() && p.created >= since && visible(p, viewerId)) byAuthor.computeIfAbsent(p.authorId, k -> new ArrayList<>()).add(p);
        }
        return byAuthor;
    }

    /** GET posts/stories: one item per user with stories of the last 24 hours (newest first), each listing them in posts. */
    private Reply stories(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map.Entry<String, List<Post>> e : liveStories(u.id).entrySet()) groups.add(storyGroup(e.getKey(), e.getValue(), u.id));
            Collections.reverse(groups);
            return ok("Stories", page(groups, req));
        }
    }

    /** GET posts/stories/{user}: that user's live stories as one item. */
    private Reply userStory(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            List<Post> stories = liveStories(u.id).get(req.pathParam("id"));
            if (stories == null) return error(404, "No story.");
            return ok("Story", storyGroup(req.pathParam("id"), stories, u.id));
        }
    }

    /** POST posts/stories/{id} (post, user): the viewer saw the story. */
    private Reply storySeen(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Post p = posts.get(req.param("post"));
            if (p == null) return error(404, "No story.");
            if (!p.authorId.equals(u.id)) p.viewers.add(u.id);
            return ok("Seen", null);
        }
    }

    /** GET posts/stories/seens/lists?post=: who saw the story (the author only). */
    private Reply storyViewers(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Post p = posts.get(req.param("post"));
            if (p == null) return error(404, "No story.");
            if (!p.authorId.equals(u.id)) return error(403, "Only the author sees who viewed a story.");
            List<Map<String, Object>> users = new ArrayList<>();
            for (String v : p.viewers) users.add(author(v, u.id));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", p.id);
            data.put("type", p.type);
            data.put("users", users);
            return ok("Viewers", data);
        }
    }

    // ---- likes ----

    /** POST favourites: toggles the viewer's like of a post (post), dislike of a post (dislike) or like of a comment (comment). */
    private Reply favourite(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            if (req.param("comment") != null) {
                Comment c = comments.get(req.param("comment"));
                if (c == null) return error(404, "This comment is not available.");
                boolean liked = toggle(c.likes, u.id);
                return likeReply(liked ? "Comment liked." : "Comment unliked.", c.likes.size());
            }
            boolean dislike = req.param("dislike") != null;
            Post p = posts.get(dislike ? req.param("dislike") : req.param("post"));
            if (p == null || !visible(p, u.id)) return error(404, "This post is not available.");
            if (dislike) {
                boolean on = toggle(p.dislikes, u.id);
                if (on) p.likes.remove(u.id);
                return likeReply(on ? "Disliked." : "Dislike removed.", p.likes.size());
            }
            boolean on = toggle(p.likes, u.id);
            if (on) p.dislikes.remove(u.id);
            return likeReply(on ? "Liked." : "Unliked.", p.likes.size());
        }
    }

    private static boolean toggle(Set<String> set, String id) {
        if (set.remove(id)) return false;
        set.add(id);
        return true;
    }

    private static Reply likeReply(String message, int likeCount) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "success");
        m.put("message", message);
        m.put("likeCount", likeCount);
        return Reply.json(200, m);
    }

    /** GET favourites: who liked the post (post), disliked it (dislike) or liked the comment (comment). */
    private Reply favourites(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Set<String> ids;
            if (req.param("comment") != null) {
                Comment c = comments.get(req.param("comment"));
                if (c == null) return error(404, "This comment is not available.");
                ids = c.likes;
            } else {
                Post p = posts.get(req.param("dislike") != null ? req.param("dislike") : req.param("post"));
                if (p == null) return error(404, "This post is not available.");
                ids = req.param("dislike") != null ? p.dislikes : p.likes;
            }
            List<Map<String, Object>> users = new ArrayList<>();
            for (String id : ids) users.add(author(id, u.id));
            return ok("Users", page(users, req));
        }
    }

    // ---- comments ----

    /** POST comments (multipart user, post, message, messageType, parent, image): a comment or a reply. */
    private Reply comment(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        Form f = form(req);
        String message = f.get("message") == null ? "" : f.get("message").trim();
        String image = f.files.isEmpty() ? null : url(f.files.get(0)[1]);
        if (message.isEmpty() && image == null) return error(400, "Please write a comment.");
        synchronized (this) {
            Post p = posts.get(f.get("post"));
            if (p == null || !visible(p, u.id)) return error(404, "This post is not available.");
            String parent = f.get("parent");
            if (parent != null && !comments.containsKey(parent)) return error(404, "This comment is not available.");
            Comment c = new Comment(state.hex(12), p.id, parent, u.id, message,
                    f.get("messageType") == null ? "Text" : f.get("messageType"), image);
            comments.put(c.id, c);
            return ok("Comment added.", List.of(commentJson(c, u.id)));
        }
    }

    /** GET comments?post=: the post's comments, oldest first, with their replies. */
    private Reply commentList(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Post p = posts.get(req.param("post"));
            if (p == null) return error(404, "This post is not available.");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Comment c : page(topComments(p.id), req)) out.add(commentJson(c, u.id));
            return ok("Comments", out);
        }
    }

    /** DELETE comments (id, user): the comment's writer or the post's author removes it, with its replies. */
    private Reply removeComment(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Comment c = comments.get(req.param("id"));
            if (c == null) return error(404, "This comment is not available.");
            Post p = posts.get(c.postId);
            if (!c.userId.equals(u.id) && (p == null || !p.authorId.equals(u.id))) return error(403, "You cannot remove this comment.");
            comments.remove(c.id);
            comments.values().removeIf(r -> c.id.equals(r.parentId));
            return likeReply("Comment removed.", 0);
        }
    }

    // ---- reports, mutes, follows ----

    /** POST reports (multipart post, user, reportMessage, type): a report of a post needs a reason. */
    private Reply report(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        Form f = form(req);
        String reason = f.get("reportMessage");
        if (reason == null || reason.isBlank()) return error(400, "Please tell us why you report this post.");
        synchronized (this) {
            if (!posts.containsKey(f.get("post"))) return error(404, "This post is not available.");
            Map<String, String> r = new LinkedHashMap<>();
            r.put("post", f.get("post"));
            r.put("user", u.id);
            r.put("reportMessage", reason.trim());
            r.put("type", f.get("type"));
            reports.add(r);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", state.hex(12));
            data.put("reportMessage", reason.trim());
            data.put("reportedDate", date(System.currentTimeMillis()));
            return ok("Thank you, we will look into this post.", data);
        }
    }

    /** POST mutes (multipart muteUser, user): toggles muting that user's posts for the viewer. */
    private Reply mute(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        Form f = form(req);
        String target = f.get("muteUser");
        if (target == null || state.userById(target) == null) return error(404, "No such user.");
        if (target.equals(u.id)) return error(400, "You cannot mute yourself.");
        synchronized (this) {
            Map<String, Long> m = mutes.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
            boolean muted = m.remove(target) == null;
            if (muted) m.put(target, System.currentTimeMillis());
            return ok(muted ? "User muted." : "User unmuted.", null);
        }
    }

    /** GET mutes: the users the viewer muted. */
    private Reply muted(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Long> e : mutes.getOrDefault(u.id, Map.of()).entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("_id", e.getKey());
                m.put("muteUser", author(e.getKey(), u.id));
                m.put("mutedDate", date(e.getValue()));
                out.add(m);
            }
            return ok("Muted users", out);
        }
    }

    /** POST user/follows (multipart follower, followee, follow true/false). */
    private Reply follow(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        Form f = form(req);
        String followee = f.get("followee");
        if (followee == null || state.userById(followee) == null) return error(404, "No such user.");
        if (followee.equals(u.id)) return error(400, "You cannot follow yourself.");
        synchronized (this) {
            Set<String> mine = follows.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
            boolean follow = !"false".equals(f.get("follow"));
            if (follow) mine.add(followee);
            else mine.remove(followee);
            return ok(follow ? "Following." : "Unfollowed.", null);
        }
    }

    private Reply followList(Request req, boolean followers) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            String id = req.param("userId");
            List<Map<String, Object>> out = new ArrayList<>();
            if (followers) {
                for (Map.Entry<String, Set<String>> e : follows.entrySet()) if (e.getValue().contains(id)) out.add(author(e.getKey(), u.id));
            } else {
                for (String f : follows.getOrDefault(id, Set.of())) out.add(author(f, u.id));
            }
            return ok("Users", page(out, req));
        }
    }

    /** GET post-actions?postId&type: counts a view, photo click or download of the post. */
    private Reply postAction(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Post p = posts.get(req.param("postId"));
            if (p == null) return error(404, "This post is not available.");
            p.actions.merge(String.valueOf(req.param("type")), 1, Integer::sum);
            return ok("Recorded.", null);
        }
    }

    /** POST repost/{id} (header user): toggles the viewer's repost. */
    private Reply repost(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Post p = posts.get(req.pathParam("id"));
            if (p == null || !visible(p, u.id)) return error(404, "This post is not available.");
            boolean on = toggle(p.reposters, u.id);
            return ok(on ? "Reposted." : "Repost reversed.", null);
        }
    }

    // ---- products ----

    /** POST products/wishlist/{id}: toggles a sale item on the viewer's wish list. */
    private Reply wish(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Post p = posts.get(req.pathParam("id"));
            if (p == null || !p.isSale) return error(404, "This product is not available.");
            boolean on = toggle(wishes.computeIfAbsent(u.id, k -> new LinkedHashSet<>()), p.id);
            return ok(on ? "Added to your wish list." : "Removed from your wish list.", Map.of("user", u.id, "seller", p.authorId));
        }
    }

    /** GET products/wishlist/lists/{user}: the user's wished products. */
    private Reply wishList(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : wishes.getOrDefault(req.pathParam("id"), Set.of())) {
                Post p = posts.get(id);
                if (p != null) out.add(postJson(p, u.id));
            }
            return ok("Wish list", Map.of("posts", page(out, req)));
        }
    }

    /** POST seller/statistics/{seller} (like true/false): the viewer's rating of a seller. */
    private Reply rateSeller(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        String seller = req.pathParam("id");
        if (state.userById(seller) == null) return error(404, "No such seller.");
        if (seller.equals(u.id)) return error(400, "You cannot rate yourself.");
        synchronized (this) {
            boolean like = !"false".equals(req.param("like"));
            sellerRatings.computeIfAbsent(seller, k -> new LinkedHashMap<>()).put(u.id, like);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isLike", like);
            data.put("seller", seller);
            data.put("user", u.id);
            return ok(like ? "You liked this seller." : "You disliked this seller.", data);
        }
    }

    private Reply sellerStatistics(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Map<String, Boolean> ratings = sellerRatings.getOrDefault(req.pathParam("id"), Map.of());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("like", ratings.values().stream().filter(b -> b).count());
            data.put("dislike", ratings.values().stream().filter(b -> !b).count());
            data.put("isLike", Boolean.TRUE.equals(ratings.get(u.id)));
            data.put("isDislike", Boolean.FALSE.equals(ratings.get(u.id)));
            long delivered = orders.values().stream().filter(o -> req.pathParam("id").equals(o.get("seller")) && Set.of("delivered", "received").contains(o.get("status"))).count();
            long cancelled = orders.values().stream().filter(o -> req.pathParam("id").equals(o.get("seller")) && "cancelled".equals(o.get("status"))).count();
            data.put("delivered", delivered);
            data.put("cancelled", cancelled);
            return ok("Seller", data);
        }
    }

    private Reply sellerRaters(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            boolean like = !"false".equals(req.param("like"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Boolean> e : sellerRatings.getOrDefault(req.pathParam("id"), Map.of()).entrySet()) {
                if (e.getValue() == like) out.add(author(e.getKey(), u.id));
            }
            return ok("Users", page(out, req));
        }
    }

    /** POST orders (JSON shipping address with product and quantity): an unpaid order of a sale item. */
    private Reply order(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        JsonObject body = req.json();
        String productId = body.has("post") && !body.get("post").isJsonNull() ? body.get("post").getAsString() : null;
        synchronized (this) {
            Post p = productId == null ? null : posts.get(productId);
            if (p == null || !p.isSale) return error(404, "This product is not available.");
            if (p.authorId.equals(u.id)) return error(400, "You cannot buy your own product.");
            long quantity = body.has("quantity") ? body.get("quantity").getAsLong() : 1;
            if (quantity < 1) return error(400, "Please choose a quantity.");
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("_id", state.hex(12));
            o.put("id", o.get("_id"));
            o.put("orderNumber", "LS" + (orders.size() + 1001));
            o.put("orderDate", date(System.currentTimeMillis()));
            o.put("status", "pending");
            o.put("quantity", quantity);
            o.put("seller", p.authorId);
            o.put("buyer", u.id);
            o.put("post", p.id);
            Map<String, Object> shipping = new LinkedHashMap<>();
            for (String key : new String[]{"fullName", "address", "city", "region", "state", "country", "phoneNumber"}) {
                JsonElement v = body.get("shipping" + key);
                if (v != null && !v.isJsonNull()) shipping.put(key.equals("fullName") ? "fullname" : key, v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
            if (shipping.get("address") == null) return error(400, "Please enter the shipping address.");
            o.put("shipping", shipping);
            orders.put((String) o.get("_id"), o);
            notifyOrder(o, p.authorId, 12, u.id, "ordered " + what(o) + ". Tap to see the order.", null);
            notifyOrder(o, u.id, 13, p.authorId, "waits for your payment for " + what(o) + ". Tap to pay.", null);
            return ok("Order placed.", List.of(orderJson(o, u.id)));
        }
    }

    /** "Copper pot (LS1001)": the item and number of the order. */
    private String what(Map<String, Object> o) {
        Post p = posts.get((String) o.get("post"));
        return (p == null ? "your item" : p.title) + " (" + o.get("orderNumber") + ")";
    }

    /**
     * Puts the order on the user's notifications page, from the other side of the sale: type 12
     * opens the seller's view of the order, 13 the buyer's; 14 carries the seller's Delivered button,
     * 15 the buyer's Received and Not Delivered buttons with the receipt code.
     */
    private void notifyOrder(Map<String, Object> o, String toId, int type, String fromId, String message, String code) {
        Post p = posts.get((String) o.get("post"));
        Map<String, Object> post = p == null ? new LinkedHashMap<>() : postJson(p, toId);
        post.put("_id", o.get("post"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("salesOrder", o.get("_id"));
        if (code != null) info.put("code", code);
        state.home.notify(toId, type, state.userById(fromId), message, post, info);
    }

    /** BoostCostResponse of the pay server's sale steps: {code, data: {status, message}}. */
    private static Reply sale(boolean done, String message) {
        return Reply.json(200, Map.of("code", done ? 1 : 0, "data", Map.of("status", done ? "Success" : "Failed", "message", message)));
    }

    /** The order named by orderId if this user is its buyer, else null. */
    private Map<String, Object> buyersOrder(State.User u, Request req) {
        Map<String, Object> o = req.param("orderId") == null ? null : orders.get(req.param("orderId"));
        return o != null && u.id.equals(o.get("buyer")) ? o : null;
    }

    /** POST lifestyle/sales/buyer/payment/decline {orderId}: the buyer cancels the order before paying. */
    private Reply cancelOrder(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Map<String, Object> o = buyersOrder(u, req);
            if (o == null) return error(404, "This order is not available.");
            if (!"pending".equals(o.get("status"))) return error(200, STATUS_TEXT.get(o.get("status")));
            o.put("status", "cancelled");
            codes.remove((String) o.get("_id"));
            notifyOrder(o, (String) o.get("seller"), 12, u.id, "cancelled the order " + what(o) + ".", null);
            return ok("Your order is cancelled.", List.of(orderJson(o, u.id)));
        }
    }

    /** {orderId}: the buyer's unpaid order; an SMS code goes to the buyer when the wallet can pay its total. */
    private Reply verifyPayment(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Map<String, Object> o = buyersOrder(u, req);
            if (o == null) return sale(false, "This order is not available.");
            if (!"pending".equals(o.get("status"))) return sale(false, STATUS_TEXT.get(o.get("status")));
            Post p = posts.get((String) o.get("post"));
            Double price = p == null ? null : number(p.price);
            double total = price == null ? 0 : price * ((Number) o.get("quantity")).longValue();
            String code = wallet.sendCode(u, total);
            if (code == null) return sale(false, "Insufficient balance. Please load your wallet.");
            o.put("total", total);
            codes.put((String) o.get("_id"), code);
            return sale(true, "We have sent you an SMS with a code.");
        }
    }

    /** {orderId, authorizedCode}: the SMS code pays the total from the buyer's wallet; the server holds it until the buyer receives the item. */
    private Reply confirmPayment(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Map<String, Object> o = buyersOrder(u, req);
            if (o == null) return sale(false, "This order is not available.");
            String id = (String) o.get("_id");
            if (!"pending".equals(o.get("status")) || codes.get(id) == null) return sale(false, STATUS_TEXT.get(o.get("status")));
            if (!codes.get(id).equals(req.param("authorizedCode"))) return sale(false, "Wrong code.");
            double total = (Double) o.get("total");
            String refused = wallet.take(u, total, "Lifestyle order " + o.get("orderNumber"), "LIFESTYLE");
            if (refused != null) return sale(false, refused);
            codes.remove(id);
            o.put("status", "paid");
            notifyOrder(o, (String) o.get("seller"), 14, u.id, "paid Rs " + VendorIntentApi.amount(total) + " for " + what(o) + ". Deliver it, then tap Delivered.", null);
            return sale(true, "Rs " + VendorIntentApi.amount(total) + " paid. It goes to the seller once you receive " + what(o) + ".");
        }
    }

    /** {orderId}: the seller delivered the paid item; the buyer is asked, with the receipt code, whether it came. */
    private Reply delivered(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Map<String, Object> o = req.param("orderId") == null ? null : orders.get(req.param("orderId"));
            if (o == null || !u.id.equals(o.get("seller"))) return sale(false, "This order is not available.");
            if (!"paid".equals(o.get("status"))) return sale(false, STATUS_TEXT.get(o.get("status")));
            String code = String.format("%06d", state.random.nextInt(1_000_000));
            codes.put((String) o.get("_id"), code);
            o.put("status", "delivered");
            notifyOrder(o, (String) o.get("buyer"), 15, u.id, "delivered " + what(o) + ". Tap Received once you have it.", code);
            return sale(true, "The buyer is asked to confirm the delivery.");
        }
    }

    /**
     * The buyer's answer to the delivery: received {orderId, authorizedCode (the receipt code)} pays
     * the held total to the seller; not delivered {orderId} gives it back to the buyer.
     */
    private Reply received(Request req, boolean came) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Map<String, Object> o = buyersOrder(u, req);
            if (o == null) return sale(false, "This order is not available.");
            String id = (String) o.get("_id");
            if (!"delivered".equals(o.get("status"))) return sale(false, STATUS_TEXT.get(o.get("status")));
            if (came && !codes.get(id).equals(req.param("authorizedCode"))) return sale(false, "Wrong code.");
            codes.remove(id);
            double total = (Double) o.get("total");
            String amount = "Rs " + VendorIntentApi.amount(total);
            o.put("status", came ? "received" : "not delivered");
            State.User seller = state.userById((String) o.get("seller"));
            if (came) wallet.credit(seller, total, "Lifestyle sale " + o.get("orderNumber"), "LIFESTYLE");
            else wallet.credit(u, total, "Refund of lifestyle order " + o.get("orderNumber"), "LIFESTYLE");
            notifyOrder(o, seller.id, 12, u.id, came ? "received " + what(o) + ": " + amount + " is paid into your wallet."
                    : "says " + what(o) + " was not delivered: " + amount + " went back to them.", null);
            return sale(true, came ? amount + " is paid to the seller." : amount + " is back in your wallet.");
        }
    }

    private Map<String, Object> orderJson(Map<String, Object> o, String viewerId) {
        Map<String, Object> m = new LinkedHashMap<>(o);
        Post p = posts.get((String) o.get("post"));
        if (p != null) {
            Map<String, Object> post = postJson(p, viewerId);
            post.put("_id", p.id);
            m.put("post", post);
        }
        Map<String, Object> buyer = author((String) o.get("buyer"), viewerId);
        m.put("buyer", buyer);
        m.put("delivery", p != null && p.isDelivered);
        return m;
    }

    /** GET orders/{id}: the order, for its buyer or seller. */
    private Reply orderDetail(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Map<String, Object> o = orders.get(req.pathParam("id"));
            if (o == null || !(u.id.equals(o.get("buyer")) || u.id.equals(o.get("seller")))) return error(404, "This order is not available.");
            return ok("Order", orderJson(o, u.id));
        }
    }

    // ---- hashtags ----

    private Reply myHashtags(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> e : hashtagFollows.getOrDefault(u.id, Map.of()).entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>(e.getValue());
                m.put("tags", e.getKey().substring(1));
                m.put("user", u.id);
                out.add(m);
            }
            return ok("Hashtags", out);
        }
    }

    /** GET posts/hashtags/search?keyword: hashtags in posts that start with the keyword. */
    private Reply searchHashtags(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        String keyword = req.param("keyword") == null ? "" : req.param("keyword").replace("#", "").toLowerCase(Locale.ROOT);
        synchronized (this) {
            Set<String> found = new LinkedHashSet<>();
            for (Post p : posts.values()) for (String t : hashtags(p.title)) if (t.substring(1).startsWith(keyword)) found.add(t.substring(1));
            return ok("Hashtags", new ArrayList<>(found));
        }
    }

    private static String tagParam(Request req) {
        String tag = req.param("tag");
        if (tag == null || tag.isBlank()) return null;
        tag = tag.trim().toLowerCase(Locale.ROOT);
        return tag.startsWith("#") ? tag : "#" + tag;
    }

    /** GET posts/hashtags/statics?tag: the tag's post and follower counts, and whether the viewer follows it. */
    private Reply hashtagStatics(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        String tag = tagParam(req);
        if (tag == null) return error(400, "No hashtag.");
        synchronized (this) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("count", posts.values().stream().filter(p -> visible(p, u.id) && hashtags(p.title).contains(tag)).count());
            m.put("followers", hashtagFollows.values().stream().filter(t -> t.containsKey(tag)).count());
            m.put("hasHashTagFallow", hashtagFollows.getOrDefault(u.id, Map.of()).containsKey(tag));
            return Reply.json(200, m);
        }
    }

    /** POST posts/hashtags/follow?tag: toggles following the tag. */
    private Reply followHashtag(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        String tag = tagParam(req);
        if (tag == null) return error(400, "No hashtag.");
        synchronized (this) {
            Map<String, Map<String, Object>> mine = hashtagFollows.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
            if (mine.remove(tag) == null) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("_id", state.hex(12));
                t.put("isNotificationEnable", true);
                t.put("createdAt", date(System.currentTimeMillis()));
                mine.put(tag, t);
            }
            return ok("Done.", null);
        }
    }

    /** POST posts/hashtags/notification (id): toggles notifications of a followed tag. */
    private Reply hashtagNotification(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            for (Map<String, Object> t : hashtagFollows.getOrDefault(u.id, Map.of()).values()) {
                if (t.get("_id").equals(req.param("id"))) {
                    boolean on = !(Boolean) t.get("isNotificationEnable");
                    t.put("isNotificationEnable", on);
                    return ok(on ? "Notifications on." : "Notifications off.", null);
                }
            }
            return error(404, "You do not follow this hashtag.");
        }
    }

    // ---- boosts and payments ----

    /** GET boosts: the viewer's boosted posts; a boost is paid, and payments here stay unpaid, so none. */
    private Reply boosts(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        return ok("Boosts", List.of(List.of()));
    }

    /** GET boost-performances?postId: the reach, engagement, clicks and downloads of the viewer's post. */
    private Reply boostPerformance(Request req) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        synchronized (this) {
            Post p = posts.get(req.param("postId"));
            if (p == null || !p.authorId.equals(u.id)) return error(404, "This post is not available.");
            long comments = topComments(p.id).size();
            long photo = p.actions.getOrDefault("photoClick", 0), link = p.actions.getOrDefault("linkClick", 0);
            long images = p.actions.getOrDefault("downloadImage", 0), videos = p.actions.getOrDefault("downloadVideo", 0);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("postReach", (long) p.viewers.size());
            d.put("paidReach", 0L);
            d.put("target", 100L);
            d.put("cost", 0L);
            d.put("postEngagement", Map.of("like", p.likes.size(), "comment", comments, "share", p.reposters.size(), "total", p.likes.size() + comments + p.reposters.size()));
            d.put("postClick", Map.of("photoClick", photo, "linkClick", link, "otherClick", 0, "total", photo + link));
            d.put("postDownload", Map.of("image", images, "video", videos, "total", images + videos));
            return ok("Performance", List.of(d));
        }
    }

    /** GET api/v1/lifestyle/boost|icon/cost on the pay server: the prices. */
    private Reply costs(Request req, long likeCost) {
        if (state.auth(req) == null) return unauthorized();
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("postCost", ICON_POST_COST);
        inner.put("likeCost", likeCost);
        inner.put("perTarget", 0.5);
        inner.put("perKilometer", 1);
        inner.put("perDay", 1);
        inner.put("amountMetaData", Map.of("min", 100, "max", 5000, "step", 100));
        inner.put("targetPerDay", Map.of("min", 10, "max", 50));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", "Success");
        data.put("data", inner);
        return Reply.json(200, Map.of("code", 1, "data", data));
    }

    /** POST icon/payment or icon/like/payment (post, user): paid from the wallet; unpaid when the wallet cannot pay. */
    private Reply iconPayment(Request req, boolean like) {
        State.User u = state.auth(req);
        if (u == null) return unauthorized();
        Post p;
        synchronized (this) {
            p = posts.get(req.param("post"));
        }
        if (p == null) return Reply.json(200, Map.of("data", Map.of("status", "Failed", "message", "This post is not available.")));
        if (!like && !p.authorId.equals(u.id)) return Reply.json(200, Map.of("data", Map.of("status", "Failed", "message", "Only the author can enter a post.")));
        if (like && p.likes.contains(u.id)) return Reply.json(200, Map.of("data", Map.of("status", "Failed", "message", "You already like this post.")));
        long cost = like ? ICON_LIKE_COST : ICON_POST_COST;
        String refused = wallet.pay(u, wallet.pin(u.international()), cost, like ? "Icon like" : "Icon post", "LIFESTYLE");
        if (refused != null) return Reply.json(200, Map.of("data", Map.of("status", "Failed", "message", refused)));
        synchronized (this) {
            if (like) p.likes.add(u.id);
            else p.icon = true;
        }
        return Reply.json(200, Map.of("data", Map.of("status", "Success", "message", like ? "You liked this icon post." : "Your post is now an icon post.")));
    }
}
