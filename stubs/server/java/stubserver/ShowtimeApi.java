package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The showtime video server (BASE_URL_SHOWTIME on the chat host, its API folder api/v3/showtime/, and
 * the media host of the downloads): the catalogue (home sections, see-all pages, a video's page and
 * more like it), pay-per-view, series and plan payments, coupons, subscriptions, the wish list and
 * downloads. A catalogue, two packages (unlimited and telecom) and their subscriptions are there from
 * the start; coupons and the balance users pay from are set by tests, so payments stay unpaid
 * until a test funds the user. The pay-per-view of the vendor payment sheet (slug "showtime_payment")
 * is paid from the user's wallet (VendorIntentApi); users outside Nepal pay it by card on the
 * CyberSource page, which stays unpaid until a test's own call {@link #payCard} pays it.
 */
public final class ShowtimeApi {
    static final String HOST = ChatApi.HOST;
    static final String API = "api/v3/showtime/";
    /** CurrentDownloads' media server (base_url "https://media.service.example/userApi/"). */
    static final String MEDIA_HOST = "media.service.example";
    static final String MEDIA = "https://" + MEDIA_HOST + "/";
    /** Videos per see-all page. */
    static final int PAGE = 12;
    /** The market of a request that names no country. */
    static final String HOME_COUNTRY = "NP";

    /** Ids of the catalogue the server starts with. */
    public static final String FREE_VIDEO = "101";
    public static final String PREMIUM_VIDEO = "201";
    public static final String PPV_VIDEO = "301";
    public static final String SERIES = "himal";
    public static final int BASIC = 5, SAATHI = 6, BOLLYWOOD = 9, DAILY = 21, WEEKLY = 22;

    static final class Video {
        final String id, title, description, category;
        final int genre;
        /** 1 free, 2 regular, 3 premium (premium needs a subscription). */
        final int contentType;
        /** Pay-per-view price, 0 for none. */
        final double amount;
        final String series;
        final boolean banner, downloadable;

