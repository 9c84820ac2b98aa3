package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The sticker store of the chat server and the room boost of the pay server: users upload and
 * create sticker sets (free or paid), browse them, take the free ones (or give them to a friend),
 * and use the ones they have in the chat's sticker panel. A paid set and a boost are paid through
 * a vendor payment (slugs "sticker_payment" and "chatroom_boost"), a boost also with nimbucks;
 * until the payment goes through, a paid set can't be taken and the room is not boosted.
 */
final class StickerApi {
    static final String HOST = ChatApi.HOST;
    static final int PAGE = 20;
    /** Price of one day of room boost. */
    static final long BOOST_DAY_COST = 50;

    private final State state;
    private final LiveApi nimbucks;
    private final ChatRestApi chat;

    private static final class StickerSet {
        final String id;
        String name, category, creator, type, tags;
        boolean paid;
        long price;
        final long created = System.currentTimeMillis();
        final List<Map<String, Object>> pictures = new ArrayList<>();

        StickerSet(String id) {
            this.id = id;
        }
    }

    private final Map<String, Map<String, Object>> categories = new LinkedHashMap<>();
    private final Map<String, StickerSet> sets = new LinkedHashMap<>();
    /** The sets each user has (taken, bought or received as a gift), and which were gifts. */
    private final Map<String, Set<String>> owned = new HashMap<>();
    private final Map<String, Set<String>> gifted = new HashMap<>();
    /** Paid sets not taken yet: "user/set" for the buyer's own, "user/set/friend" for a gift. */
    private final Set<String> paidFor = new LinkedHashSet<>();
    /** Boosted rooms: the end of each boost. */
    final Map<String, Long> boostedUntil = new HashMap<>();

    StickerApi(State state, Router router, VendorIntentApi vendorIntents, LiveApi nimbucks, ChatRestApi chat) {
        this.state = state;
        this.nimbucks = nimbucks;
        this.chat = chat;
        chat.stickers = this;
        // The store's categories.
        for (String name : new String[]{"Funny", "Love", "Festival", "Animals"}) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("_id", state.hex(12));
            c.put("name", name);
            c.put("description", name + " stickers");
            c.put("active", true);
            c.put("created_at", System.currentTimeMillis());
            categories.put((String) c.get("_id"), c);
        }
        router.get(HOST, "api/v3/stickers/categories/lists", req -> authed(req, me -> ok(new ArrayList<>(categories.values()))));
        router.post(HOST, "api/v3/stickers/users/uploads", this::upload);
        router.post(HOST, "api/v3/stickers/users/create", this::create);
        router.get(HOST, "api/v3/stickers/current/lists", req -> authed(req, me -> list(req, me, null)));
        router.get(HOST, "api/v3/stickers/current/mystickers/lists", req -> authed(req, me -> list(req, me, owned.getOrDefault(me.id, Set.of()))));
        router.get(HOST, "api/v3/stickers/users/lists", req -> authed(req, me -> list(req, me, createdBy(me.id))));
        router.get(HOST, "api/v3/stickers/current/lists/{id}", this::detail);
        router.post(HOST, "api/v3/stickers/current/downloads/{id}", req -> authed(req, me -> take(me, req.pathParam("id"), me.id)));
        router.post(HOST, "api/v3/stickers/current/gift/{id}/user/{userId}", req -> authed(req, me -> take(me, req.pathParam("id"), req.pathParam("userId"))));
        router.add("DELETE", HOST, "api/v3/stickers/current/downloads/{id}/remove", req -> authed(req, me -> drop(me, req.pathParam("id"))));
        router.add("DELETE", HOST, "api/v3/stickers/current/gift/{id}", req -> authed(req, me -> drop(me, req.pathParam("id"))));
        router.add("DELETE", HOST, "api/v3/stickers/users/remove/{id}", this::remove);
        router.get(HOST, "api/v3/stickers/current/downloads/myStickers", req -> authed(req, this::panel));
        // StickerDetailActivity's payment sheet: {stickerId, isGift "1"/"0"}; the set goes to the
        // buyer (or the chosen friend) once it is taken after the payment.
        vendorIntents.onInitiate("sticker_payment", (u, req) -> {
            synchronized (this) {
                StickerSet s = sets.get(req.param("stickerId"));
                if (s == null || !s.paid) return null;
                String key = u.id + "/" + s.id;
                return vendorIntents.create(u, "stickers", "Nimbuzz Stickers", "Sticker " + s.name, s.price, () -> {
                    synchronized (this) {
                        paidFor.add(key);
                    }
                });
            }
        });
        // BoostRoomActivity's payment sheet: {room, duration days}.
        vendorIntents.onInitiate("chatroom_boost", (u, req) -> {
            synchronized (this) {
                ChatRestApi.Room room = boostable(u, req.param("room"));
                int days = days(req.param("duration"));
                if (room == null || days < 1) return null;
                return vendorIntents.create(u, "chatrooms", "Nimbuzz Chatrooms", "Boost " + room.name, BOOST_DAY_COST * days, () -> boostRoom(room, days));
            }
        });
        // BoostRoomActivity (APIServicePay)
        router.get(VendorIntentApi.PAY_HOST, "api/v1/rooms/boost", req -> authed(req, me -> Reply.ok(Map.of("cost", BOOST_DAY_COST))));
        router.post(VendorIntentApi.PAY_HOST, "api/v1/rooms/boost/payment", this::boost);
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

