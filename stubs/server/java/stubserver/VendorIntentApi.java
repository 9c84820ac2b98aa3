package stubserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Vendor payment intents, as the vendor payment sheet (VendorPaymentBottomSheet and
 * VendorPaymentFragment) uses them: a feature starts a payment (its own endpoint, or
 * nimbuzz-pay/initiate/{slug}/payment for a slug it registers) and gets an intent id back in a URL;
 * the sheet verifies the intent (vendor, amount, purpose) and pays it with the user's wallet PIN.
 * A payment goes through only when the user's wallet, set by a test, has that PIN and the balance;
 * otherwise it stays unpaid.
 */
public final class VendorIntentApi {
    static final String PAY_HOST = "admin.pay.example";
    /** Where the app's vendor payment links point; the intent is read from the "intent" parameter. */
    static final String PAY_LINK = "https://vendor-qr.example/#/pay?intent=";

    static final class Intent {
        final String id, userId, vendorId, vendorName, purpose;
        final double amount;
        final Runnable onPaid;
        boolean paid;

        Intent(String id, String userId, String vendorId, String vendorName, String purpose, double amount, Runnable onPaid) {
            this.id = id;
            this.userId = userId;
            this.vendorId = vendorId;
            this.vendorName = vendorName;
            this.purpose = purpose;
            this.amount = amount;
            this.onPaid = onPaid;
        }
    }

    private final State state;
    /** The wallet the intents are paid from (set by StubServer once it exists). */
    WalletApi wallet;
    private final Map<String, Intent> intents = new HashMap<>();
    /** Starters of nimbuzz-pay slugs: (user, request) to a new intent, or to null when the request is refused. */
    private final Map<String, BiFunction<State.User, Request, Intent>> starters = new HashMap<>();

    VendorIntentApi(State state, Router router) {
        this.state = state;
        state.vendorIntents = this;
        router.post(ChatApi.HOST, "api/v3/nimbuzz-pay/initiate/{slug}/payment", this::initiate);
        router.get(PAY_HOST, "api/v4/vendor/intent/verify", this::verify);
        router.post(PAY_HOST, "api/v4/vendor/intent/payment", this::pay);
    }

    /** Lets a feature start payments for its slug. */
    synchronized void onInitiate(String slug, BiFunction<State.User, Request, Intent> starter) {
        starters.put(slug, starter);
    }

    /** A new unpaid intent of this user; onPaid runs once when it is paid. */
    synchronized Intent create(State.User user, String vendorId, String vendorName, String purpose, double amount, Runnable onPaid) {
        Intent intent = new Intent(state.hex(12), user.id, vendorId, vendorName, purpose, amount, onPaid);
        intents.put(intent.id, intent);
        return intent;
    }

    /** The intent with this id, or null. */
    synchronized Intent intent(String id) {
        return intents.get(id);
    }

    /** Test API: the wallet PIN and balance of the user with this number. */
    public void setWallet(String phone, String pin, double balance) {
        wallet.setPin(phone, pin);
        wallet.deposit(phone, balance - wallet.balance(phone));
    }

    public Double balance(String phone) {
        return wallet.pin(phone) == null ? null : wallet.balance(phone);
    }

    private Reply initiate(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        BiFunction<State.User, Request, Intent> starter;
        synchronized (this) {
            starter = starters.get(req.pathParam("slug"));
        }
        Intent intent = starter == null ? null : starter.apply(u, req);
        if (intent == null) return Reply.code(RegistrationApi.CODE_INVALID_PARAM);
        return Reply.json(200, Map.of("code", 1, "url", PAY_LINK + intent.id));
    }

    /** VendorDeepLinkPayment: {status, data: {_id, amount, purpose, vendor: {_id, name}}}. */
    private Reply verify(Request req) {
        State.User u = state.auth(req);
        Intent intent;
        synchronized (this) {
            intent = intents.get(req.param("intent"));
        }
        if (u == null || intent == null || !intent.userId.equals(u.id) || intent.paid) return Reply.json(200, Map.of("status", 0));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("_id", intent.id);
        data.put("amount", amount(intent.amount));
        data.put("purpose", intent.purpose);
        data.put("vendor", Map.of("_id", intent.vendorId, "name", intent.vendorName));
        return Reply.json(200, Map.of("status", 1, "data", data));
    }

    /** CheckOutData {intent, pin} to CheckOutResponse {status, message, data}; data only when paid. */
    private Reply pay(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(200, Map.of("status", 0, "message", "Please sign in again."));
        Intent intent;
        synchronized (this) {
            intent = intents.get(req.param("intent"));
            if (intent == null || !intent.userId.equals(u.id)) return Reply.json(200, Map.of("status", 0, "message", "Invalid payment request."));
            if (intent.paid) return Reply.json(200, Map.of("status", 0, "message", "This payment is already made."));
            String refused = wallet.pay(u, req.param("pin"), intent.amount, "Paid to " + intent.vendorName, "VENDOR");
            if (refused != null) return Reply.json(200, Map.of("status", 0, "message", refused));
            intent.paid = true;
        }
        intent.onPaid.run();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("_id", intent.id);
        data.put("totalOrderAmount", amount(intent.amount));
        return Reply.json(200, Map.of("status", 1, "message", "Rs. " + amount(intent.amount) + " paid to " + intent.vendorName + ".", "data", data));
    }

    static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(java.util.Locale.ROOT, "%.2f", value);
    }
}
