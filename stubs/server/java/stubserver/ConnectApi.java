// Stand-in for the app's connect, CV, KYC and nearby endpoints (chat server api/v3/connects, nearby, resume, upload; pay server api/v1/kyc).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Nearby: users who sent their position (PUT nearby/{id}) are listed to others within the asked
 * radius, nearest first, after the profiles whose boost (the "nearby_boost" payment sheet) is paid
 * and running there. Connect: users with a CV (PUT connects/user) are listed to others; another
 * user's CV details stay hidden (isVisible false) unless the viewer holds a connect subscription,
 * paid on the payment sheet (slug "connect"; the prepaid code answers unpaid) or set by a test,
 * which opens as many users' CVs as its plan's totalUsers. Skills of a CV can be liked.
 * KYC: the form is stored per user after its required fields are checked, and read back (GET) under
 * the names the form reads.
 */
public final class ConnectApi {
    static final String HOST = ChatApi.HOST;
    static final String PAY_HOST = WalletApi.HOST;
    private static final int PAGE = 10;
    /** The amounts a nearby boost can cost. */
    private static final int BOOST_MIN = 100, BOOST_MAX = 5000, BOOST_STEP = 100;
    private static final String[] KYC_REQUIRED = {"firstName", "lastName", "occupation", "birthDate", "email", "gender",
            "fatherName", "motherName", "grandFatherName", "documentType", "documentID", "documentIssuedDate", "documentIssuedFrom"};

    private final State state;
    private final HomeApi home;
    /** userId -> {lat, lng}. */
    private final Map<String, double[]> positions = new HashMap<>();
    /** userId -> the CV as posted (merged over the earlier posts). */
    private final Map<String, JsonObject> cvs = new HashMap<>();
    /** ownerId/skillId -> ids of the users who like it. */
    private final Map<String, Set<String>> skillLikes = new HashMap<>();
    /** userId -> users hidden from the user's connect list. */
    private final Map<String, Set<String>> hidden = new HashMap<>();
    /** Subscribers: how many users' CVs their plan opens, and the users whose CVs they opened. */
    private final Map<String, Subscription> subscribers = new HashMap<>();
    /** Paid nearby boosts by user: lat, lng, km, end (millis). */
    private final Map<String, double[]> boosts = new HashMap<>();
    /** Users whose profile is a vendor's (userType VENDOR); the others are USER. */
    private final Set<String> vendors = new HashSet<>();
    private final Map<String, Map<String, String>> kyc = new HashMap<>();
    private final List<Map<String, Object>> plans = new ArrayList<>();

    private static final class Subscription {
        final long totalUsers;
        final Set<String> opened = new HashSet<>();

        Subscription(long totalUsers) {
            this.totalUsers = totalUsers;
        }
    }