    private static Reply ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("status", "Success");
        m.put("status_code", 200);
        m.put("time", System.currentTimeMillis());
        if (data != null) m.put("data", data);
        return Reply.json(200, m);
    }

    private static Reply done(String status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "Success".equals(status) ? 1 : 0);
        m.put("status", status);
        m.put("message", message);
        m.put("time", System.currentTimeMillis());
        return Reply.json(200, m);
    }

    private Map<String, Object> json(StickerSet s, State.User me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", s.id);
        m.put("name", s.name);
        m.put("slug", s.name.toLowerCase().replaceAll("\\W+", "-"));
        m.put("category", s.category);
        m.put("creator", s.creator);
        State.User creator = state.userById(s.creator);
        m.put("creatorUser", creator == null ? null : creator.name);
        m.put("customize", Map.of("isCustomized", false));
        m.put("tags", s.tags);
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("type", s.paid ? "Paid" : "Free");
        if (s.paid) payment.put("price", s.price);
        payment.put("discount", Map.of("amount", 0, "isFlat", true));
        m.put("payment", payment);
        m.put("pictures", s.pictures);
        m.put("created_at", s.created);
        boolean mine = owned.getOrDefault(me.id, Set.of()).contains(s.id);
        m.put("isDownloaded", mine);
        m.put("hasPaymentDone", mine || !s.paid);
        m.put("isGifted", gifted.getOrDefault(me.id, Set.of()).contains(s.id));
        return m;
    }

    private Set<String> createdBy(String userId) {
        Set<String> ids = new LinkedHashSet<>();
        for (StickerSet s : sets.values()) if (userId.equals(s.creator)) ids.add(s.id);
        return ids;
    }

    /** The sets (all of the store, or these), filtered by paymentType Free/Paid, type and creator, newest first. */
    private Reply list(Request req, State.User me, Set<String> only) {
        String paymentType = req.param("paymentType");
        String type = req.param("type");
        String creator = req.param("creator");
        List<Map<String, Object>> list = new ArrayList<>();
        List<StickerSet> all = new ArrayList<>(sets.values());
        java.util.Collections.reverse(all);
        for (StickerSet s : all) {
            if (only != null && !only.contains(s.id)) continue;
            if (paymentType != null && !paymentType.isEmpty() && !paymentType.equalsIgnoreCase(s.paid ? "Paid" : "Free")) continue;
            if (type != null && !type.isEmpty() && !type.equalsIgnoreCase(s.type)) continue;
            if (creator != null && !creator.isEmpty() && !creator.equals(s.creator)) continue;
            list.add(json(s, me));
        }
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(req.param("page")));
        } catch (RuntimeException ignored) {
        }
        int from = (page - 1) * PAGE;
        return ok(from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE))));
    }

    private Reply detail(Request req) {
        return authed(req, me -> {
            StickerSet s = sets.get(req.pathParam("id"));
            return s == null ? done("Failed", "This sticker is not available.") : ok(json(s, me));
        });
    }

    private static Map<String, Object> image(String path, String name, String mimeType) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("originalName", name);
        m.put("nameOnServer", path.substring(path.lastIndexOf('/') + 1));
        m.put("mimeType", mimeType);
        m.put("path", path);
        return m;
    }

    /** Multipart "stickers" parts: each image is stored; the answer gives each its picture and thumbnail. */
    private Reply upload(Request req) {
        return authed(req, me -> {
            List<Map<String, Object>> data = new ArrayList<>();
            for (String[] file : ChatRestApi.Multipart.of(req).all("stickers")) {
                if (file[3].isEmpty()) continue;
                String path = chat.storeFile(file);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("picture", image(path, file[1], file[2]));
                m.put("thumbnail", image(path, file[1], file[2]));
                data.add(m);
            }
            if (data.isEmpty()) return done("Failed", "No sticker image was sent.");
            return ok(data);
        });
    }

    /** {name, stickerType, stickerCategory, tags, pictures [{picture, thumbnail}], paymentType Free/Paid, price}. */
    private Reply create(Request req) {
        return authed(req, me -> {
            JsonObject body = req.json();
            String name = req.param("name");
            JsonElement pictures = body.get("pictures");
            if (name == null || name.trim().isEmpty()) return done("Failed", "A sticker needs a name.");
            if (pictures == null || !pictures.isJsonArray() || pictures.getAsJsonArray().size() == 0) return done("Failed", "A sticker needs a picture.");
            if (!categories.containsKey(req.param("stickerCategory"))) return done("Failed", "Choose a category.");
            boolean paid = "Paid".equalsIgnoreCase(req.param("paymentType"));
            long price = 0;
            if (paid) {
                try {
                    price = Long.parseLong(req.param("price").trim());
                } catch (RuntimeException e) {
                    return done("Failed", "Enter a price.");
                }
                if (price <= 0) return done("Failed", "Enter a price.");
            }
            StickerSet s = new StickerSet(state.hex(12));
            s.name = name.trim();
            s.category = req.param("stickerCategory");
            s.type = req.param("stickerType");
            s.tags = req.param("tags");
            s.creator = me.id;
            s.paid = paid;
            s.price = price;
            boolean first = true;
            for (JsonElement e : pictures.getAsJsonArray()) {
                Map<String, Object> p = new LinkedHashMap<>(Reply.GSON.fromJson(e, Map.class));
                p.put("main", first);
                first = false;
                s.pictures.add(p);
            }
            sets.put(s.id, s);
            owned.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(s.id);
            return done("Success", "Your sticker has been created.");
        });
    }

    /** The caller takes a set for themselves or for a friend: a free set at once, a paid one once paid for. */
    private Reply take(State.User me, String setId, String forUserId) {
        StickerSet s = sets.get(setId);
        State.User to = state.userById(forUserId);
        if (s == null || to == null) return done("Failed", "This sticker is not available.");
        Set<String> theirs = owned.computeIfAbsent(to.id, k -> new LinkedHashSet<>());
        if (theirs.contains(s.id)) return done("Failed", to == me ? "You already have this sticker." : to.name + " already has this sticker.");
        if (s.paid && !paidFor.remove(me.id + "/" + s.id)) return done("Failed", "Payment not completed.");
        theirs.add(s.id);
        if (to != me) gifted.computeIfAbsent(to.id, k -> new LinkedHashSet<>()).add(s.id);
        return done("Success", to == me ? "Sticker downloaded." : "Sticker sent to " + to.name + ".");
    }

    private Reply drop(State.User me, String setId) {
        if (!owned.getOrDefault(me.id, new LinkedHashSet<>()).remove(setId)) return done("Failed", "You do not have this sticker.");
        gifted.getOrDefault(me.id, new LinkedHashSet<>()).remove(setId);
        return done("Success", "Sticker removed.");
    }

    /** The creator withdraws a set from the store. */
    private Reply remove(Request req) {
        return authed(req, me -> {
            StickerSet s = sets.get(req.pathParam("id"));
            if (s == null || !me.id.equals(s.creator)) return done("Failed", "This sticker is not yours.");
            sets.remove(s.id);
            for (Set<String> ids : owned.values()) ids.remove(s.id);
            return done("Success", "Sticker removed.");
        });
    }

    /** A free set of these pictures, made by the user and theirs; returns its id. */
    synchronized String give(String userId, String name, List<String> paths) {
        StickerSet s = new StickerSet(state.hex(12));
        s.name = name;
        s.category = categories.keySet().iterator().next();
        s.creator = userId;
        for (String path : paths) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("main", s.pictures.isEmpty());
            p.put("picture", image(path, name, "image/png"));
            p.put("thumbnail", image(path, name, "image/png"));
            s.pictures.add(p);
        }
        sets.put(s.id, s);
        owned.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(s.id);
        return s.id;
    }

    /** Test API: the set is sold at this price. */
    synchronized void sell(String setId, long price) {
        sets.get(setId).paid = true;
        sets.get(setId).price = price;
    }

    /** The names of the sets the user has. */
    synchronized List<String> namesOf(String userId) {
        List<String> names = new ArrayList<>();
        for (String id : owned.getOrDefault(userId, Set.of())) if (sets.containsKey(id)) names.add(sets.get(id).name);
        return names;
    }

    /** The chat's sticker panel: one pack per set the user has. */
    @SuppressWarnings("unchecked")
    private Reply panel(State.User me) {
        List<Map<String, Object>> packs = new ArrayList<>();
        for (String id : owned.getOrDefault(me.id, Set.of())) {
            StickerSet s = sets.get(id);
            if (s == null) continue;
            List<Map<String, Object>> list = new ArrayList<>();
            String title = null;
            for (Map<String, Object> p : s.pictures) {
                Object picture = p.get("picture") instanceof Map ? ((Map<String, Object>) p.get("picture")).get("path") : p.get("path");
                Object thumb = p.get("thumbnail") instanceof Map ? ((Map<String, Object>) p.get("thumbnail")).get("path") : picture;
                if (title == null) title = String.valueOf(thumb);
                list.add(Map.of("smallPic", String.valueOf(thumb), "fullPic", String.valueOf(picture)));
            }
            Map<String, Object> pack = new LinkedHashMap<>();
            pack.put("name", s.name);
            pack.put("mainTitlePic", title);
            pack.put("list", list);
            packs.add(pack);
        }
        return Reply.ok(packs);
    }

    private ChatRestApi.Room boostable(State.User me, String roomId) {
        synchronized (chat) {
            ChatRestApi.Room room = chat.rooms.get(roomId);
            return room != null && room.admins.contains(me.id) ? room : null;
        }
    }

    private static int days(String value) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private synchronized void boostRoom(ChatRestApi.Room room, int days) {
        long from = Math.max(System.currentTimeMillis(), boostedUntil.getOrDefault(room.id, 0L));
        boostedUntil.put(room.id, from + days * 86_400_000L);
    }

    /** Form room, duration (days), user, promoCode, paymentMethod NIMBUCKS: a room admin boosts the room with nimbucks. */
    private Reply boost(Request req) {
        return authed(req, me -> {
            ChatRestApi.Room room = boostable(me, req.param("room"));
            int days = days(req.param("duration"));
            if (room == null) return Reply.json(200, Map.of("data", Map.of("status", "Failed", "message", "Only the room's admins can boost it.")));
            if (days < 1) return Reply.json(200, Map.of("data", Map.of("status", "Failed", "message", "Choose how many days.")));
            if (!nimbucks.pay(me.id, "nimbuzz", BOOST_DAY_COST * days)) {
                return Reply.json(200, Map.of("data", Map.of("status", "Failed", "message", "Payment not completed: not enough nimbucks.")));
            }
            boostRoom(room, days);
            return Reply.json(200, Map.of("data", Map.of("status", "Success", "message", room.name + " is boosted for " + days + (days > 1 ? " days." : " day."))));
        });
    }
}
