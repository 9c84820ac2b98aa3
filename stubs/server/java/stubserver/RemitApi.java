package stubserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The remittance server (sandbox.remit.example/v1, the app's BASE_URL_REMITT): an OAuth password
 * grant for the app's remittance account, that account's saved receivers, the banks of Nepal, the
 * exchange rate and service charge of the day, and the orders sent (Order/Remit), which check the
 * amount, the receiver and that the rate and charge quoted are the current ones.
 */
public final class RemitApi {
    static final String HOST = "sandbox.remit.example";
    /** The app's remittance account (RemittanceActivity signs in with it). */
    static final String ACCOUNT = "9770000000000", PASSWORD = "REMIT_PASSWORD";
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final State state;
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, Map<String, Object>> receivers = new LinkedHashMap<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private long nextReceiverId = 101, nextOrderId = 2001;
    /** The current quote: the rate id changes with setRate, so an order must carry the latest one. */
    private long rateId = 1, chargeId = 1;
    private double rate = 3.25, serviceCharge = 150;
    /** While set, order/Orders answers a server error (500). */
    private boolean ordersDown;

    private static final String[][] BANKS = {{"NICENPKA", "NIC Asia Bank"}, {"GLBBNPKA", "Global IME Bank"}, {"NARBNPKA", "Nabil Bank"}};

    RemitApi(State state, Router router) {
        this.state = state;
        router.post(HOST, "v1/token", this::token);
        router.get(HOST, "v1/account/Receivers/BANK", this::receivers);
        router.post(HOST, "v1/account/Receiver", this::saveReceiver);
        router.get(HOST, "v1/account/DeleteReceiver/{id}", this::deleteReceiver);
        router.get(HOST, "v1/common/Banks/{currency}/BANK", this::banks);
        router.get(HOST, "v1/Order/ExchangeRate/{from}/{to}", this::exchangeRate);
        router.get(HOST, "v1/Order/ServiceCharge/{from}/{to}", this::serviceCharge);
        router.post(HOST, "v1/Order/Remit", this::remit);
        router.get(HOST, "v1/order/Orders", this::orders);
    }

    // ---- test API ----

    /** Test API: a new rate of the day; quotes taken before it are refused. */
    public synchronized void setRate(double rate) {
        this.rate = rate;
        rateId++;
    }

    /** Test API: order/Orders answers a server error while on (off at start). */
    public synchronized void ordersDown(boolean on) {
        ordersDown = on;
    }

    /** Test API: the orders sent so far (amount and receiver's name). */
    public synchronized List<String> orders() {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> o : orders) out.add(o.get("Amount") + " to " + ((Map<?, ?>) o.get("Product")).get("Name"));
        return out;
    }

    /** Test API: the saved receivers' names. */
    public synchronized List<String> receiverNames() {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> r : receivers.values()) out.add((String) r.get("FullName"));
        return out;
    }

    // ---- endpoints ----

    private static Reply error(int status, String message) {
        return Reply.json(status, Map.of("error", "invalid_request", "error_description", message));
    }

    private synchronized Reply token(Request req) {
        if (!"password".equals(req.param("grant_type"))) return Reply.json(400, Map.of("error", "unsupported_grant_type"));
        if (!ACCOUNT.equals(req.param("username")) || !PASSWORD.equals(req.param("password")))
            return Reply.json(400, Map.of("error", "invalid_grant", "error_description", "The user name or password is incorrect."));
        String token = state.hex(24);
        tokens.put(token, System.currentTimeMillis() + 3600_000L);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", token);
        m.put("token_type", "bearer");
        m.put("expires_in", 3599);
        return Reply.json(200, m);
    }

    /** True when the request carries a live "Authorization: bearer &lt;token&gt;". */
    private boolean authorized(Request req) {
        String h = req.header("Authorization");
        if (h == null || !h.toLowerCase().startsWith("bearer ")) return false;
        Long until = tokens.get(h.substring(7).trim());
        return until != null && until > System.currentTimeMillis();
    }

    private synchronized Reply receivers(Request req) {
        if (!authorized(req)) return error(401, "Authorization has been denied for this request.");
        return Reply.json(200, new ArrayList<>(receivers.values()));
    }

    private synchronized Reply saveReceiver(Request req) {
        if (!authorized(req)) return error(401, "Authorization has been denied for this request.");
        String name = req.param("FullName"), account = req.param("BankAccountNo"), bankCode = req.param("BankCode");
        if (name == null || name.isBlank()) return error(400, "FullName is required.");
        if (account == null || !account.matches("\\d{6,20}")) return error(400, "BankAccountNo is not valid.");
        String bankName = null;
        for (String[] b : BANKS) if (b[0].equals(bankCode)) bankName = b[1];
        if (bankName == null) return error(400, "BankCode is not valid.");
        Map<String, Object> r = new LinkedHashMap<>();
        long id = nextReceiverId++;
        r.put("ReceiverId", id);
        r.put("ReceiverStatusId", "20");
        r.put("FullName", name.trim());
        r.put("Address1", req.param("Address1"));
        r.put("PhoneNumber", req.param("PhoneNumber"));
        r.put("City", req.param("City"));
        r.put("BankAccountNo", account);
        r.put("BankBranch", req.param("BankBranch"));
        r.put("BankName", bankName);
        r.put("BankCode", bankCode);
        r.put("Currency", req.param("Currency"));
        receivers.put(id, r);
        return Reply.json(200, Map.of());
    }

    private synchronized Reply deleteReceiver(Request req) {
        if (!authorized(req)) return error(401, "Authorization has been denied for this request.");
        try {
            if (receivers.remove(Long.parseLong(req.pathParam("id"))) == null) return error(404, "No such receiver.");
        } catch (NumberFormatException e) {
            return error(400, "No such receiver.");
        }
        return Reply.json(200, Map.of());
    }

    private synchronized Reply banks(Request req) {
        if (!authorized(req)) return error(401, "Authorization has been denied for this request.");
        List<Map<String, Object>> out = new ArrayList<>();
        if ("NPR".equals(req.pathParam("currency"))) for (String[] b : BANKS) out.add(Map.of("BankCode", b[0], "BankName", b[1]));
        return Reply.json(200, Map.of("BankLists", out));
    }

    private synchronized Reply exchangeRate(Request req) {
        if (!authorized(req)) return error(401, "Authorization has been denied for this request.");
        if (!"NPR".equals(req.pathParam("to"))) return error(400, "Only payouts in NPR are offered.");
        return Reply.json(200, Map.of("Id", rateId, "ExchangeRate", rate, "FromCurrency", req.pathParam("from"), "ToCurrency", "NPR"));
    }

    private synchronized Reply serviceCharge(Request req) {
        if (!authorized(req)) return error(401, "Authorization has been denied for this request.");
        return Reply.json(200, Map.of("Id", chargeId, "ServiceCharge", serviceCharge));
    }

    /** Sends money to a saved receiver at the quoted rate; the order is kept (order/Orders). */
    private synchronized Reply remit(Request req) {
        if (!authorized(req)) return error(401, "Authorization has been denied for this request.");
        double amount;
        try {
            amount = Double.parseDouble(req.param("Amount"));
        } catch (RuntimeException e) {
            return error(400, "Amount is required.");
        }
        if (!(amount > 0)) return error(400, "Amount must be more than 0.");
        Map<String, Object> receiver;
        try {
            receiver = receivers.get(Long.parseLong(req.param("ReceiverId")));
        } catch (RuntimeException e) {
            receiver = null;
        }
        if (receiver == null) return error(400, "ReceiverId is not valid.");
        if (!String.valueOf(rateId).equals(req.param("ExchangeRateId"))) return error(400, "The exchange rate has changed; get a new quote.");
        if (!String.valueOf(chargeId).equals(req.param("ServiceChargeId"))) return error(400, "The service charge has changed; get a new quote.");
        long id = nextOrderId++;
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("Id", id);
        o.put("CustomNumber", "SG_CPL-" + LocalDate.now(ZoneOffset.UTC).toString().replace("-", "").substring(2) + "-" + id);
        o.put("Amount", amount);
        o.put("PayoutAmount", Math.round(amount * rate * 100) / 100.0);
        o.put("ServiceCharge", serviceCharge);
        o.put("OrderStatus", "Processing");
        o.put("CreatedOnUtc", CREATED.format(Instant.now()));
        o.put("Description", "Money send to " + receiver.get("FullName") + ".");
        o.put("Purpose", req.param("Purpose"));
        o.put("PaymentMethod", req.param("PaymentMethod"));
        o.put("Product", Map.of("Name", receiver.get("FullName")));
        orders.add(o);
        return Reply.json(200, o);
    }

    private synchronized Reply orders(Request req) {
        if (!authorized(req)) return error(401, "Authorization has been denied for this request.");
        if (ordersDown) return Reply.json(500, Map.of("Message", "An error has occurred."));
        List<Map<String, Object>> out = new ArrayList<>(orders);
        java.util.Collections.reverse(out);
        return Reply.json(200, out);
    }
}