    ConnectApi(State state, Router router, HomeApi home) {
        this.state = state;
        this.home = home;
        plans.add(plan("Monthly", 500, 30, 50));
        plans.add(plan("Yearly", 5000, 365, 1000));
        // ConfirmSubscriptionPaymentActivity's sheet: {subscription}; paid, the plan is the user's
        state.vendorIntents.onInitiate("connect", (u, req) -> {
            synchronized (this) {
                Map<String, Object> plan = null;
                for (Map<String, Object> p : plans) if (p.get("_id").equals(req.param("subscription"))) plan = p;
                if (plan == null) return null;
                long totalUsers = (Long) plan.get("totalUsers");
                return state.vendorIntents.create(u, "connect", "Nimbuzz Connect", "Connect " + plan.get("name") + " subscription",
                        ((Number) plan.get("cost")).doubleValue(), () -> {
                            synchronized (this) {
                                subscribers.put(u.id, new Subscription(totalUsers));
                            }
                        });
            }
        });
        // BoostNearbyActivity's sheet: {profile, latitude, longitude, distance (km), day, amount, locationName, promoCode}
        state.vendorIntents.onInitiate("nearby_boost", this::startBoost);
        router.add("PUT", HOST, "api/v3/nearby/{id}", this::putPosition);
        router.get(HOST, "api/v3/nearby/{id}/{lng}/{lat}/{distance}/{x}", this::nearby);
        router.get(HOST, "api/v3/nearby/profiles", this::profiles);
        router.get(HOST, "api/v3/nearby/boost/cost", this::boostCost);
        router.get(HOST, "api/v3/connects/user/{lng}/{lat}/{distance}/{x}", this::connects);
        router.get(HOST, "api/v3/connects/user", req -> authed(req, me -> cvReply(me, me.id)));
        router.add("PUT", HOST, "api/v3/connects/user", this::updateCv);
        router.get(HOST, "api/v3/connects/user/{fid}", req -> authed(req, me -> cvReply(me, req.pathParam("fid"))));
        router.get(HOST, "api/v3/connects/user/{fid}/generateCV", this::cvPdf);
        router.post(HOST, "api/v3/connects/user/{fid}/skills/{sid}/like", this::likeSkill);
        router.get(HOST, "api/v3/connects/user/{fid}/skills/{sid}/like/lists", this::skillLikers);
        router.add("PUT", HOST, "api/v3/connects/hide/{fid}", this::hide);
        router.get(HOST, "api/v3/connects/subscription/active", req -> authed(req, me -> Reply.ok(plans)));
        router.get(HOST, "api/v3/resume/mutualfriends/{fid}", this::mutualFriends);
        router.post(HOST, "api/v3/upload/files", req -> upload(req, false));
        router.post(HOST, "api/v3/upload/images", req -> upload(req, true));
        router.post(PAY_HOST, "api/v1/connects/payment", req -> authed(req, me -> failed("Payment not completed.")));
        router.post(PAY_HOST, "api/v1/kyc", req -> saveKyc(req, false));
        router.add("PUT", PAY_HOST, "api/v1/kyc", req -> saveKyc(req, true));
        router.get(PAY_HOST, "api/v1/kyc", this::kyc);
    }

    // ---- test API ----

    /** Test API: the user (by number) holds a paid connect subscription of the first plan. */
    public synchronized void subscribe(String phone) {
        subscribers.put(state.userByPhone(phone).id, new Subscription((Long) plans.get(0).get("totalUsers")));
    }

    /** Test API: whether the user (by number) holds a connect subscription. */
    public synchronized boolean isSubscribed(String phone) {
        return subscribers.containsKey(state.userByPhone(phone).id);
    }

    /** Test API: whether the user (by number) has a paid nearby boost running. */
    public synchronized boolean isBoosted(String phone) {
        double[] b = boosts.get(state.userByPhone(phone).id);
        return b != null && b[3] > System.currentTimeMillis();
    }

    /** Test API: the user (by number) is a vendor. */
    public synchronized void makeVendor(String phone) {
        vendors.add(state.userByPhone(phone).id);
    }

    /** Test API: the user (by number) joined nearby at this position. */
    public synchronized void place(String phone, double lat, double lng) {
        positions.put(state.userByPhone(phone).id, new double[]{lat, lng});
    }

    /** Test API: whether the user (by number) has sent a nearby position. */
    public synchronized boolean isPlaced(String phone) {
        return positions.containsKey(state.userByPhone(phone).id);
    }

    /** Test API: the user (by number) saved this CV (JSON as the CV forms post it); returns the first skill's id, or null. */
    public synchronized String saveCv(String phone, String json) {
        JsonObject cv = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        JsonElement skills = cv.get("skills");
        String first = null;
        if (skills != null && skills.isJsonArray()) {
            for (JsonElement sk : skills.getAsJsonArray()) {
                sk.getAsJsonObject().addProperty("_id", state.hex(12));
                if (first == null) first = sk.getAsJsonObject().get("_id").getAsString();
            }
        }
        cvs.put(state.userByPhone(phone).id, cv);
        return first;
    }

    /** Test API: liker (by number) likes the skill of owner's (by number) CV. */
    public synchronized void likeSkill(String likerPhone, String ownerPhone, String skillId) {
        skillLikes.computeIfAbsent(state.userByPhone(ownerPhone).id + "/" + skillId, k -> new LinkedHashSet<>()).add(state.userByPhone(likerPhone).id);
    }

