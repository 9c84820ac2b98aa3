// Stand-in for the app's learn (edX) endpoints on the pay server: api/v1/edx catalogue, organisations, subjects, price, course details and course payment.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

/**
 * A small course catalogue, filtered by organisation, subject or keywords, in pages of 10. Prices are
 * in US dollars; getPrice gives the rupee rate. A course run is paid from the wallet (its price
 * times the rate, checked against the amount sent); the prepaid code and the bank gateway are
 * payment stand-ins that stay unpaid. Paid enrolments are kept per user.
 */
public final class LearnApi {
    static final String HOST = WalletApi.HOST;
    static final double RATE = 133.0;
    /** ConfirmCourcePaymentActivity's fixed bank id for a prepaid code. */
    static final String PREPAID_BANK = "5e033e971ddd5816c892e384";

    private final State state;
    private final WalletApi wallet;
    private final Supplier<String> baseUrl;
    private final List<Map<String, Object>> courses = new ArrayList<>();
    private final Map<String, List<String>> enrolments = new HashMap<>();

    LearnApi(State state, Router router, WalletApi wallet, Supplier<String> baseUrl) {
        this.state = state;
        this.wallet = wallet;
        this.baseUrl = baseUrl;
        course("HarvardX+CS50", "CS50's Introduction to Computer Science", "HarvardX: Harvard University", "Computer Science", 90);
        course("MITx+6.00.1x", "Introduction to Computer Science and Programming Using Python", "MITx: Massachusetts Institute of Technology", "Computer Science", 75);
        course("HarvardX+PH125.1x", "Data Science: R Basics", "HarvardX: Harvard University", "Data Analysis & Statistics", 50);
        router.get(HOST, "api/v1/edx/organizationList", req -> authed(req, u -> ok("organizationList", distinct("organizations"))));
        router.get(HOST, "api/v1/edx/subjectList", req -> authed(req, u -> ok("subjectList", distinct("subjects"))));
        router.get(HOST, "api/v1/edx/catelogList", this::catalog);
        router.post(HOST, "api/v1/edx/getPrice", this::price);
        router.get(HOST, "api/v1/edx/getCourseDetails", this::details);
        router.post(HOST, "api/v1/edx", this::pay);
    }

    /** Test API: the course keys the user (by number) has paid for. */
    public synchronized List<String> enrolmentsOf(String phone) {
        return new ArrayList<>(enrolments.getOrDefault(state.userByPhone(phone).id, List.of()));
    }

    private void course(String key, String title, String org, String subject, long price) {
        Map<String, Object> run = new LinkedHashMap<>();
        run.put("key", "course-v1:" + key + "+2026");
        run.put("availability", "Current");
        run.put("start", "2026-01-15T00:00:00Z");
        run.put("end", "2026-12-31T00:00:00Z");
        run.put("pacing_type", "self_paced");
        run.put("weeks_to_complete", 10);
        run.put("min_effort", 4);
        run.put("max_effort", 8);
        run.put("estimated_hours", 10 * (4 + 8) / 2); // weeks times the mean hours a week
        run.put("enrollment_mode", "verified");
        run.put("first_enrollable_paid_seat_price", price);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("_id", state.hex(12));
        c.put("key", key);
        c.put("uuid", state.hex(16));
        c.put("title", title);
        c.put("short_description", title + ".");
        c.put("full_description", "<p>" + title + ", a course of " + org + ".</p>");
        c.put("image_url", "");
        c.put("organizations", List.of(org));
        c.put("subjects", List.of(subject));
        c.put("languages", List.of("English"));
        c.put("seat_types", List.of("verified"));
        c.put("content_type", "course");
        c.put("course_runs", List.of(run));
        courses.add(c);
    }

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

    private static Reply ok(String key, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", "Success");
        data.put(key, value);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("status_code", 200);
        m.put("time", System.currentTimeMillis());
        m.put("data", data);
        return Reply.json(200, m);
    }

