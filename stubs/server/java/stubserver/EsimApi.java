package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The eSIM shop on the chat server (APIService api/v3/esim/...): countries and their packages, a
 * purchase paid through the vendor payment sheet (slug "esim") that issues an eSIM, a top-up of an
 * issued eSIM (slug "esim_topup") that adds its data and days, and the usage of each eSIM. The
 * countries and packages are added by tests.
 */
public final class EsimApi {
    static final String VENDOR_ID = "esim";
    static final String VENDOR_NAME = "Nimbuzz eSIM";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final State state;
    private final Map<String, Map<String, Object>> countries = new LinkedHashMap<>();
    /** Package id -> package as the app reads it, plus "country" and "data_mb". */
    private final Map<String, Map<String, Object>> packages = new LinkedHashMap<>();
    /** Issued eSIMs in purchase order; each keeps its owner, country, usage and expiry. */
    private final List<Sim> sims = new ArrayList<>();
    /** Paid purchase intent id -> the eSIM it issued. */
    private final Map<String, Sim> byIntent = new HashMap<>();

    private static final class Sim {
        final Map<String, Object> json = new LinkedHashMap<>();
        String userId, country;
        int totalMb, usedMb;
        LocalDateTime expires;
    }

    EsimApi(State state, Router router, VendorIntentApi intents) {
        this.state = state;
        String host = ChatApi.HOST;
        router.get(host, "api/v3/esim/countries", req -> countryList());
        router.get(host, "api/v3/esim/packages", this::packageList);
        router.get(host, "api/v3/esim/purchases", this::purchases);
        router.get(host, "api/v3/esim/detail", this::detail);
        router.get(host, "api/v3/esim/installation-instruction", this::instruction);
        intents.onInitiate("esim", (user, req) -> purchase(intents, user, req));
        intents.onInitiate("esim_topup", (user, req) -> topup(intents, user, req));
    }

    // ---- test API ----