    /** Test API: the stored KYC form of the user with this number, or null. */
    public synchronized Map<String, String> kycOf(String phone) {
        return kyc.get(state.userByPhone(phone).id);
    }

    /** Test API: the stored CV of the user with this number, or null. */
    public synchronized JsonObject cvOf(String phone) {
        return cvs.get(state.userByPhone(phone).id);
    }

    // ---- helpers ----

    private interface UserHandler {
        Reply handle(State.User u);
    }

    private Reply authed(Request req, UserHandler h) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        synchronized (this) {
            return h.handle(u);
        }
    }

    private static Reply status(String status, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("status", status);
        m.put("status_code", 200);
        m.put("statusCode", 200);
        if (message != null) m.put("message", message);
        if (data != null) m.put("data", data);
        return Reply.json(200, m);
    }

    private static Reply failed(String message) {
        return Reply.json(400, Map.of("status", "failed", "message", message, "data", Map.of("status", "Failed", "message", message)));
    }

    private Map<String, Object> plan(String name, long cost, long days, long totalUsers) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("_id", state.hex(12));
        p.put("name", name);
        p.put("cost", cost);
        p.put("durationFor", days);
        p.put("isEnabled", true);
        p.put("subscriptionType", 1);
        p.put("tax", 0.0);
        p.put("vat", 0);
        p.put("totalUsers", totalUsers);
        p.put("discount", Map.of("amount", 0, "isPercentage", false));
        return p;
    }

    private static Map<String, Object> person(State.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", u.id);
        m.put("name", u.name);
        return m;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static int page(Request req) {
        try {
            return Math.max(1, Integer.parseInt(req.param("page")));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    private static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    // ---- nearby ----

    private Reply putPosition(Request req) {
        return authed(req, me -> {
            if (!me.id.equals(req.pathParam("id"))) return failed("You can only update your own location.");
            try {
                positions.put(me.id, new double[]{Double.parseDouble(req.param("lat")), Double.parseDouble(req.param("lng"))});
            } catch (RuntimeException e) {
                return failed("lat and lng are required.");
            }
            return status("success", "Location updated.", null);
        });
    }

    /** GET nearby/{id}/{lng}/{lat}/{km}/1?page: the other users who sent a position within km, nearest first. */
    private Reply nearby(Request req) {
        return authed(req, me -> {
            double lng, lat, km;
            try {
                lng = Double.parseDouble(req.pathParam("lng"));
                lat = Double.parseDouble(req.pathParam("lat"));
                km = Double.parseDouble(req.pathParam("distance"));
            } catch (RuntimeException e) {
                return failed("Invalid location.");
            }
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map.Entry<String, double[]> e : positions.entrySet()) {
                State.User u = state.userById(e.getKey());
                if (u == null || u.id.equals(me.id)) continue;
                double d = metres(lat, lng, e.getValue()[0], e.getValue()[1]);
                if (d > km * 1000) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("friendid", u.id);
                m.put("name", u.name);
                m.put("distance", d);
                m.put("profileImage", "");
                m.put("isfriendrequestsent", state.pendingFriendRequest(me.id, u.id) != null);
                m.put("friendexits", home.areFriends(me.id, u.id));
                m.put("userType", vendors.contains(u.id) ? "VENDOR" : "USER");
                m.put("location", List.of(e.getValue()[1], e.getValue()[0]));
                users.add(m);
            }
            users.sort((a, b) -> Double.compare((Double) a.get("distance"), (Double) b.get("distance")));
            users.sort((a, b) -> Boolean.compare(boostedAt((String) b.get("friendid"), lat, lng), boostedAt((String) a.get("friendid"), lat, lng)));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totals", (long) users.size());
            data.put("users", slice(users, page(req), PAGE));
            data.put("message", users.isEmpty() ? "No one near by at the moment" : "Success");
            return status("success", null, data);
        });
    }

    /** The profiles the user can boost in nearby: the user's own. */
    private Reply profiles(Request req) {
        return authed(req, me -> {
            Map<String, Object> profile = person(me);
            profile.put("userType", vendors.contains(me.id) ? "VENDOR" : "USER");
            profile.put("avatar", me.toJson().get("avatar"));
            return Reply.json(200, Map.of("status", 1, "data", List.of(profile)));
        });
    }

    /** Whether the user's paid boost is running and reaches this place. */
    private boolean boostedAt(String userId, double lat, double lng) {
        double[] b = boosts.get(userId);
        return b != null && b[3] > System.currentTimeMillis() && metres(lat, lng, b[0], b[1]) <= b[2] * 1000;
    }

    /** A boost of the user's own profile for days at a place within km, for an amount the boost cost allows; null when refused. */
    private VendorIntentApi.Intent startBoost(State.User u, Request req) {
        double lat, lng, km, amount;
        int days;
        try {
            lat = Double.parseDouble(req.param("latitude"));
            lng = Double.parseDouble(req.param("longitude"));
            km = Double.parseDouble(req.param("distance"));
            days = Integer.parseInt(req.param("day"));
            amount = Double.parseDouble(req.param("amount"));
        } catch (RuntimeException e) {
            return null;
        }
        if (!u.id.equals(req.param("profile")) || km < 1 || days < 1 || amount < BOOST_MIN || amount > BOOST_MAX || amount % BOOST_STEP != 0) return null;
        return state.vendorIntents.create(u, "nearby", "Nimbuzz Nearby", "Boost profile near " + req.param("locationName"), amount, () -> {
            synchronized (this) {
                boosts.put(u.id, new double[]{lat, lng, km, System.currentTimeMillis() + days * 86_400_000L});
            }
        });
    }

    private Reply boostCost(Request req) {
        return authed(req, me -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", "Success");
            data.put("perKilometer", 1);
            data.put("perDay", 1);
            data.put("amountMetaData", Map.of("min", BOOST_MIN, "max", BOOST_MAX, "step", BOOST_STEP));
            data.put("targetPerDay", Map.of("min", 10, "max", 50));
            return Reply.json(200, Map.of("code", 1, "status", 1, "data", data));
        });
    }

    // ---- connect and CV ----

    /** GET connects/user/{lng}/{lat}/..?page: the other users with a CV, nearest first when they sent a position. */
    private Reply connects(Request req) {
        return authed(req, me -> {
            double lng, lat;
            try {
                lng = Double.parseDouble(req.pathParam("lng"));
                lat = Double.parseDouble(req.pathParam("lat"));
            } catch (RuntimeException e) {
                return failed("Invalid location.");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : cvs.entrySet()) {
                State.User u = state.userById(e.getKey());
                if (u == null || u.id.equals(me.id) || hidden.getOrDefault(me.id, Set.of()).contains(u.id)) continue;
                JsonObject cv = e.getValue();
                double[] p = positions.get(u.id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("connectId", u.id);
                m.put("userId", u.id);
                m.put("name", text(cv, "name", u.name));
                m.put("introduction", text(cv, "introduction", ""));
                m.put("highlights", text(cv, "highlights", ""));
                m.put("country", text(cv, "country", ""));
                m.put("distance", p == null ? 0.0 : metres(lat, lng, p[0], p[1]));
                m.put("friendexists", home.areFriends(me.id, u.id));
                m.put("isfriendrequestsent", state.pendingFriendRequest(me.id, u.id) != null);
                m.put("isCVVisible", mayOpen(me.id, u.id, false));
                m.put("online", 0);
                m.put("mutualfriends", (long) mutual(me.id, u.id).size());
                JsonElement avatar = first(cv, "avatar");
                if (avatar != null) m.put("avatar", avatar);
                list.add(m);
            }
            list.sort((a, b) -> Double.compare((Double) a.get("distance"), (Double) b.get("distance")));
            return Reply.json(200, Map.of("statusCode", 200, "data", slice(list, page(req), PAGE)));
        });
    }

    private static String text(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? fallback : e.getAsString();
    }

    /** A list value's first element (the app posts avatar and cv as lists and reads one object). */
    private static JsonElement first(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray().size() > 0 ? e.getAsJsonArray().get(0) : null;
        return e;
    }

    /** PUT connects/user: the CV steps each post their part; a CV needs a name. */
    private Reply updateCv(Request req) {
        return authed(req, me -> {
            JsonObject posted = req.json();
            JsonObject cv = cvs.containsKey(me.id) ? cvs.get(me.id).deepCopy() : new JsonObject();
            for (Map.Entry<String, JsonElement> e : posted.entrySet()) cv.add(e.getKey(), e.getValue());
            if (text(cv, "name", "").trim().isEmpty()) return failed("Name is required.");
            JsonElement skills = cv.get("skills");
            if (skills != null && skills.isJsonArray()) {
                for (JsonElement s : skills.getAsJsonArray()) {
                    if (s.isJsonObject() && !s.getAsJsonObject().has("_id")) s.getAsJsonObject().addProperty("_id", state.hex(12));
                }
            }
            cvs.put(me.id, cv);
            return status("success", "CV updated successfully.", List.of());
        });
    }

    /**
     * Whether viewer may see owner's CV details: one's own, or a subscriber's who opened it before or
     * has users left on the plan (open: this look counts as opening it).
     */
    private boolean mayOpen(String viewerId, String ownerId, boolean open) {
        if (viewerId.equals(ownerId)) return true;
        Subscription s = subscribers.get(viewerId);
        if (s == null || !s.opened.contains(ownerId) && s.opened.size() >= s.totalUsers) return false;
        if (open) s.opened.add(ownerId);
        return true;
    }

    private Reply cvReply(State.User viewer, String ownerId) {
        return cvReply(viewer, ownerId, null);
    }

    /** The CV of owner as viewer may see it: details only for the owner or a subscriber (mayOpen). */
    private Reply cvReply(State.User viewer, String ownerId, String message) {
        State.User owner = state.userById(ownerId);
        JsonObject cv = owner == null ? null : cvs.get(ownerId);
        if (cv == null) {
            if (viewer.id.equals(ownerId)) return status("success", "No CV yet.", Map.of());
            return Reply.json(404, Map.of("status", "failed", "message", "This user has no CV."));
        }
        boolean visible = mayOpen(viewer.id, ownerId, true);
        JsonObject out = new JsonObject();
        out.addProperty("_id", ownerId);
        out.addProperty("name", text(cv, "name", owner.name));
        out.addProperty("isVisible", visible);
        out.addProperty("friendexists", home.areFriends(viewer.id, ownerId));
        out.addProperty("mutualfriends", mutual(viewer.id, ownerId).size());
        if (visible) {
            for (String k : new String[]{"location", "highlights", "country", "weblink", "joiningDate", "contractPeriod", "workingDays", "introduction"}) {
                if (cv.has(k)) out.add(k, cv.get(k));
            }
            // The forms send name, location, introduction and birthDay; they read fullName, address, job and birthDate.
            out.addProperty("fullName", text(cv, "name", owner.name));
            if (cv.has("location")) out.add("address", cv.get("location"));
            if (cv.has("introduction")) out.add("job", cv.get("introduction"));
            if (cv.has("birthDay")) out.add("birthDate", cv.get("birthDay"));
            for (String k : new String[]{"email", "salary", "allowance", "benefits", "educations", "experiences"}) {
                if (cv.has(k)) out.add(k, cv.get(k));
            }
            JsonElement avatar = first(cv, "avatar"), file = first(cv, "cv");
            if (avatar != null) out.add("avatar", avatar);
            if (file != null) out.add("cv", file);
            String[][] documents = {{"certificate", "certificates"}, {"citizenship", "citizenships"}, {"licence", "licences"},
                    {"passport", "passports"}, {"recommendLetter", "recommendLetters"}};
            for (String[] d : documents) if (cv.has(d[0])) out.add(d[1], cv.get(d[0]));
            JsonArray skills = new JsonArray();
            JsonElement posted = cv.get("skills");
            if (posted != null && posted.isJsonArray()) {
                for (JsonElement s : posted.getAsJsonArray()) {
                    if (!s.isJsonObject()) continue;
                    JsonObject skill = s.getAsJsonObject().deepCopy();
                    Set<String> likers = skillLikes.getOrDefault(ownerId + "/" + text(skill, "_id", ""), Set.of());
                    skill.addProperty("totalLikes", likers.size());
                    skill.addProperty("isLiked", likers.contains(viewer.id));
                    skills.add(skill);
                }
            }
            out.add("skills", skills);
        }
        return status("success", message, out);
    }

    private Reply cvPdf(Request req) {
        return authed(req, me -> {
            String ownerId = req.pathParam("fid");
            JsonObject cv = cvs.get(ownerId);
            if (cv == null) return Reply.json(404, Map.of("status", "failed", "message", "This user has no CV."));
            if (!mayOpen(me.id, ownerId, true)) return Reply.json(403, Map.of("status", "failed", "message", "Subscribe to connect to see this CV."));
            JsonElement file = first(cv, "cv");
            JsonObject data = file != null && file.isJsonObject() ? file.getAsJsonObject() : new JsonObject();
            if (!data.has("path")) data.addProperty("path", "");
            return status("success", null, data);
        });
    }

    /** POST .../skills/{sid}/like: toggles the viewer's like of a skill of that CV. */
    private Reply likeSkill(Request req) {
        return authed(req, me -> {
            String ownerId = req.pathParam("fid"), skillId = req.pathParam("sid");
            if (!hasSkill(ownerId, skillId)) return Reply.json(404, Map.of("status", "failed", "message", "This skill is not available."));
            if (me.id.equals(ownerId)) return failed("You can't like your own skill.");
            Set<String> likers = skillLikes.computeIfAbsent(ownerId + "/" + skillId, k -> new LinkedHashSet<>());
            boolean liked = !likers.remove(me.id);
            if (liked) likers.add(me.id);
            // UserProfileActivity counts a like on this message and an unlike on any other
            return cvReply(me, ownerId, liked ? "Successfully liked skill" : "Successfully unliked skill");
        });
    }

    private boolean hasSkill(String ownerId, String skillId) {
        JsonObject cv = cvs.get(ownerId);
        JsonElement skills = cv == null ? null : cv.get("skills");
        if (skills == null || !skills.isJsonArray()) return false;
        for (JsonElement s : skills.getAsJsonArray()) {
            if (s.isJsonObject() && skillId.equals(text(s.getAsJsonObject(), "_id", null))) return true;
        }
        return false;
    }

    private Reply skillLikers(Request req) {
        return authed(req, me -> {
            String ownerId = req.pathParam("fid"), skillId = req.pathParam("sid");
            if (!hasSkill(ownerId, skillId)) return Reply.json(404, Map.of("status", "failed", "message", "This skill is not available."));
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : skillLikes.getOrDefault(ownerId + "/" + skillId, Set.of())) {
                State.User u = state.userById(id);
                if (u != null) out.add(person(u));
            }
            int limit;
            try {
                limit = Integer.parseInt(req.param("limit"));
            } catch (RuntimeException e) {
                limit = PAGE;
            }
            return status("success", null, slice(out, page(req), Math.max(1, limit)));
        });
    }

    private Reply hide(Request req) {
        return authed(req, me -> {
            String fid = req.pathParam("fid");
            if (state.userById(fid) == null) return failed("User not found.");
            hidden.computeIfAbsent(me.id, k -> new HashSet<>()).add(fid);
            return status("success", "This connect is hidden.", Map.of("status", "success", "message", "This connect is hidden."));
        });
    }

    private List<State.User> mutual(String a, String b) {
        List<State.User> out = new ArrayList<>();
        for (State.User u : state.allUsers()) {
            if (!u.id.equals(a) && !u.id.equals(b) && home.areFriends(a, u.id) && home.areFriends(b, u.id)) out.add(u);
        }
        return out;
    }

    private Reply mutualFriends(Request req) {
        return authed(req, me -> {
            String fid = req.pathParam("fid");
            if (state.userById(fid) == null) return failed("User not found.");
            List<Map<String, Object>> out = new ArrayList<>();
            for (State.User u : mutual(me.id, fid)) out.add(person(u));
            out.sort((x, y) -> String.valueOf(x.get("name")).compareToIgnoreCase(String.valueOf(y.get("name"))));
            return status("success", null, slice(out, page(req), PAGE));
        });
    }

    /** POST upload/files|images (multipart location, file): the stored file's descriptor. */
    private Reply upload(Request req, boolean image) {
        ChatRestApi.Multipart form = ChatRestApi.Multipart.of(req);
        String[] file = null;
        for (List<String[]> files : form.files.values()) if (!files.isEmpty()) file = files.get(0);
        if (file == null) return failed("Select a file to upload.");
        String stored = state.hex(12) + "_" + file[1];
        Map<String, Object> descriptor = new LinkedHashMap<>();
        descriptor.put("originalName", file[1]);
        descriptor.put("nameOnServer", stored);
        descriptor.put("mimeType", file[2]);
        descriptor.put("size", file[3].length());
        descriptor.put("path", "https://" + HOST + "/uploads/" + stored);
        Object data = image ? Map.of("picture", descriptor, "thumbnail", descriptor) : descriptor;
        return status("Success", "Uploaded.", List.of(data));
    }

    // ---- KYC ----

    /** POST (new) or PUT (update) api/v1/kyc, multipart: the required fields must be filled, a new form needs the photo. */
    private Reply saveKyc(Request req, boolean update) {
        return authed(req, me -> {
            ChatRestApi.Multipart form = ChatRestApi.Multipart.of(req);
            Map<String, String> saved = kyc.get(me.id);
            if (update && saved == null) return failed("Submit your KYC first.");
            if (!update && saved != null) return failed("Your KYC is already submitted.");
            for (String k : KYC_REQUIRED) {
                String v = form.get(k);
                if ((v == null || v.isBlank()) && (saved == null || saved.get(k) == null)) return failed(k + " is required.");
            }
            Map<String, String> next = saved == null ? new LinkedHashMap<>() : new LinkedHashMap<>(saved);
            for (Map.Entry<String, String> e : form.fields.entrySet()) if (!e.getValue().isBlank()) next.put(e.getKey(), e.getValue());
            for (Map.Entry<String, List<String[]>> e : form.files.entrySet()) {
                List<String> names = new ArrayList<>();
                for (String[] f : e.getValue()) names.add(f[1]);
                if (!names.isEmpty()) next.put(e.getKey(), String.join("\n", names));
            }
            kyc.put(me.id, next);
            String message = update ? "KYC updated successfully." : "KYC submitted successfully.";
            return status("success", message, Map.of("status", "Success", "message", message));
        });
    }

    /** GET api/v1/kyc: the stored form under the names KycDetailResponse reads; no data before one is submitted. */
    private Reply kyc(Request req) {
        return authed(req, me -> {
            Map<String, String> k = kyc.get(me.id);
            if (k == null) return Reply.ok(null);
            Map<String, Object> d = new LinkedHashMap<>();
            for (String f : new String[]{"firstName", "middleName", "lastName", "occupation", "birthDate", "birthDateOrigin", "email", "gender"}) d.put(f, k.getOrDefault(f, ""));
            for (String a : new String[]{"permanent", "temporary"}) {
                Map<String, Object> address = new LinkedHashMap<>();
                for (String f : new String[]{"province", "district", "cityType", "cityName", "wardNo"}) address.put(f, k.getOrDefault(a + "_" + f, ""));
                d.put(a + "Address", address);
            }
            Map<String, Object> family = new LinkedHashMap<>();
            for (String f : new String[]{"fatherName", "motherName", "grandFatherName", "spouseName"}) family.put(f, k.getOrDefault(f, ""));
            d.put("family", family);
            List<Map<String, Object>> files = new ArrayList<>();
            if (k.containsKey("documentFile")) for (String name : k.get("documentFile").split("\n")) files.add(Map.of("path", "uploads/kyc/", "nameOnServer", name));
            d.put("documents", Map.of("type", k.getOrDefault("documentType", ""), "idNumber", k.getOrDefault("documentID", ""),
                    "issuedDate", k.getOrDefault("documentIssuedDate", ""), "issuedFrom", k.getOrDefault("documentIssuedFrom", ""), "files", files));
            if (k.containsKey("photo")) d.put("avatar", Map.of("picture", Map.of("path", "uploads/kyc/", "nameOnServer", k.get("photo"))));
            d.put("termsAgreed", "1".equals(k.get("termsAgreed")));
            d.put("commentHistory", List.of());
            return Reply.ok(d);
        });
    }
}