    @SuppressWarnings("unchecked")
    private List<String> distinct(String key) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> c : courses) for (String v : (List<String>) c.get(key)) if (!out.contains(v)) out.add(v);
        return out;
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    @SuppressWarnings("unchecked")
    private Reply catalog(Request req) {
        return authed(req, u -> {
            String org = req.param("organizations"), subject = req.param("subjects"), words = req.param("keyWords");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> c : courses) {
                if (!blank(org) && !((List<String>) c.get("organizations")).contains(org)) continue;
                if (!blank(subject) && !((List<String>) c.get("subjects")).contains(subject)) continue;
                if (!blank(words) && !((String) c.get("title")).toLowerCase(Locale.ROOT).contains(words.toLowerCase(Locale.ROOT).trim())) continue;
                found.add(c);
            }
            int page;
            try {
                page = Math.max(1, Integer.parseInt(req.param("page")));
            } catch (RuntimeException e) {
                page = 1;
            }
            int from = Math.min(found.size(), (page - 1) * 10);
            return ok("catalog", found.subList(from, Math.min(found.size(), from + 10)));
        });
    }

    /** POST getPrice with header amount (US dollars): the rupees. */
    private Reply price(Request req) {
        return authed(req, u -> {
            double usd;
            try {
                usd = Double.parseDouble(req.header("amount"));
            } catch (RuntimeException e) {
                return Reply.json(400, Map.of("code", 0, "message", "amount is required."));
            }
            return Reply.json(200, Map.of("code", 1, "time", System.currentTimeMillis(), "data", Map.of("amount", usd * RATE)));
        });
    }

    private Map<String, Object> byKey(String key) {
        for (Map<String, Object> c : courses) if (c.get("key").equals(key)) return c;
        return null;
    }

    private Reply details(Request req) {
        return authed(req, u -> {
            Map<String, Object> c = byKey(req.param("courseKey"));
            if (c == null) return Reply.json(404, Map.of("code", 0, "message", "This course is not available."));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("key", c.get("key"));
            d.put("title", c.get("title"));
            d.put("full_description", c.get("full_description"));
            d.put("outcome", "<p>What you will learn in " + c.get("title") + ".</p>");
            d.put("owners", List.of(Map.of("name", ((List<?>) c.get("organizations")).get(0), "banner_image_url", "")));
            d.put("course_runs", c.get("course_runs"));
            return ok("course_details", d);
        });
    }

    /** ConfirmPaymentResponse; a refusal is an HTTP error, as the app reads any 2xx as paid. */
    private static Reply answer(int http, String status, String message, Map<String, Object> extra) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", status);
        data.put("message", message);
        if (extra != null) data.putAll(extra);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", http == 200 ? 1 : 0);
        m.put("status", http == 200 ? 1 : 0);
        m.put("message", message);
        m.put("data", data);
        return Reply.json(http, m);
    }

    /** The bank code of a bank id of the wallet's bank list (asked over loopback like the app does), or null. */
    private String bankCode(Request req, String id) {
        try {
            HttpRequest get = HttpRequest.newBuilder(URI.create(baseUrl.get() + "/" + HOST + "/api/v1/banks"))
                    .header("apikey", String.valueOf(req.header("apikey")))
                    .header("access-token", String.valueOf(req.header("access-token"))).GET().build();
            String body = HttpClient.newHttpClient().send(get, HttpResponse.BodyHandlers.ofString()).body();
            JsonArray banks = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("bank");
            for (JsonElement b : banks) {
                if (id.equals(b.getAsJsonObject().get("_id").getAsString())) return b.getAsJsonObject().get("bankCode").getAsString();
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /** POST api/v1/edx {servicesId, amount, bank, email, courseKey, courseRunsKey}. */
    @SuppressWarnings("unchecked")
    private Reply pay(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        String email = req.param("email"), bank = req.param("bank");
        if (blank(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return answer(400, "Failed", "Enter a valid email.", null);
        Map<String, Object> run = null;
        Map<String, Object> c;
        synchronized (this) {
            c = byKey(req.param("courseKey"));
            if (c != null) for (Map<String, Object> r : (List<Map<String, Object>>) c.get("course_runs")) if (r.get("key").equals(req.param("courseRunsKey"))) run = r;
        }
        if (run == null) return answer(404, "Failed", "This course is not available.", null);
        long price = ((Number) run.get("first_enrollable_paid_seat_price")).longValue();
        try {
            if (Double.parseDouble(req.param("amount")) != price) return answer(400, "Failed", "The amount does not match the course price.", null);
        } catch (RuntimeException e) {
            return answer(400, "Failed", "Enter a valid amount.", null);
        }
        if (PREPAID_BANK.equals(bank)) {
            return answer(200, "Pending", "Pay with this code to get your course.", Map.of("referenceId", state.hex(5).toUpperCase(Locale.ROOT)));
        }
        String code = blank(bank) ? null : bankCode(req, bank);
        if (code == null) return answer(400, "Failed", "Select a payment method.", null);
        if (!code.equals("WALLET_KKWALLET")) {
            return answer(200, "Pending", "Continue to your bank.", Map.of("apiurl", "https://" + HOST + "/gateway/" + code.toLowerCase(Locale.ROOT)));
        }
        String refused = wallet.pay(u, wallet.pin(u.international()), price * RATE, "Course " + c.get("title"), "EDX");
        if (refused != null) return answer(402, "Failed", refused, null);
        synchronized (this) {
            enrolments.computeIfAbsent(u.id, k -> new ArrayList<>()).add((String) c.get("key"));
        }
        return answer(200, "Success", "Your course code is sent to " + email + ".", null);
    }
}
