// Stand-in for the app's nimbucks, coupon and name-reservation server endpoints, and for the CyberSource card page (a billing service: unpaid unless a test pays it).
package stubserver;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Nimbucks, the app's coins (chat host, api/v3/nimbucks): the balance (kept by {@link LiveApi},
 * which the live streams pay from), its history, the packages to buy, gifts between users;
 * coupons bought with nimbucks (api/v3/coupons, and the older wallet purchase of the pay server);
 * promo codes (api/v3/promo-codes/verify); the reserved display name: its plans, the payment
 * (nimbucks, or the vendor payment sheet), the payments list and the renewal.
 * Users of Nepal (+977) pay packages and renewals from the wallet with its PIN; others pay by card
 * on the CyberSource page, which stays unpaid until a test's own call {@link #payCard} pays it.
 * The page itself (the form the app's web view posts) answers paid when that call paid it and
 * declined otherwise, then sends the web view on as the app watches for: to the canceled page
 * after a decline, and to nimbuzz://close.
 */
public final class NimbucksApi {
    static final String HOST = ChatApi.HOST;
    static final String PAY_HOST = WalletApi.HOST;
    /** Where card payments are posted (the app's web view watches for this host's pages). */
    static final String CARD_PAGE = "https://secureacceptance.cybersource.com/pay";
    static final String CARD_HOST = "secureacceptance.cybersource.com";
    /** Where the card page sends the web view after a decline, and where the flow ends (the app's web view clients watch for both). */
    static final String CARD_CANCELED = "https://" + CARD_HOST + "/canceled", CARD_CLOSE = "nimbuzz://close";
    static final String NEPAL = "+977";
    static final String RESERVE_SLUG = "username_reserve";
    /** The account coupons and packages are paid to. */
    private static final String HOUSE = "nimbuzz";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final long DAY = 24L * 3600 * 1000;

    private final State state;
    private final LiveApi live;
    private final WalletApi wallet;

    static final class Coupon {
        final String id, name, description;
        final long nimbucks;
        final double amount;
        int stock;

        Coupon(String id, String name, String description, long nimbucks, double amount, int stock) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.nimbucks = nimbucks;
            this.amount = amount;
            this.stock = stock;
        }
    }

    static final class Promo {
        final String code, service, kind;
        final double amount;
        int left;

        Promo(String code, String service, String kind, double amount, int left) {
            this.code = code;
            this.service = service;
            this.kind = kind;
            this.amount = amount;
            this.left = left;
        }
    }

    /** A card payment waiting on the card page; onPaid runs when it is paid. */
    static final class CardPayment {
        final String reference, userId;
        final double amount;
        final Runnable onPaid;
        boolean paid;

        CardPayment(String reference, String userId, double amount, Runnable onPaid) {
            this.reference = reference;
            this.userId = userId;
            this.amount = amount;
            this.onPaid = onPaid;
        }
    }

    /** A reserved name with the payments made for it (newest last). */
    static final class Reservation {
        final String userId, name, planId;
        final List<Map<String, Object>> payments = new ArrayList<>();

        Reservation(String userId, String name, String planId) {
            this.userId = userId;
            this.name = name;
            this.planId = planId;
        }

        long expiry() {
            return payments.isEmpty() ? 0 : (Long) payments.get(payments.size() - 1).get("expiry");
        }
    }

    private final List<Map<String, Object>> packages = new ArrayList<>();
    private final Map<String, Coupon> coupons = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> ownedCoupons = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> history = new HashMap<>();
    private final Map<String, Promo> promos = new HashMap<>();
    private final List<Map<String, Object>> plans = new ArrayList<>();
    private final Map<String, Reservation> reservations = new HashMap<>();
    private final Map<String, CardPayment> cards = new LinkedHashMap<>();

    NimbucksApi(State state, Router router, LiveApi live, WalletApi wallet, VendorIntentApi intents) {
        this.state = state;
        this.live = live;
        this.wallet = wallet;
        addPackage("Starter", 100, 100);
        addPackage("Value", 450, 500);
        addPackage("Mega", 850, 1000);
        plans.add(plan("Reserve for a month", 100, 30));
        plans.add(plan("Reserve for a year", 1000, 365));
        router.get(HOST, "api/v3/nimbucks", this::balance);
        router.get(HOST, "api/v3/nimbucks/transactions", this::transactions);
        router.get(HOST, "api/v3/nimbucks/pricing", req -> authed(req, u -> list(packages)));
        router.post(HOST, "api/v3/nimbucks/purchase", this::purchase);
        router.post(HOST, "api/v3/nimbucks/transfer", this::transfer);
        router.get(HOST, "api/v3/coupons/active", req -> list(activeCoupons()));
        router.post(HOST, "api/v3/nimbucks/coupons/purchase", this::buyCoupon);
        router.post(HOST, "api/v3/coupons/transactions/buy", this::buyCouponOld);
        router.post(PAY_HOST, "api/v1/coupons/payment", this::payCouponFromWallet);
        router.get(HOST, "api/v3/coupons/transactions/mycoupons", req -> authed(req, u -> list(owned(u))));
        router.get(HOST, "api/v3/promo-codes/verify", this::verifyPromo);
        router.get(HOST, "api/v3/users/subscriptions/lists", req -> authed(req, u -> Reply.ok(plans)));
        router.post(PAY_HOST, "api/v1/username/reserve/payment", this::reserveWithNimbucks);
        router.get(HOST, "api/v2/user/payments", this::payments);
        router.post(HOST, "api/v2/user/payments/renew", this::renew);
        router.post(HOST, "api/v3/cybersource/initiate/{slug}/payment", this::initiateCard);
        router.post(CARD_HOST, "pay", this::cardPage);
        router.get(CARD_HOST, "canceled", req -> page("The payment was canceled.", CARD_CLOSE));
        intents.onInitiate("nimbucks_purchase", (u, req) -> {
            Map<String, Object> p = findPackage(req.param("package"));
            if (p == null) return null;
            return intents.create(u, HOUSE, "Nimbuzz", "nimbucks_purchase", price(((Number) p.get("totalCost")).doubleValue(), req.param("promoCode"), "NIMBUCKS_PURCHASE"),
                    () -> creditPackage(u, p));
        });
        intents.onInitiate(RESERVE_SLUG, (u, req) -> {
            Map<String, Object> plan = findPlan(req.param("subscription"));
            String name = req.param("name");
            if (plan == null || name == null || name.isBlank()) return null;
            return intents.create(u, HOUSE, "Nimbuzz", RESERVE_SLUG, price(((Number) plan.get("cost")).doubleValue(), req.param("promoCode"), "USERNAME_RESERVE"),
                    () -> reserve(u, name.trim(), plan, ((Number) plan.get("cost")).doubleValue()));
        });
    }

    // ---- test API ----

    /** Test API: a coupon bought for this many nimbucks (or, with the older screens, for amount rupees from the wallet); returns its id. */
    public synchronized String addCoupon(String name, long nimbucks, double amount, int stock) {
        Coupon c = new Coupon(state.hex(12), name, name + " at our partner stores.", nimbucks, amount, stock);
        coupons.put(c.id, c);
        return c.id;
    }

    /** Test API: a promo code for a service ("NIMBUCKS_PURCHASE", "USERNAME_RESERVE", ...): kind "percent" or "flat", usable left times. */
    public synchronized void addPromoCode(String code, String service, String kind, double amount, int left) {
        promos.put(code, new Promo(code, service, kind, amount, left));
    }

    /** Test API: the CyberSource page takes the card payment with this reference number; false if there is none to pay. */
    public boolean payCard(String reference) {
        CardPayment c;
        synchronized (this) {
            c = cards.get(reference);
            if (c == null || c.paid) return false;
            c.paid = true;
        }
        c.onPaid.run();
        return true;
    }

    /** Test API: the reference number of the user's last card payment still unpaid, or null. */
    public synchronized String lastCardPayment(String phone) {
        State.User u = state.userByPhone(phone);
        String last = null;
        for (CardPayment c : cards.values()) if (u != null && c.userId.equals(u.id) && !c.paid) last = c.reference;
        return last;
    }

    /** Test API: the user with this number has reserved this name on the month plan, as after paying for it. */
    public void reserveName(String phone, String name) {
        State.User u;
        synchronized (state) {
            u = state.userByPhone(phone);
        }
        reserve(u, name, plans.get(0), ((Number) plans.get(0).get("cost")).doubleValue());
    }

    /** Test API: the name the user with this number reserved, or null. */
    public synchronized String reservedName(String phone) {
        State.User u = state.userByPhone(phone);
        Reservation r = u == null ? null : reservations.get(u.id);
        return r == null ? null : r.name;
    }

    /** Test API: the days left on the reservation of the user with this number (0 when none). */
    public synchronized long reservedDays(String phone) {
        State.User u = state.userByPhone(phone);
        Reservation r = u == null ? null : reservations.get(u.id);
        return r == null ? 0 : remainingDays(r.expiry());
    }

    /** Test API: how many of the coupon are left. */
    public synchronized int stock(String couponId) {
        return coupons.get(couponId).stock;
    }

    // ---- plumbing ----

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

    /** BaseModelArray: {code, status, data: [...]}. */
    private static Reply list(List<Map<String, Object>> data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("status", "success");
        m.put("time", System.currentTimeMillis());
        m.put("data", data);
        return Reply.json(200, m);
    }

    /** BaseModel with a message: {code, status, message, data}; data null is left out. */
    private static Reply message(boolean ok, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", ok ? 1 : RegistrationApi.CODE_INVALID_PARAM);
        m.put("status", ok ? "success" : "failed");
        m.put("message", message);
        m.put("time", System.currentTimeMillis());
        if (data != null) m.put("data", data);
        return Reply.json(200, m);
    }

    /** The pay server's ConfirmPaymentResponse: {code, status, message, data: {status, message}}. */
    private static Reply confirm(boolean ok, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", ok ? 1 : WalletApi.STATUS_REFUSED);
        m.put("status", ok ? 1 : WalletApi.STATUS_REFUSED);
        m.put("message", message);
        m.put("data", Map.of("status", ok ? "Success" : "Failed", "message", message));
        m.put("time", System.currentTimeMillis());
        return Reply.json(200, m);
    }

    private static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    private static long whole(String value) {
        try {
            return Long.parseLong(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void record(String userId, String type, String source, long value, Map<String, Object> params) {
        String now = iso(System.currentTimeMillis());
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("_id", state.hex(12));
        t.put("user", userId);
        t.put("type", type);
        t.put("source", source);
        t.put("sourceId", params.getOrDefault("package", params.getOrDefault("coupon", "")));
        t.put("ref", state.hex(6));
        t.put("value", value);
        t.put("status", "success");
        t.put("params", params);
        t.put("created", now);
        t.put("updated", now);
        t.put("__v", 0);
        history.computeIfAbsent(userId, k -> new ArrayList<>()).add(t);
    }

    // ---- nimbucks ----

    private void addPackage(String name, double cost, long nimbucks) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("_id", state.hex(12));
        p.put("name", name);
        p.put("totalCost", cost);
        p.put("totalNimbucks", nimbucks);
        packages.add(p);
    }

    private Map<String, Object> findPackage(String id) {
        for (Map<String, Object> p : packages) if (p.get("_id").equals(id)) return p;
        return null;
    }

    /** BaseModel<MyNimbucksData>: the balance as {_id, user, amount}. */
    private Reply balance(Request req) {
        return authed(req, u -> Reply.json(200, Map.of("code", 1, "status", "success",
                "data", Map.of("_id", u.id, "user", u.id, "amount", String.valueOf(live.balance(u.id))))));
    }

    /** The user's nimbucks history, newest first, 20 a page ("page" from 1). */
    private Reply transactions(Request req) {
        return authed(req, u -> {
            int page = (int) Math.max(1, whole(req.param("page")));
            List<Map<String, Object>> all = history.getOrDefault(u.id, List.of());
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = all.size() - 1 - (page - 1) * 20, n = 0; i >= 0 && n < 20; i--, n++) out.add(all.get(i));
            return list(out);
        });
    }

    /** The price after a promo code of that service (an unknown or used-up code takes nothing off). */
    synchronized double price(double cost, String code, String service) {
        Promo p = code == null ? null : promos.get(code.trim());
        if (p == null || !p.service.equals(service) || p.left <= 0) return cost;
        p.left--;
        double off = p.kind.equals("percent") ? cost * p.amount / 100 : p.amount;
        return Math.max(0, cost - off);
    }

    private synchronized void creditPackage(State.User u, Map<String, Object> p) {
        long n = ((Number) p.get("totalNimbucks")).longValue();
        live.setNimbucks(u.id, live.balance(u.id) + n);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("package", p.get("_id"));
        params.put("paidAmount", p.get("totalCost"));
        record(u.id, "credit", "purchase", n, params);
    }

    /** A new card payment of the user on the CyberSource page: {url, params} for the app's web view. */
    private synchronized Map<String, Object> card(State.User u, double amount, Runnable onPaid) {
        CardPayment c = new CardPayment(String.valueOf(System.currentTimeMillis()) + state.hex(2), u.id, amount, onPaid);
        cards.put(c.reference, c);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("access_key", "nimbuzz");
        params.put("profile_id", "nimbuzz");
        params.put("transaction_uuid", state.hex(16));
        params.put("signed_date_time", iso(System.currentTimeMillis()).replaceAll("\\.\\d+", ""));
        params.put("locale", "en");
        params.put("transaction_type", "sale");
        params.put("reference_number", c.reference);
        params.put("amount", String.format(Locale.ROOT, "%.2f", amount));
        params.put("currency", "USD");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("method", "POST");
        data.put("url", CARD_PAGE);
        data.put("params", params);
        return data;
    }

    /** The card page, posted the payment's form (reference_number): paid only when a test's own call paid it, else declined. */
    private Reply cardPage(Request req) {
        CardPayment c;
        synchronized (this) {
            c = cards.get(req.param("reference_number"));
            if (c != null && c.paid) return page("Payment of " + String.format(Locale.ROOT, "%.2f", c.amount) + " accepted.", CARD_CLOSE);
        }
        return page("Your card was declined. Nothing was paid.", CARD_CANCELED);
    }

    /** A plain page that shows the text and sends the browser on to the next address. */
    private static Reply page(String text, String next) {
        String html = "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + next + "\"></head><body><p>" + text + "</p></body></html>";
        return Reply.bytes(200, html.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** {package, promoCode, pin}: from the wallet with its PIN in Nepal, else a card payment for the web view. */
    private Reply purchase(Request req) {
        return authed(req, u -> {
            Map<String, Object> p = findPackage(req.param("package"));
            if (p == null) return message(false, "Please choose a package.", null);
            double cost = price(((Number) p.get("totalCost")).doubleValue(), req.param("promoCode"), "NIMBUCKS_PURCHASE");
            if (!NEPAL.equals(u.countryCode)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", 1);
                m.put("status", true);
                m.put("data", card(u, cost, () -> creditPackage(u, p)));
                return Reply.json(200, m);
            }
            String refused = wallet.pay(u, req.param("pin"), cost, "Nimbucks " + p.get("name"), "NIMBUCKS");
            if (refused != null) return message(false, refused, null);
            creditPackage(u, p);
            return message(true, p.get("totalNimbucks") + " nimbucks added to your account.", null);
        });
    }

    /** {user, amount}: a gift of whole nimbucks to another user. */
    private Reply transfer(Request req) {
        return authed(req, u -> {
            long amount = whole(req.param("amount"));
            State.User to = state.userById(req.param("user") == null ? "" : req.param("user"));
            if (amount <= 0) return message(false, "Please enter a valid amount.", null);
            if (to == null || to.id.equals(u.id)) return message(false, "Please choose a friend to gift.", null);
            if (!live.pay(u.id, to.id, amount)) return message(false, "You do not have enough nimbucks.", null);
            record(u.id, "transfer", "gift", amount, new LinkedHashMap<>(Map.of("receiver", to.id)));
            record(to.id, "credit", "gift", amount, new LinkedHashMap<>(Map.of("receiver", to.id)));
            Map<String, Object> gift = new LinkedHashMap<>(history.get(u.id).get(history.get(u.id).size() - 1));
            return message(true, "You gifted " + amount + " nimbucks to " + to.name + ".", gift);
        });
    }

    // ---- coupons ----

    /** The coupons in stock, newest first. */
    private List<Map<String, Object>> activeCoupons() {
        synchronized (this) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Coupon c : coupons.values()) if (c.stock > 0) out.add(0, couponJson(c));
            return out;
        }
    }

    /** A coupon as AvailableCouponModel and the older Datum read it. */
    private static Map<String, Object> couponJson(Coupon c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", c.id);
        m.put("id", c.id);
        m.put("name", c.name);
        m.put("description", c.description);
        m.put("tos", "One use per coupon.");
        m.put("coin", c.nimbucks);
        m.put("nimbuckAmount", String.valueOf(c.nimbucks));
        m.put("amount", c.amount);
        m.put("stock", c.stock);
        m.put("couponAvailable", c.stock);
        m.put("image", image(c));
        m.put("isVisibilty", true);
        m.put("is_deleted", Map.of("status", 0));
        m.put("prize", Map.of("isPercent", false));
        m.put("owner", HOUSE);
        m.put("created_by", HOUSE);
        m.put("__v", 0);
        return m;
    }

    private static Map<String, Object> image(Coupon c) {
        return Map.of("path", "https://" + LiveApi.STORAGE_HOST + "/coupons/" + c.id + ".png", "mimeType", "image/png",
                "nameOnServer", c.id + ".png", "originalName", c.id + ".png", "size", "0");
    }

    private List<Map<String, Object>> owned(State.User u) {
        List<Map<String, Object>> out = new ArrayList<>(ownedCoupons.getOrDefault(u.id, List.of()));
        java.util.Collections.reverse(out);
        return out;
    }

    /** Gives the user one of the coupon; the caller has taken the payment. */
    private Map<String, Object> own(State.User u, Coupon c, String paidWith) {
        c.stock--;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", state.hex(12));
        m.put("name", c.name);
        m.put("coupon_code", state.hex(4).toUpperCase(Locale.ROOT));
        m.put("coin", c.nimbucks);
        m.put("amount", c.amount);
        m.put("flag", c.nimbucks);
        m.put("image", image(c));
        m.put("isUsed", false);
        m.put("stock", c.stock);
        m.put("total_used", 0);
        m.put("transaction_id", state.hex(12));
        m.put("user_id", u.id);
        m.put("created_by", HOUSE);
        m.put("created_at", iso(System.currentTimeMillis()));
        m.put("paidWith", paidWith);
        ownedCoupons.computeIfAbsent(u.id, k -> new ArrayList<>()).add(m);
        return m;
    }

    /** Pays the coupon in nimbucks; null when bought, else why not. */
    private String buyWithNimbucks(State.User u, Coupon c) {
        if (c == null) return "This coupon is not available.";
        if (c.stock <= 0) return "This coupon is sold out.";
        if (!live.pay(u.id, HOUSE, c.nimbucks)) return "You do not have enough nimbucks.";
        own(u, c, "NIMBUCKS");
        record(u.id, "coupon_purchase", "coupon", c.nimbucks, new LinkedHashMap<>(Map.of("coupon", c.id, "isRedeemed", false)));
        return null;
    }

    /** {coupon_id}: CouponDetailSheet's purchase, paid in nimbucks. */
    private Reply buyCoupon(Request req) {
        return authed(req, u -> {
            Coupon c = coupons.get(String.valueOf(req.param("coupon_id")));
            String refused = buyWithNimbucks(u, c);
            return refused != null ? message(false, refused, null) : message(true, "You bought " + c.name + ". Find it in My Coupons.", Map.of("code", 1));
        });
    }

    /** The older screens' {coupon_id, number_of_coupon}: RedeemCouponResponse; INSUFFICIENT_COUPON offers the wallet purchase. */
    private Reply buyCouponOld(Request req) {
        return authed(req, u -> {
            Coupon c = coupons.get(String.valueOf(req.param("coupon_id")));
            if (c != null && c.stock > 0 && live.balance(u.id) < c.nimbucks)
                return Reply.json(200, Map.of("status", "INSUFFICIENT_COUPON", "message", "You do not have enough nimbucks."));
            String refused = buyWithNimbucks(u, c);
            return refused != null ? Reply.json(200, Map.of("status", "FAILED", "message", refused))
                    : Reply.json(200, Map.of("status", "SUCCESS", "message", "You got " + c.name + "."));
        });
    }

    /** The older screens' wallet purchase {serviceId, couponId, bankId, fullyWalletPaid, couponQuantity}, after the app checked the PIN. */
    private Reply payCouponFromWallet(Request req) {
        return authed(req, u -> {
            Coupon c = coupons.get(String.valueOf(req.param("couponId")));
            if (c == null || c.stock <= 0) return confirm(false, "This coupon is not available.");
            String refused = wallet.pay(u, wallet.pin(u.international()), c.amount, "Coupon " + c.name, "COUPON");
            if (refused != null) return confirm(false, refused);
            own(u, c, "WALLET");
            return confirm(true, "You bought " + c.name + ".");
        });
    }

    /** PromoCodeResponse: {data: PromoCodes} for a code of that service with uses left, else a message without data. */
    private Reply verifyPromo(Request req) {
        return authed(req, u -> {
            Promo p = promos.get(String.valueOf(req.param("promo_code")).trim());
            if (p == null || !p.service.equals(req.param("service")) || p.left <= 0) return message(false, "Invalid promo code.", null);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("_id", p.code);
            d.put("code", p.code);
            d.put("discount", Map.of("kind", p.kind, "amount", VendorIntentApi.amount(p.amount)));
            d.put("stock", Map.of("left", String.valueOf(p.left)));
            d.put("isNimbuzzInternal", false);
            return message(true, "Promo code applied.", d);
        });
    }

    // ---- reserved name ----

    private Map<String, Object> plan(String name, long cost, long days) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("_id", state.hex(12));
        p.put("name", name);
        p.put("cost", cost);
        p.put("durationFor", days);
        p.put("isEnabled", true);
        p.put("subscriptionType", 1);
        p.put("tax", 0.0);
        p.put("vat", 0);
        return p;
    }

    private Map<String, Object> findPlan(String id) {
        for (Map<String, Object> p : plans) if (p.get("_id").equals(id)) return p;
        return null;
    }

    private static long remainingDays(long expiry) {
        return Math.max(0, (expiry - System.currentTimeMillis() + DAY - 1) / DAY);
    }

    /** Reserves (or extends) the user's name for the plan's days from the later of now and the current expiry. */
    private synchronized void reserve(State.User u, String name, Map<String, Object> plan, double amount) {
        Reservation r = reservations.get(u.id);
        if (r == null || !r.name.equals(name)) reservations.put(u.id, r = new Reservation(u.id, name, (String) plan.get("_id")));
        long days = ((Number) plan.get("durationFor")).longValue();
        long now = System.currentTimeMillis(), expiry = Math.max(now, r.expiry()) + days * DAY;
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("_id", state.hex(12));
        pay.put("status", true);
        pay.put("user", u.id);
        pay.put("subscription", plan.get("_id"));
        pay.put("name", name);
        pay.put("slug", RESERVE_SLUG);
        pay.put("duration", days);
        pay.put("createdAt", iso(now));
        pay.put("expiredAt", iso(expiry));
        pay.put("amount", (long) amount);
        pay.put("expiry", expiry);
        r.payments.add(pay);
        u.usernameReserved = true;
    }

    /** A refused reservation: the profile reads only the HTTP status (and then shows its reason). */
    private static Reply refusedReserve(String message) {
        return Reply.json(402, Map.of("code", 402, "message", message));
    }

    /** {subscription, name, promoCode, paymentMethod: NIMBUCKS}: the plan paid in nimbucks. */
    private Reply reserveWithNimbucks(Request req) {
        return authed(req, u -> {
            Map<String, Object> plan = findPlan(req.param("subscription"));
            String name = req.param("name");
            if (plan == null) return refusedReserve("Please choose a plan.");
            if (name == null || name.isBlank()) return refusedReserve("Please set your name first.");
            for (Reservation r : reservations.values())
                if (!r.userId.equals(u.id) && r.name.equalsIgnoreCase(name.trim()) && r.expiry() > System.currentTimeMillis())
                    return refusedReserve("This name is reserved by someone else.");
            long cost = (long) Math.ceil(price(((Number) plan.get("cost")).doubleValue(), req.param("promoCode"), "USERNAME_RESERVE"));
            if (!live.pay(u.id, HOUSE, cost)) return refusedReserve("You do not have enough nimbucks.");
            record(u.id, "debit", RESERVE_SLUG, cost, new LinkedHashMap<>(Map.of("package", plan.get("_id"))));
            reserve(u, name.trim(), plan, cost);
            return confirm(true, "Your name " + name.trim() + " is reserved.");
        });
    }

    /** GetNameSubscriptionPaymentData: {data: {data: [{_id: name, slug, paymentHistory: newest first}]}}. */
    private Reply payments(Request req) {
        return authed(req, u -> {
            List<Map<String, Object>> out = new ArrayList<>();
            Reservation r = reservations.get(u.id);
            if (r != null) {
                List<Map<String, Object>> hist = new ArrayList<>();
                for (int i = r.payments.size() - 1; i >= 0; i--) {
                    Map<String, Object> p = new LinkedHashMap<>(r.payments.get(i));
                    p.put("remainingDays", remainingDays((Long) p.remove("expiry")));
                    hist.add(p);
                }
                out.add(Map.of("_id", r.name, "slug", RESERVE_SLUG, "paymentHistory", hist));
            }
            return Reply.ok(Map.of("data", out));
        });
    }

    /** {id: a payment of the reservation, slug, pin}: from the wallet with its PIN in Nepal, else by card. */
    private Reply renew(Request req) {
        return authed(req, u -> {
            Reservation r = reservations.get(u.id);
            boolean known = false;
            if (r != null) for (Map<String, Object> p : r.payments) known |= p.get("_id").equals(req.param("id"));
            if (!known || !RESERVE_SLUG.equals(req.param("slug"))) return Reply.json(404, Map.of("code", 404, "message", "No such subscription."));
            Map<String, Object> plan = findPlan(r.planId);
            double cost = ((Number) plan.get("cost")).doubleValue();
            if (!NEPAL.equals(u.countryCode)) return Reply.ok(Map.of("data", card(u, cost, () -> reserve(u, r.name, plan, cost))));
            String refused = wallet.pay(u, req.param("pin"), cost, "Renew " + r.name, "USERNAME_RESERVE");
            if (refused != null) return Reply.json(402, Map.of("code", 402, "message", refused));
            reserve(u, r.name, plan, cost);
            return Reply.ok(Map.of("message", "Your name " + r.name + " is renewed."));
        });
    }

    /** The other parts' card payments (boosts, stickers, ...): CybersourcePaymentModel for the amount sent. */
    private Reply initiateCard(Request req) {
        return authed(req, u -> {
            double amount;
            try {
                amount = Double.parseDouble(String.valueOf(req.param("amount")));
            } catch (NumberFormatException e) {
                return Reply.json(400, Map.of("code", 400, "message", "Please enter a valid amount."));
            }
            Map<String, Object> m = new LinkedHashMap<>(card(u, amount, () -> { }));
            m.put("status", 1);
            return Reply.json(200, m);
        });
    }
}