        Video(String id, String title, String description, String category, int genre, int contentType, double amount,
              String series, boolean banner, boolean downloadable) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.category = category;
            this.genre = genre;
            this.contentType = contentType;
            this.amount = amount;
            this.series = series;
            this.banner = banner;
            this.downloadable = downloadable;
        }
    }

    static final class Section {
        final String title, urlType, pageId;

        Section(String title, String urlType, String pageId) {
            this.title = title;
            this.urlType = urlType;
            this.pageId = pageId;
        }
    }

    static final class Package {
        final String id, title, type, country;
        final List<Subscription> subscriptions = new ArrayList<>();

        Package(String id, String title, String type, String country) {
            this.id = id;
            this.title = title;
            this.type = type;
            this.country = country;
        }
    }

    static final class Subscription {
        final int id;
        final Package pkg;
        final String name, durationType, description, resolution, screen;
        final int duration;
        final double preTax, tax;

        Subscription(int id, Package pkg, String name, int duration, String durationType, double preTax, double tax,
                     String description, String resolution, String screen) {
            this.id = id;
            this.pkg = pkg;
            this.name = name;
            this.duration = duration;
            this.durationType = durationType;
            this.preTax = preTax;
            this.tax = tax;
            this.description = description;
            this.resolution = resolution;
            this.screen = screen;
        }

        double amount() {
            return preTax + tax;
        }

        long millis() {
            return duration * ("month".equals(durationType) ? 30L : 1L) * 24 * 3600 * 1000;
        }
    }

    static final class Coupon {
        final String code, country;
        final int subscriptionId;
        final Set<String> usedBy = new HashSet<>();

        Coupon(String code, String country, int subscriptionId) {
            this.code = code;
            this.country = country;
            this.subscriptionId = subscriptionId;
        }
    }

    /** A user as the showtime server knows them. */
    static final class Viewer {
        double balance;
        final Set<String> bought = new HashSet<>();
        final Set<String> seriesBought = new HashSet<>();
        final Set<String> wishList = new HashSet<>();
        Subscription subscription;
        long subscribedUntil;
        /** Pay-per-view videos waiting on the card page, by reference number. */
        final Map<String, String> cardPayments = new LinkedHashMap<>();

        boolean subscribed() {
            return subscription != null && subscribedUntil > System.currentTimeMillis();
        }
    }

    private final State state;
    private final VendorIntentApi intents;
    private final Map<String, Video> videos = new LinkedHashMap<>();
    private final List<Section> sections = new ArrayList<>();
    private final Map<String, Double> seriesPrices = new HashMap<>();
    private final Map<String, Package> packages = new LinkedHashMap<>();
    private final Map<Integer, Subscription> subscriptions = new HashMap<>();
    private final Map<String, Coupon> coupons = new HashMap<>();
    private final Map<String, Viewer> viewers = new HashMap<>();

    ShowtimeApi(State state, Router router, VendorIntentApi intents) {
        this.state = state;
        this.intents = intents;
        seed();
        router.post(HOST, API + "home_first_section", this::home);
        router.post(HOST, API + "see_all", this::seeAll);
        router.post(HOST, API + "videos/view", this::view);
        router.post(HOST, API + "videos/view/second", this::moreLikeThis);
        router.post(HOST, API + "wishlists/operations", this::wishList);
        router.post(HOST, API + "subscription-list", this::packageList);
        router.post(HOST, API + "cancel/subscription", this::cancel);
        router.post(HOST, API + "cancel-subscription", this::cancel);
        router.post(HOST, API + "payment", this::payment);
        router.post(HOST, API + "nimbuzz/pay-per-series", this::paySeries);
        router.get(HOST, API + "get-subscription-list", this::subscriptionList);
        router.get(HOST, API + "filter-telecom-plan", this::filterTelecomPlan);
        router.post(HOST, API + "apply-coupon", this::applyCoupon);
        router.post(HOST, API + "download-status", this::downloadStatus);
        router.post(MEDIA_HOST, "userApi/download-status", this::mediaFiles);
        router.get(MEDIA_HOST, "files/{video}/{file}", this::file);
        intents.onInitiate("showtime_payment", this::startVendorPayment);
    }

    private void seed() {
        String[] movies = {"Himalayan Dawn", "River of Stars", "Kathmandu Nights", "The Long Trek", "Monsoon Letters",
                "Prayer Flags", "Yeti Tales", "Tea Garden", "Lakeside", "Border Town", "Summit", "Old Bazaar", "Last Bus",
                "Valley of Song"};
        for (int i = 0; i < movies.length; i++) {
            add(new Video(String.valueOf(101 + i), movies[i], movies[i] + ", a film.", "movies", 1 + i % 3, 1, 0, null, i == 0, true));
        }
        add(new Video(PREMIUM_VIDEO, "City Lights", "A premium drama.", "premium", 2, 3, 0, null, true, true));
        add(new Video("202", "Mountain Heist", "A premium thriller.", "premium", 2, 3, 0, null, false, false));
        add(new Video(PPV_VIDEO, "The Last Ride", "A pay-per-view premiere.", "premium", 3, 2, 250, null, true, false));
        for (int e = 1; e <= 3; e++) {
            add(new Video("40" + e, "Himal, episode " + e, "Episode " + e + " of Himal.", "series", 1, 2, 0, SERIES, false, false));
        }
        seriesPrices.put(SERIES, 500.0);
        sections.add(new Section("Movies", "CATEGORY", "movies"));
        sections.add(new Section("Premium", "CATEGORY", "premium"));
        sections.add(new Section("Himal", "SERIES", SERIES));

        Package unlimited = new Package("1", "Unlimited", "UNLIMITED", HOME_COUNTRY);
        addSubscription(new Subscription(BASIC, unlimited, "BASIC", 1, "month", 300, 39, "SD quality--1 screen--All movies", "SD", "1"));
        addSubscription(new Subscription(SAATHI, unlimited, "SAATHI", 1, "month", 500, 65, "HD quality--2 screens--All movies and series", "HD", "2"));
        addSubscription(new Subscription(BOLLYWOOD, unlimited, "BOLLYWOOD", 1, "month", 200, 26, "HD quality--1 screen--Bollywood", "HD", "1"));
        Package telecom = new Package("2", "Telecom Plan", "TELECOM", HOME_COUNTRY);
        addSubscription(new Subscription(DAILY, telecom, "Daily", 1, "day", 10, 1.3, "Charged to your SIM daily", "HD", "1"));
        addSubscription(new Subscription(WEEKLY, telecom, "Weekly", 7, "day", 50, 6.5, "Charged to your SIM weekly", "HD", "1"));
    }

    private void add(Video v) {
        videos.put(v.id, v);
    }

    private void addSubscription(Subscription s) {
        packages.putIfAbsent(s.pkg.id, s.pkg);
        s.pkg.subscriptions.add(s);
        subscriptions.put(s.id, s);
    }

    // ---- test API ----

    /** Adds to the balance the user with this number pays showtime from (0 at first: nothing is paid). */
    public synchronized void fund(String phone, double amount) {
        viewer(state.userByPhone(phone)).balance += amount;
    }

    public synchronized double balance(String phone) {
        return viewer(state.userByPhone(phone)).balance;
    }

    /** A coupon of this country that gives a month of the subscription (0: of the one the user picked). */
    public synchronized void addCoupon(String code, String country, int subscriptionId) {
        coupons.put(code, new Coupon(code, country, subscriptionId));
    }

    public synchronized boolean bought(String phone, String videoId) {
        return viewer(state.userByPhone(phone)).bought.contains(videoId);
    }

    /** Whether the video is on the user's wish list. */
    public synchronized boolean inWishList(String phone, String videoId) {
        return viewer(state.userByPhone(phone)).wishList.contains(videoId);
    }

    /** The card page takes the user's last pay-per-view waiting there; false if there is none. */
    public synchronized boolean payCard(String phone) {
        Viewer v = viewer(state.userByPhone(phone));
        String last = null;
        for (String reference : v.cardPayments.keySet()) last = reference;
        if (last == null) return false;
        v.bought.add(v.cardPayments.remove(last));
        return true;
    }

    /** The id of the user's running subscription, or 0. */
    public synchronized int subscription(String phone) {
        Viewer v = viewer(state.userByPhone(phone));
        return v.subscribed() ? v.subscription.id : 0;
    }

    /** Gives the user a running subscription, as a payment would. */
    public synchronized void subscribe(String phone, int subscriptionId) {
        activate(viewer(state.userByPhone(phone)), subscriptions.get(subscriptionId));
    }

    // ---- catalogue ----

    private Viewer viewer(State.User u) {
        return viewers.computeIfAbsent(u.id, k -> new Viewer());
    }

    private static Reply fail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("error_messages", message);
        return Reply.json(200, m);
    }

    private static Reply success(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("data", data);
        return Reply.json(200, m);
    }

    private static String country(Request req) {
        String c = req.param("country_code");
        return c == null || c.isBlank() ? HOME_COUNTRY : c.trim().toUpperCase(Locale.ROOT);
    }

    private static Map<String, Object> tile(Video v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("admin_video_id", v.id);
        m.put("title", v.title);
        m.put("description", v.description);
        m.put("default_image", MEDIA + "images/" + v.id + ".jpg");
        m.put("mobile_image", MEDIA + "images/" + v.id + "_mobile.jpg");
        m.put("category_id", v.category);
        m.put("genre_id", v.genre);
        m.put("content_type_id", String.valueOf(v.contentType));
        m.put("type_of_user", v.amount > 0 ? "3" : "1");
        m.put("age", 13);
        m.put("duration", "01:30:00");
        return m;
    }

    private List<Video> videosOf(String urlType, String pageId) {
        List<Video> out = new ArrayList<>();
        for (Video v : videos.values()) {
            if ("SERIES".equals(urlType) ? pageId != null && pageId.equals(v.series)
                    : pageId != null && pageId.equals(v.category)) out.add(v);
        }
        return out;
    }

    /** getVideoContentFor: {success, banner: [tiles], data: [{title, url_type, url_page_id, data: [tiles]}]}. */
    private synchronized Reply home(Request req) {
        if (state.auth(req) == null) return fail("Please sign in again.");
        List<Map<String, Object>> banner = new ArrayList<>();
        for (Video v : videos.values()) if (v.banner) banner.add(tile(v));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Section s : sections) {
            List<Map<String, Object>> tiles = new ArrayList<>();
            for (Video v : videosOf(s.urlType, s.pageId)) tiles.add(tile(v));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", s.title);
            m.put("url_type", s.urlType);
            m.put("url_page_id", s.pageId);
            m.put("data", tiles);
            data.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("banner", banner);
        m.put("data", data);
        return Reply.json(200, m);
    }

    /** moreVideosList: a page of PAGE tiles from skip; a series the user has not bought offers its price. */
    private synchronized Reply seeAll(Request req) {
        State.User u = state.auth(req);
        if (u == null) return fail("Please sign in again.");
        String urlType = req.param("url_type"), pageId = req.param("url_page_id");
        List<Video> all = videosOf(urlType, pageId);
        if (all.isEmpty()) return fail("No videos found.");
        int skip = Math.max(0, parseInt(req.param("skip")));
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = skip; i < all.size() && i < skip + PAGE; i++) page.add(tile(all.get(i)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("data", page);
        Double price = "SERIES".equals(urlType) ? seriesPrices.get(pageId) : null;
        boolean canPay = price != null && !viewer(u).seriesBought.contains(pageId);
        m.put("can_pay_for_series", canPay ? 1 : 0);
        m.put("amount", canPay ? price.intValue() : 0);
        return Reply.json(200, m);
    }

    /** getVideoData: the video with what this user may do with it. */
    private synchronized Reply view(Request req) {
        State.User u = state.auth(req);
        if (u == null) return fail("Please sign in again.");
        Video v = videos.get(req.param("admin_video_id"));
        if (v == null) return fail("Video not found.");
        Viewer viewer = viewer(u);
        Map<String, Object> m = tile(v);
        m.put("amount", v.amount);
        m.put("currency", "NPR");
        m.put("video", MEDIA + "videos/" + v.id + ".mp4");
        m.put("trailer_video", MEDIA + "trailers/" + v.id + ".mp4");
        m.put("video_subtitle", "");
        m.put("seek_time_in_seconds", 0);
        m.put("publish_time", "2023");
        m.put("is_downloadable", v.downloadable ? 1 : 0);
        m.put("wishlist_status", viewer.wishList.contains(v.id) ? 1 : 0);
        m.put("should_display_ppv", v.amount > 0 && !viewer.bought.contains(v.id) ? 1 : 0);
        m.put("need_subscription", v.contentType == 3 && !viewer.subscribed() ? 1 : 0);
        m.put("subscription_id", viewer.subscribed() ? String.valueOf(viewer.subscription.id) : "0");
        return success(m);
    }

    /** getVideoRelatedData: other videos of the same category. */
    private synchronized Reply moreLikeThis(Request req) {
        if (state.auth(req) == null) return fail("Please sign in again.");
        Video v = videos.get(req.param("admin_video_id"));
        if (v == null) return fail("Video not found.");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Video other : videos.values()) if (other != v && other.category.equals(v.category)) out.add(tile(other));
        return success(out);
    }

    /** toggleWishList (status 1 adds, 0 removes) and clearWishList (clear_all_status 1). */
    private synchronized Reply wishList(Request req) {
        State.User u = state.auth(req);
        if (u == null) return fail("Please sign in again.");
        Viewer viewer = viewer(u);
        if ("1".equals(req.param("clear_all_status"))) {
            viewer.wishList.clear();
            return Reply.json(200, Map.of("success", true, "wishlist_status", 0));
        }
        String id = req.param("admin_video_id");
        if (!videos.containsKey(id)) return fail("Video not found.");
        if ("1".equals(req.param("status"))) viewer.wishList.add(id);
        else viewer.wishList.remove(id);
        return Reply.json(200, Map.of("success", true, "wishlist_status", viewer.wishList.contains(id) ? 1 : 0));
    }

    // ---- plans ----

    private static Map<String, Object> subscriptionJson(Subscription s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("title", s.name);
        m.put("amount", s.amount());
        m.put("amountWithCurrency", "Rs " + VendorIntentApi.amount(s.amount()));
        m.put("pre_tax_amount", s.preTax);
        m.put("tax_amount", s.tax);
        m.put("description", s.description);
        m.put("duration", Map.of("total_duration", s.duration, "duration_type", s.durationType));
        return m;
    }

    /** subscriptionList (the plans sheet): the country's packages, each with its subscriptions. */
    private synchronized Reply packageList(Request req) {
        if (state.auth(req) == null) return fail("Please sign in again.");
        String country = country(req);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Package p : packages.values()) {
            if (!p.country.equals(country)) continue;
            List<Map<String, Object>> subs = new ArrayList<>();
            for (Subscription s : p.subscriptions) subs.add(subscriptionJson(s));
            Subscription first = p.subscriptions.get(0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("title", p.title);
            m.put("type", p.type);
            m.put("price", "Rs " + VendorIntentApi.amount(first.amount()) + "/" + first.durationType);
            m.put("subscriptions", subs);
            out.add(m);
        }
        return success(out);
    }

    /** get-subscription-list: a package's subscriptions, the country's payment mediums and, for telecom, its plans. */
    private synchronized Reply subscriptionList(Request req) {
        if (state.auth(req) == null) return fail("Please sign in again.");
        Package p = packages.get(req.param("package_id"));
        if (p == null || !p.country.equals(country(req))) return fail("No such package here.");
        List<Map<String, Object>> subs = new ArrayList<>();
        List<Map<String, Object>> plans = new ArrayList<>();
        for (Subscription s : p.subscriptions) {
            subs.add(subscriptionJson(s));
            if ("TELECOM".equals(p.type)) plans.add(Map.of("day", String.valueOf(s.duration), "plan", s.name));
        }
        List<Map<String, Object>> mediums = new ArrayList<>();
        mediums.add(Map.of("id", "1", "display_name", "NCELL"));
        mediums.add(Map.of("id", "2", "display_name", "NTC"));
        mediums.add(Map.of("id", "3", "display_name", "KHALTI"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("subscriptionList", subs);
        m.put("paymentMediums", mediums);
        m.put("plans", plans);
        return Reply.json(200, m);
    }

    /** filter-telecom-plan: the telecom subscription of this length (plan, in days), for an NCELL or NTC SIM. */
    private synchronized Reply filterTelecomPlan(Request req) {
        if (state.auth(req) == null) return fail("Please sign in again.");
        Package p = packages.get(req.param("package_id"));
        String medium = req.param("payment_medium_id");
        List<Map<String, Object>> out = new ArrayList<>();
        if (p != null && "TELECOM".equals(p.type) && ("1".equals(medium) || "2".equals(medium))) {
            for (Subscription s : p.subscriptions) {
                if (!String.valueOf(s.duration).equals(req.param("plan"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("subscription_id", String.valueOf(s.id));
                m.put("resolution", s.resolution);
                m.put("screen", s.screen);
                m.put("content_language", "Nepali, English, Hindi");
                m.put("description", s.description);
                m.put("price", "Rs " + VendorIntentApi.amount(s.amount()));
                out.add(m);
            }
        }
        return Reply.json(200, Map.of("FilteredSubscriptionList", out));
    }

    /** apply-coupon: a known coupon of the country, not yet used by this user, starts its subscription for a month. */
    private synchronized Reply applyCoupon(Request req) {
        State.User u = state.auth(req);
        if (u == null) return couponReply(false, "Please sign in again.");
        Coupon c = coupons.get(req.param("coupon_code") == null ? "" : req.param("coupon_code").trim());
        if (c == null || !c.country.equals(country(req))) return couponReply(false, "Invalid coupon code.");
        if (c.usedBy.contains(u.id)) return couponReply(false, "You have already used this coupon.");
        Subscription s = subscriptions.get(c.subscriptionId != 0 ? c.subscriptionId : parseInt(req.param("subscription_id")));
        if (s == null || (c.subscriptionId != 0 && c.subscriptionId != parseInt(req.param("subscription_id")))) {
            return couponReply(false, "This coupon is not for the chosen plan.");
        }
        c.usedBy.add(u.id);
        activate(viewer(u), s);
        return couponReply(true, "Coupon applied: " + s.name + " is active.");
    }

    private static Reply couponReply(boolean ok, String message) {
        return Reply.json(200, Map.of("success", String.valueOf(ok), "response_messages", message));
    }

    private void activate(Viewer v, Subscription s) {
        long from = v.subscribed() ? v.subscribedUntil : System.currentTimeMillis();
        v.subscription = s;
        v.subscribedUntil = from + s.millis();
    }

    /** cancelSubscription / user_cancel_sub: ends the running subscription. */
    private synchronized Reply cancel(Request req) {
        State.User u = state.auth(req);
        if (u == null) return fail("Please sign in again.");
        Viewer v = viewer(u);
        if (!v.subscribed()) return fail("You have no subscription to cancel.");
        v.subscription = null;
        v.subscribedUntil = 0;
        return Reply.json(200, Map.of("success", true, "status", true, "message", "Your subscription is cancelled."));
    }

    // ---- payments ----

    private static Reply status(boolean ok, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", ok);
        m.put("response_msg", message);
        if (!ok) m.put("error_msg", message);
        return Reply.json(200, m);
    }

    /**
     * user_nimbuzz_amount (purpose PAY_PER_VIEW) and subscription_nimbuzz_amount (DAILY_SUBSCRIPTION):
     * charged to the user's balance; users outside Nepal pay a pay-per-view by card ({status, data:
     * {url, params}} for the CyberSource page) unless they use Nimbucks, and plans not at all.
     */
    private synchronized Reply payment(Request req) {
        State.User u = state.auth(req);
        if (u == null) return status(false, "Please sign in again.");
        boolean card = !"+977".equals(u.countryCode) && !"NIMBUCKS".equals(req.param("paymentMethod"));
        Viewer viewer = viewer(u);
        double amount = parseDouble(req.param("amount"));
        if ("PAY_PER_VIEW".equals(req.param("purpose"))) {
            Video v = videos.get(req.param("video_id"));
            if (v == null || v.amount <= 0) return status(false, "This video is not for sale.");
            if (viewer.bought.contains(v.id)) return status(false, "You have already bought this video.");
            if (amount < v.amount) return status(false, "The amount does not match the price.");
            if (card) return cardPayment(viewer, v);
            if (viewer.balance < v.amount) return status(false, "Insufficient balance.");
            viewer.balance -= v.amount;
            viewer.bought.add(v.id);
            return status(true, "You can now watch " + v.title + ".");
        }
        if (card) return status(false, "Card payments are not available.");
        Subscription s = subscriptions.get(parseInt(req.param("subscription_id")));
        if (s == null) return status(false, "Please choose a plan.");
        if (amount < s.amount()) return status(false, "The amount does not match the price.");
        if (viewer.balance < amount) return status(false, "Insufficient balance.");
        viewer.balance -= amount;
        activate(viewer, s);
        return status(true, s.name + " is active.");
    }

    /** A pay-per-view waiting on the card page: the form ActivityPaperView posts there. */
    private Reply cardPayment(Viewer viewer, Video v) {
        String reference = System.currentTimeMillis() + state.hex(2);
        viewer.cardPayments.put(reference, v.id);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("transaction_uuid", state.hex(16));
        params.put("transaction_type", "sale");
        params.put("reference_number", reference);
        params.put("amount", String.format(Locale.ROOT, "%.2f", v.amount));
        params.put("currency", "NPR");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", true);
        m.put("response_msg", "Pay by card to watch " + v.title + ".");
        m.put("data", Map.of("method", "POST", "url", NimbucksApi.CARD_PAGE, "params", params));
        return Reply.json(200, m);
    }

    /** subscription_series_amount: buys every episode of a series (sub_category_id) at its price. */
    private synchronized Reply paySeries(Request req) {
        State.User u = state.auth(req);
        if (u == null) return status(false, "Please sign in again.");
        String series = req.param("sub_category_id");
        Double price = seriesPrices.get(series);
        if (price == null) return status(false, "This series is not for sale.");
        Viewer viewer = viewer(u);
        if (viewer.seriesBought.contains(series)) return status(false, "You have already bought this series.");
        if (parseDouble(req.param("amount")) < price) return status(false, "The amount does not match the price.");
        if (viewer.balance < price) return status(false, "Insufficient balance.");
        viewer.balance -= price;
        viewer.seriesBought.add(series);
        for (Video v : videosOf("SERIES", series)) viewer.bought.add(v.id);
        return status(true, "You can now watch the whole series.");
    }

    /** The vendor payment sheet's pay-per-view (slug showtime_payment: purpose, amount, video_id). */
    private VendorIntentApi.Intent startVendorPayment(State.User u, Request req) {
        Video v;
        synchronized (this) {
            v = videos.get(req.param("video_id"));
            if (v == null || v.amount <= 0 || viewer(u).bought.contains(v.id) || parseDouble(req.param("amount")) < v.amount) return null;
        }
        return intents.create(u, "showtime", "Showtime", "PAY_PER_VIEW", v.amount, () -> {
            synchronized (ShowtimeApi.this) {
                viewer(u).bought.add(v.id);
            }
        });
    }

    // ---- downloads ----

    private boolean unlocked(Viewer viewer, Video v) {
        return !(v.amount > 0 && !viewer.bought.contains(v.id)) && !(v.contentType == 3 && !viewer.subscribed());
    }

    private static String fileText(Video v, int part) {
        return v.title + ", part " + part;
    }

    /** checkDownLoadStatus: what to store for a downloadable video the user may watch. */
    private synchronized Reply downloadStatus(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(200, Map.of("response_code", "401", "response_msg", "Please sign in again."));
        Video v = videos.get(req.param("video_id"));
        if (v == null || !v.downloadable) return Reply.json(200, Map.of("response_code", "404", "response_msg", "This video cannot be downloaded."));
        if (!unlocked(viewer(u), v)) return Reply.json(200, Map.of("response_code", "402", "response_msg", "Buy or subscribe to download this video."));
        String playlist = "#EXTM3U\n#EXTINF:10,\npart1.ts\n#EXTINF:10,\npart2.ts\n#EXT-X-ENDLIST\n";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("response_code", "200");
        m.put("media_id", v.id);
        m.put("media_cover_image", MEDIA + "images/" + v.id + ".jpg");
        m.put("media_content", Base64.getEncoder().encodeToString(playlist.getBytes(StandardCharsets.UTF_8)));
        m.put("media_name", v.title);
        m.put("media_detail", v.description);
        m.put("media_duration", "01:30:00");
        m.put("media_type", "movie");
        m.put("media_key", state.hex(16));
        return Reply.json(200, m);
    }

    /** The media server's download-status: the files of a downloadable video, Base64 links and sizes. */
    private synchronized Reply mediaFiles(Request req) {
        Video v = videos.get(req.param("video_id"));
        if (v == null || !v.downloadable) return Reply.json(200, Map.of("response_code", "404", "response_msg", "No such media."));
        List<Map<String, Object>> files = new ArrayList<>();
        long total = 0;
        for (int part = 1; part <= 2; part++) {
            String link = MEDIA + "files/" + v.id + "/part" + part + ".ts";
            long size = Reply.GSON.toJson(fileText(v, part)).getBytes(StandardCharsets.UTF_8).length;
            total += size;
            files.add(Map.of("filename", Base64.getEncoder().encodeToString(link.getBytes(StandardCharsets.UTF_8)), "filesize", String.valueOf(size)));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("response_code", "200");
        m.put("media_id", v.id);
        m.put("media_size", String.valueOf(total));
        m.put("media_files", files);
        return Reply.json(200, m);
    }

    private synchronized Reply file(Request req) {
        Video v = videos.get(req.pathParam("video"));
        String name = req.pathParam("file");
        if (v == null || !v.downloadable || !name.matches("part[12]\\.ts")) return Reply.json(404, Map.of("code", 404));
        return Reply.json(200, fileText(v, name.charAt(4) - '0'));
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parseDouble(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