    public synchronized void addCountry(String code, String name) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("name", name);
        c.put("image", "https://esim.example/flags/" + code + ".png");
        c.put("code", code);
        c.put("slug", name.toLowerCase().replace(' ', '-'));
        countries.put(code, c);
    }

    /** A package of a country: type "sim" is bought as a new eSIM, "topup" adds to one of that country. */
    public synchronized void addPackage(String countryCode, String id, String type, int dataMb, int days, int priceNp, String apnType) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("type", type);
        p.put("title", id.replace('-', ' '));
        p.put("amount", priceNp);
        p.put("price_np", priceNp);
        p.put("day", days);
        p.put("is_unlimited", false);
        p.put("data", dataMb >= 1024 && dataMb % 1024 == 0 ? dataMb / 1024 + " GB" : dataMb + " MB");
        p.put("short_info", "Data only, no calls or SMS.");
        p.put("image", "https://esim.example/packages/" + id + ".png");
        p.put("info", List.of("Valid for " + days + " days from installation."));
        p.put("apn_type", apnType);
        p.put("apn_value", "manual".equals(apnType) ? "internet" : null);
        p.put("country", countryCode);
        p.put("data_mb", dataMb);
        packages.put(id, p);
    }

    /** An eSIM of this package bought earlier by the user with this number; returns its ICCID. */
    public synchronized String issue(String phone, String packageId) {
        return (String) issue(state.userByPhone(phone), packages.get(packageId)).json.get("iccid");
    }

    /** The ICCIDs of the eSIMs the user with this number bought, oldest first. */
    public synchronized List<String> iccids(String phone) {
        String userId = state.userByPhone(phone).id;
        List<String> out = new ArrayList<>();
        for (Sim s : sims) if (s.userId.equals(userId)) out.add((String) s.json.get("iccid"));
        return out;
    }

    /** The data an eSIM can still use, in MB. */
    public synchronized int remainingMb(String iccid) {
        Sim s = sim(iccid);
        return s.totalMb - s.usedMb;
    }

    /** The phone used this much data on the eSIM. */
    public synchronized void useData(String iccid, int mb) {
        Sim s = sim(iccid);
        s.usedMb = Math.min(s.totalMb, s.usedMb + mb);
    }

    // ---- endpoints ----

    private synchronized Reply countryList() {
        return Reply.json(200, Map.of("data", new ArrayList<>(countries.values())));
    }

    private synchronized Reply packageList(Request req) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : packages.values())
            if (p.get("country").equals(req.param("country")) && p.get("type").equals("sim")) out.add(forApp(p));
        return Reply.json(200, Map.of("data", out));
    }

    private synchronized Reply purchases(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(401, Map.of("code", State.CODE_INVALID_TOKEN));
        List<Object> out = new ArrayList<>();
        for (Sim s : sims) if (s.userId.equals(u.id)) out.add(s.json);
        return Reply.json(200, Map.of("data", out));
    }

    /** The usage of one of the user's eSIMs and the top-ups sold for its country. */
    private synchronized Reply detail(Request req) {
        State.User u = state.auth(req);
        Sim s = sims.stream().filter(x -> x.json.get("iccid").equals(req.param("iccid"))).findFirst().orElse(null);
        if (u == null || s == null || !s.userId.equals(u.id)) return Reply.json(404, Map.of("code", 0));
        Map<String, Object> usage = new LinkedHashMap<>();
        usage.put("remaining", s.totalMb - s.usedMb);
        usage.put("total", s.totalMb);
        usage.put("expired_at", TIME.format(s.expires));
        usage.put("status", LocalDateTime.now().isAfter(s.expires) ? "EXPIRED" : s.usedMb >= s.totalMb ? "FINISHED" : "ACTIVE");
        List<Object> topups = new ArrayList<>();
        for (Map<String, Object> p : packages.values())
            if (p.get("country").equals(s.country) && p.get("type").equals("topup")) topups.add(forApp(p));
        return Reply.json(200, Map.of("code", 1, "data", Map.of("usage", usage, "packages", topups)));
    }

    /** The eSIM a paid purchase issued; nothing (404) until that purchase is paid. */
    private synchronized Reply instruction(Request req) {
        State.User u = state.auth(req);
        Sim s = byIntent.get(req.param("intent"));
        if (u == null || s == null || !s.userId.equals(u.id)) return Reply.json(404, Map.of("code", 0));
        return Reply.json(200, Map.of("code", 1, "data", s.json));
    }

    // ---- payments ----

    /** Params {amount, package_id}: a "sim" package at its price. Paid, it issues a new eSIM. */
    private synchronized VendorIntentApi.Intent purchase(VendorIntentApi intents, State.User user, Request req) {
        Map<String, Object> p = packages.get(req.param("package_id"));
        if (p == null || !p.get("type").equals("sim") || !pricedAt(p, req.param("amount"))) return null;
        VendorIntentApi.Intent[] intent = new VendorIntentApi.Intent[1];
        intent[0] = intents.create(user, VENDOR_ID, VENDOR_NAME, "eSIM " + p.get("title"), ((Number) p.get("price_np")).doubleValue(), () -> {
            synchronized (EsimApi.this) {
                byIntent.put(intent[0].id, issue(user, p));
            }
        });
        return intent[0];
    }

    /** Params {amount, package_id, iccid}: a "topup" package of the eSIM's country, for one of the user's eSIMs. */
    private synchronized VendorIntentApi.Intent topup(VendorIntentApi intents, State.User user, Request req) {
        Map<String, Object> p = packages.get(req.param("package_id"));
        Sim s = sims.stream().filter(x -> x.json.get("iccid").equals(req.param("iccid"))).findFirst().orElse(null);
        if (p == null || s == null || !s.userId.equals(user.id) || !p.get("type").equals("topup")
                || !p.get("country").equals(s.country) || !pricedAt(p, req.param("amount"))) return null;
        return intents.create(user, VENDOR_ID, VENDOR_NAME, "eSIM top-up " + p.get("title"), ((Number) p.get("price_np")).doubleValue(), () -> {
            synchronized (EsimApi.this) {
                s.totalMb += (Integer) p.get("data_mb");
                LocalDateTime from = s.expires.isAfter(LocalDateTime.now()) ? s.expires : LocalDateTime.now();
                s.expires = from.plusDays((Integer) p.get("day"));
            }
        });
    }

    private Sim issue(State.User user, Map<String, Object> p) {
        Sim s = new Sim();
        s.userId = user.id;
        s.country = (String) p.get("country");
        s.totalMb = (Integer) p.get("data_mb");
        s.expires = LocalDateTime.now().plusDays((Integer) p.get("day"));
        String matching = state.hex(8).toUpperCase();
        s.json.put("id", sims.size() + 1);
        s.json.put("created_at", TIME.format(LocalDateTime.now()));
        s.json.put("iccid", "8997" + String.format("%016d", Math.abs(state.random.nextLong()) % 10_000_000_000_000_000L));
        s.json.put("lpa", "smdp.esim.example");
        s.json.put("matching_id", matching);
        s.json.put("qrcode", "LPA:1$smdp.esim.example$" + matching);
        s.json.put("apn_type", p.get("apn_type"));
        s.json.put("apn_value", p.get("apn_value"));
        s.json.put("is_roaming", true);
        s.json.put("packageId", p.get("id"));
        s.json.put("packageName", p.get("title"));
        sims.add(s);
        return s;
    }

    private static boolean pricedAt(Map<String, Object> p, String amount) {
        try {
            return Math.abs(Double.parseDouble(amount) - ((Number) p.get("price_np")).doubleValue()) < 0.01;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static Map<String, Object> forApp(Map<String, Object> p) {
        Map<String, Object> out = new LinkedHashMap<>(p);
        out.remove("country");
        out.remove("data_mb");
        return out;
    }

    private Sim sim(String iccid) {
        for (Sim s : sims) if (s.json.get("iccid").equals(iccid)) return s;
        throw new IllegalArgumentException("no eSIM " + iccid);
    }
}
