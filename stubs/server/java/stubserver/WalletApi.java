/*
 * Keeps each user's wallet, money requests, bank loads, bus bookings, searched flights and
 * remittances in maps, and answers the wallet routes the constructor registers after seedCatalogue
 * has filled the catalogue, banks and billers' accounts. Most handlers go through authed, which
 * resolves the token through State and then runs the body while holding this object's lock.
 * Payments share one path: checkPaymentPin where the route checks a PIN, then debit, which refuses
 * an amount that is not positive or exceeds the balance, and otherwise lowers the balance and
 * appends a statement entry. Two-step flows keep state between calls: the older transfer and an
 * accepted money request park a PendingTransfer with a six-digit code until verifyTransfer moves
 * the money, and loadFund records an unpaid Load that only gateway or payLastLoad credits. The
 * promos field has to be set before an internet payment, since payInternet calls it without a null
 * check.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The wallet server (admin.pay.example, the app's BASE_URL_PAY): each user's wallet with its PIN,
 * balance and statement; the service catalogue (top-up, bills, internet, bus, flights, City
 * Express, sending and receiving); transfers and money requests between users (the older transfer waits for an SMS code);
 * bill look-ups against the billers' accounts kept here; favourites; loading from a bank (stays
 * unpaid until a test's own call pays it) and withdrawing to a bank account. Every payment checks
 * the amount and the balance and, where the app sends it, the PIN; a refused payment answers
 * status -999 with the reason, as the app reads it. Also the coins total the wallet screen shows
 * (chat server, api/v3/coins). While the wallet maintenance switch is on, the balance answers -998.
 */
public final class WalletApi {
    static final String HOST = "admin.pay.example";
    /** ConfirmPaymentResponse / TransferFundResponse status of a refused payment (the app offers to load funds). */
    static final int STATUS_REFUSED = -999;
    /** ErrorUtils: response_code_log_in_invalid_param. */
    static final int CODE_INVALID_PARAM = 4000052;
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    private final State state;
    private final ChatApi chat;
    private final Map<String, Wallet> wallets = new HashMap<>();
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<Map<String, Object>> services = new ArrayList<>();
    private final List<Map<String, Object>> banks = new ArrayList<>();
    /** The billers' accounts: key "SERVICE|office|customer|sc" (NEA, NWS, UBSW) or "SERVICE|user" (internet). */
    private final Map<String, Bill> bills = new HashMap<>();
    private final Map<String, MoneyRequest> requests = new LinkedHashMap<>();
    private final Map<String, Load> loads = new HashMap<>();
    private final Map<String, Booking> bookings = new HashMap<>();
    private final Map<String, Map<String, Object>> heldFlights = new HashMap<>();
    /** Remittances sent from abroad by control number: receiver's user id, sender, amount; "received" once in the wallet. */
    private final Map<String, Map<String, Object>> remittances = new HashMap<>();
    /** The promo codes a payment's promoCode is taken off with (NimbucksApi's, set by StubServer). */
    NimbucksApi promos;

    static final class Wallet {
        String pin;
        double balance;
        final List<Map<String, Object>> transactions = new ArrayList<>();
        final List<Map<String, Object>> favorites = new ArrayList<>();
        /** The older transfer, waiting for the SMS code sent to the sender. */
        PendingTransfer pending;
        String lastCode;
    }

    static final class PendingTransfer {
        final String toUserId, code, purpose, requestId;
        final double amount;

        PendingTransfer(String toUserId, double amount, String purpose, String code, String requestId) {
            this.toUserId = toUserId;
            this.amount = amount;
            this.purpose = purpose;
            this.code = code;
            this.requestId = requestId;
        }
    }

    static final class Bill {
        final String customerName;
        double due;

        Bill(String customerName, double due) {
            this.customerName = customerName;
            this.due = due;
        }
    }

    static final class MoneyRequest {
        final String id, fromUserId, toUserId, purpose, created;
        final double amount;
        String status = "pending";

        MoneyRequest(String id, String fromUserId, String toUserId, double amount, String purpose, String created) {
            this.id = id;
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.amount = amount;
            this.purpose = purpose;
            this.created = created;
        }
    }

    static final class Load {
        final String id, userId;
        final double amount;
        boolean paid;

        Load(String id, String userId, double amount) {
            this.id = id;
            this.userId = userId;
            this.amount = amount;
        }
    }

    /** Seats held on a bus trip for a user until the ticket is paid. */
    static final class Booking {
        final String ticketSrlNo, userId, tripId;
        final List<String> seats;
        String passenger, boardingPoint;
        boolean paid;

        Booking(String ticketSrlNo, String userId, String tripId, List<String> seats) {
            this.ticketSrlNo = ticketSrlNo;
            this.userId = userId;
            this.tripId = tripId;
            this.seats = seats;
        }
    }

    WalletApi(State state, Router router, ChatApi chat) {
        this.state = state;
        this.chat = chat;
        seedCatalogue();
        router.get(ChatApi.HOST, "api/v3/coins", this::coins);
        router.post(HOST, "api/v1/walletpin/set", this::savePin);
        router.post(HOST, "api/v1/walletpin/check", this::checkPin);
        router.post(HOST, "api/v4/account/balance", this::balanceV4);
        router.get(HOST, "api/v1/wallet/checkBalance", this::balanceV1);
        router.post(HOST, "api/v4/transactions", this::transactions);
        router.get(HOST, "api/v1/ServicesCategory", req -> authed(req, u -> Reply.ok(Map.of("status", "Success", "servicesCategory", categories))));
        router.get(HOST, "api/v1/services", req -> authed(req, u -> Reply.ok(Map.of("services", services))));
        router.get(HOST, "api/v1/services/byCategory/{id}", this::servicesByCategory);
        router.get(HOST, "api/v1/banks", req -> authed(req, u -> Reply.ok(Map.of("status", "Success", "bank", banks))));
        router.get(HOST, "api/v1/rewards/calculate", this::rewards);
        // top-up
        router.post(HOST, "api/v1/services/topup", this::topup);
        // favourites
        router.post(HOST, "api/v1/favorites", this::addFavorite);
        router.get(HOST, "api/v1/favorites/listsByService", this::favorites);
        router.add("DELETE", HOST, "api/v1/favorites/{id}", this::deleteFavorite);
        // transfers and requests
        router.get(HOST, "api/v1/QRwalletTransfer/receiverDetails", this::receiverDetails);
        router.post(HOST, "api/v4/fund_transfer/payment", this::transferV4);
        router.post(HOST, "api/v1/walletTransfer", this::transferV1);
        router.post(HOST, "api/v1/walletTransfer/verify", this::verifyTransfer);
        router.post(HOST, "api/v1/requestWalletTransfer", this::requestMoney);
        router.get(HOST, "api/v1/requestWalletTransfer/myList", this::myRequests);
        router.post(HOST, "api/v1/requestWalletTransfer/accept/{id}", req -> answerRequest(req, true));
        router.post(HOST, "api/v1/requestWalletTransfer/reject/{id}", req -> answerRequest(req, false));
        // bills
        router.get(HOST, "api/v1/services/billpayment/nea/getofficecode", req -> officeCodes(req, NEA_OFFICES));
        router.get(HOST, "api/v1/services/billpayment/nepalWaterSupply/getofficecode", req -> officeCodes(req, NWS_OFFICES));
        router.get(HOST, "api/v1/services/billpayment/upabhoktaSamitiWater/getofficecode", req -> officeCodes(req, NWS_OFFICES));
        router.get(HOST, "api/v1/services/billpayment/nea/getbilldetails", req -> billDetail(req, "NEA"));
        router.get(HOST, "api/v1/services/billpayment/nepalWaterSupply/getbilldetails", req -> billDetail(req, "NWS"));
        router.get(HOST, "api/v1/services/billpayment/upabhoktaSamitiWater/getbilldetails", req -> billDetail(req, "UBSW"));
        router.get(HOST, "api/v1/services/billpayment/nea/getservicecharge", this::neaServiceCharge);
        router.post(HOST, "api/v1/services/billpayment/nea/payment", req -> payBill(req, "NEA"));
        router.post(HOST, "api/v1/services/billpayment/nepalWaterSupply/payment", req -> payBill(req, "NWS"));
        router.post(HOST, "api/v1/services/billpayment/upabhoktaSamitiWater/payment", req -> payBill(req, "UBSW"));
        // internet
        router.get(HOST, "api/v2/services/vianet/checkaccount", req -> internetAccount(req, "VIANET", "VianetCustomerId"));
        router.get(HOST, "api/v2/services/worldlink/checkaccount", req -> internetAccount(req, "WORLDLINK", "WlinkUserName"));
        router.get(HOST, "api/v2/services/classictech/checkaccount", req -> internetAccount(req, "CLASSICTECH", "UserName"));
        router.post(HOST, "api/v4/vianet/payment", req -> payInternet(req, "VIANET", "VianetCustomerId"));
        router.post(HOST, "api/v4/worldlink/payment", req -> payInternet(req, "WORLDLINK", "WlinkUserName"));
        router.post(HOST, "api/v4/classictech/payment", req -> payInternet(req, "CLASSICTECH", "UserName"));
        // the three internet screens' "Bank" choice posts here
        router.post(HOST, "api/v1/services/billpayment/worldlink/payment", this::bankPage);
        // bank: load and withdraw
        router.post(HOST, "api/v4/load_fund/payment", this::loadFund);
        router.post(HOST, "api/v4/load_fund/gateway", this::gateway);
        router.get(HOST, "api/v1/withdraw/nepalPayment/banks/list", req -> authed(req, u -> Reply.ok(Map.of("status", "Success", "bank", withdrawBanks()))));
        router.post(HOST, "api/v1/withdraw/nepalPayment/charges", this::withdrawCharges);
        router.post(HOST, "api/v1/withdraw/nepalPayment/confirmation", this::withdrawCheck);
        router.post(HOST, "api/v4/withdraw/payment", this::withdraw);
        // bus tickets
        router.get(HOST, "api/v1/services/bussewa/routes", req -> authed(req, u -> Reply.ok(Map.of("routes", BUS_ROUTES))));
        router.post(HOST, "api/v1/services/bussewa/trips", this::busTrips);
        router.post(HOST, "api/v1/services/bussewa/booking/refresh/{trip}", this::busTrips);
        router.post(HOST, "api/v1/services/bussewa/booking", this::busBook);
        router.post(HOST, "api/v1/services/bussewa/booking/passengerInfo", this::busPassenger);
        router.post(HOST, "api/v1/services/bussewa/payment", this::busPay);
        router.get(HOST, "api/v1/services/bussewa/myticketlist", this::busTickets);
        router.get(HOST, "api/v1/services/bussewa/myticketlist/details", this::busTicket);
        // flights
        router.post(HOST, "api/v2/services/domesticFlight/search", this::flightSearch);
        router.post(HOST, "api/v2/services/domesticFlight/book", this::flightBook);
        router.post(HOST, "api/v4/domestic_flight/payment", this::flightPay);
        // City Express remittance (the endpoints its service params name)
        router.post(HOST, "api/v4/city_express/details", this::cityExpressDetails);
        router.post(HOST, "api/v4/city_express/payment", this::cityExpressPay);
        router.post(HOST, "api/v4/city_express/receive/details", this::remittanceDetails);
        router.post(HOST, "api/v4/city_express/receive/payment", this::receiveRemittance);
    }

    // ---- test API ----

    /** Test API: puts money into the wallet of the user with this number (as a paid load from a bank would). */
    public synchronized void deposit(String phone, double amount) {
        Wallet w = wallet(state.userByPhone(phone));
        w.balance += amount;
        addTransaction(w, "credit", "Load fund", "LOAD_FUND", amount, null);
    }

    /** Test API: the id of the service with this short name (e.g. "NCELL", "NEA"), as the app gets it from the catalogue. */
    public synchronized String serviceId(String shortName) {
        return (String) serviceByName(shortName).get("_id");
    }

    /** Test API: the balance of the user with this number. */
    public synchronized double balance(String phone) {
        return wallet(state.userByPhone(phone)).balance;
    }

    /** Test API: the wallet PIN of the user with this number, as if the user had set it. */
    public synchronized void setPin(String phone, String pin) {
        wallet(state.userByPhone(phone)).pin = pin;
        state.userByPhone(phone).hasPin = pin != null;
    }

    /** Test API: the wallet PIN the user with this number set, or null. */
    public synchronized String pin(String phone) {
        return wallet(state.userByPhone(phone)).pin;
    }

    /** Test API: the last SMS code sent to the user with this number for a transfer or a lifestyle sale, or null. */
    public synchronized String lastCode(String phone) {
        return wallet(state.userByPhone(phone)).lastCode;
    }

    /** Test API: the bank confirms the last load the user with this number started (the gateway's callback). */
    public synchronized boolean payLastLoad(String phone) {
        State.User u = state.userByPhone(phone);
        Load last = null;
        for (Load l : loads.values()) if (l.userId.equals(u.id) && !l.paid) last = l;
        if (last == null) return false;
        completeLoad(last);
        return true;
    }

    /** Test API: money sent from abroad through City Express to the user with this number; returns its control number. */
    public synchronized String sendRemittance(String phone, String senderName, double amount) {
        String control = String.format("%010d", state.random.nextInt(1_000_000_000));
        remittances.put(control, new HashMap<>(Map.of("userId", state.userByPhone(phone).id, "senderName", senderName, "amount", amount)));
        return control;
    }

    /** Test API: the amount still due on a biller's account (e.g. "NEA|284|012.34.567A|987"), or null. */
    public synchronized Double due(String billKey) {
        Bill b = bills.get(billKey);
        return b == null ? null : b.due;
    }

    // ---- wallet, PIN and statement ----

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

    private Wallet wallet(State.User u) {
        return wallets.computeIfAbsent(u.id, k -> new Wallet());
    }

    /** ResponseData: {code, message}. */
    private static Reply message(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("time", System.currentTimeMillis());
        return Reply.json(200, m);
    }

    private Reply savePin(Request req) {
        return authed(req, u -> {
            String pin = req.param("pin");
            if (pin == null || !pin.matches("\\d{6}")) return message(CODE_INVALID_PARAM, "The PIN must be 6 digits.");
            wallet(u).pin = pin;
            u.hasPin = true;
            return message(1, "Your wallet PIN is set.");
        });
    }

    private Reply checkPin(Request req) {
        return authed(req, u -> {
            String pin = wallet(u).pin;
            if (pin == null) return message(CODE_INVALID_PARAM, "Set your wallet PIN first.");
            return pin.equals(req.param("pin")) ? message(1, "PIN verified.") : message(CODE_INVALID_PARAM, "Wrong PIN.");
        });
    }

    /** A payment that sends the PIN needs the wallet's PIN; null when it matches. */
    private Reply checkPaymentPin(Wallet w, Request req) {
        String pin = req.param("pin");
        if (w.pin == null || !w.pin.equals(pin)) return refused("Wrong PIN.");
        return null;
    }

    /** WalletBalanceResponse; status -998 while the wallet is in maintenance (ChatApi's switch). */
    private Reply balanceV4(Request req) {
        return authed(req, u -> {
            if (chat.walletMaintenance()) return Reply.json(200, Map.of("code", 1, "status", -998, "message", "The wallet is under maintenance."));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("_id", u.id);
            data.put("balance", wallet(u).balance);
            data.put("payoutBalance", 0);
            data.put("currency", "NPR");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", 1);
            m.put("status", 1);
            m.put("data", data);
            return Reply.json(200, m);
        });
    }

    private Reply balanceV1(Request req) {
        return authed(req, u -> Reply.ok(Map.of("status", "Success", "availableBalance", String.format("%.2f", wallet(u).balance),
                "availableRewardsBalance", "0")));
    }

    /** The statement, newest first, 20 a page ("page" in the body, from 1). */
    private Reply transactions(Request req) {
        return authed(req, u -> {
            int page = Math.max(1, intParam(req, "page", 1));
            List<Map<String, Object>> all = wallet(u).transactions;
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = all.size() - 1 - (page - 1) * 20, n = 0; i >= 0 && n < 20; i--, n++) out.add(all.get(i));
            return Reply.ok(Map.of("status", "Success", "transactions", out));
        });
    }

    private Map<String, Object> addTransaction(Wallet w, String type, String title, String service, double amount, Map<String, Object> rawParams) {
        Map<String, Object> t = new LinkedHashMap<>();
        String now = ZonedDateTime.now(ZoneOffset.UTC).format(CREATED);
        t.put("_id", state.hex(12));
        t.put("ref", "REF" + state.hex(5).toUpperCase());
        t.put("type", type);
        t.put("title", title);
        t.put("service", service);
        t.put("amount", amount);
        t.put("balance", w.balance);
        t.put("status", "success");
        t.put("created", now);
        t.put("updated", now);
        t.put("logo", "");
        t.put("refunded", false);
        if (rawParams != null) t.put("rawParams", rawParams);
        w.transactions.add(t);
        return t;
    }

    /**
     * For the other parts that pay from this wallet (the new wallet's services, vendor intents):
     * checks the PIN and takes the amount; null when paid, else the reason ("Wrong PIN." or a
     * refusal such as too little balance).
     */
    synchronized String pay(State.User u, String pin, double amount, String title, String service) {
        Wallet w = wallet(u);
        if (w.pin == null || !w.pin.equals(pin)) return "Wrong PIN.";
        return take(u, amount, title, service);
    }

    /** Takes the amount once the caller checked the SMS code it had sent (lifestyle sales); null when paid, else the refusal. */
    synchronized String take(State.User u, double amount, String title, String service) {
        Reply refused = debit(wallet(u), amount, title, service, null);
        return refused == null ? null : com.google.gson.JsonParser.parseString(refused.body).getAsJsonObject().get("message").getAsString();
    }

    /** A payment confirmed with an SMS code instead of the PIN: the code sent (lastCode reads it), or null when the balance cannot pay. */
    synchronized String sendCode(State.User u, double amount) {
        Wallet w = wallet(u);
        if (!(amount > 0) || w.balance < amount) return null;
        w.lastCode = code();
        return w.lastCode;
    }

    /** Pays money another part held (a sale's payment, or its refund) into the user's wallet. */
    synchronized void credit(State.User u, double amount, String title, String service) {
        Wallet w = wallet(u);
        w.balance += amount;
        addTransaction(w, "credit", title, service, amount, null);
    }

    /** The code of the bank with this id (as the bank list gives it), or null. */
    synchronized String bankCode(String id) {
        for (Map<String, Object> b : banks) if (b.get("_id").equals(id)) return (String) b.get("bankCode");
        return null;
    }

    /** Test API: another enabled service category (slug as the wallet tab shows it, e.g. "INSURANCE"); returns its id. */
    public synchronized String addCategory(String slug, String name) {
        return (String) category(slug, name).get("_id");
    }

    /** Test API: the id of the seeded category with this slug (e.g. "REMITTANCE_SEND"). */
    public synchronized String categoryId(String slug) {
        for (Map<String, Object> c : categories) if (c.get("slug").equals(slug)) return (String) c.get("_id");
        return null;
    }

    /** Test API: a service of that category asking for these fields (name, label pairs); returns its id. */
    public synchronized String addService(String categoryId, String shortName, String name, String... requiredFields) {
        Map<String, Object> category = null;
        for (Map<String, Object> c : categories) if (c.get("_id").equals(categoryId)) category = c;
        Map<String, Object> s = service(category, shortName, name, null);
        List<Map<String, String>> fields = new ArrayList<>();
        for (int i = 0; i + 1 < requiredFields.length; i += 2) fields.add(Map.of("name", requiredFields[i], "label", requiredFields[i + 1]));
        s.put("requiredFields", fields);
        return (String) s.get("_id");
    }

    /** Takes amount from the wallet for a service; null when paid, else the refusal. */
    private Reply debit(Wallet w, double amount, String title, String service, Map<String, Object> rawParams) {
        if (!(amount > 0)) return refused("Enter a valid amount.");
        if (w.balance < amount) return refused("Insufficient balance. Please load your wallet.");
        w.balance -= amount;
        addTransaction(w, "debit", title, service, amount, rawParams);
        return null;
    }

    /** ConfirmPaymentResponse of a refused payment. */
    private static Reply refused(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", STATUS_REFUSED);
        m.put("status", STATUS_REFUSED);
        m.put("message", message);
        m.put("data", Map.of("status", "Failed", "message", message));
        return Reply.json(200, m);
    }

    /** ConfirmPaymentResponse of a payment that went through. */
    private static Reply paid(String message, Map<String, Object> extra) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", "Success");
        data.put("message", message);
        if (extra != null) data.putAll(extra);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("status", 1);
        m.put("message", message);
        m.put("data", data);
        return Reply.json(200, m);
    }

    private Reply coins(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "success");
        m.put("status_code", 200);
        m.put("data", Map.of("coins", List.of(), "total", 0));
        return Reply.json(200, m);
    }

    // ---- catalogue ----

    private Map<String, Object> category(String slug, String name) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("_id", state.hex(12));
        c.put("name", name);
        c.put("slug", slug);
        c.put("enabled", true);
        c.put("icon", Map.of("nameOnServer", slug.toLowerCase() + ".png"));
        categories.add(c);
        return c;
    }

    private Map<String, Object> service(Map<String, Object> category, String shortName, String name, Map<String, Object> params) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("_id", state.hex(12));
        s.put("shortName", shortName);
        s.put("name", name);
        s.put("serviceCategory", category.get("_id"));
        s.put("category", Map.of("_id", category.get("_id"), "slug", category.get("slug"), "name", category.get("name")));
        s.put("icon", Map.of("nameOnServer", shortName.toLowerCase() + ".png"));
        s.put("enabled", true);
        if (params != null) s.put("params", params);
        services.add(s);
        return s;
    }

    private Map<String, Object> serviceByName(String shortName) {
        for (Map<String, Object> s : services) if (s.get("shortName").equals(shortName)) return s;
        return null;
    }

    private Map<String, Object> serviceById(String id) {
        for (Map<String, Object> s : services) if (s.get("_id").equals(id)) return s;
        return null;
    }

    private void seedCatalogue() {
        Map<String, Object> wallet = category("WALLET", "Wallet");
        Map<String, Object> topup = category("MOBILE_TOPUP", "Mobile top-up");
        Map<String, Object> utility = category("UTILITY_PAYMENT", "Utility payment");
        Map<String, Object> internet = category("INTERNET_BILLS", "Internet bills");
        Map<String, Object> bus = category("BUS_TICKET", "Bus ticket");
        Map<String, Object> flight = category("FLIGHT", "Flights");
        Map<String, Object> remit = category("REMITTANCE_SEND", "Send money abroad");
        Map<String, Object> receive = category("REMITTANCE_RECEIVE", "Receive money");
        // the other tiles of the wallet tab; cable car and data packages pay under their category's id
        Map<String, Object> insurance = category("INSURANCE", "Insurance");
        Map<String, Object> government = category("GOVERNMENT_SERVICES", "Government services");
        Map<String, Object> broker = category("STOCK_BROKER", "Stock broker");
        Map<String, Object> card = category("CREDIT_CARD", "Credit card");
        Map<String, Object> cableCar = category("CABLE_CAR", "Cable car");
        Map<String, Object> dataPackages = category("DATA_PACKAGES", "Data packages");
        category("MOVIES", "Movies");
        category("SCHOOL_PAYMENT", "School fees");
        category("BUS", "Bus tickets");
        category("WITHDRAW", "Withdraw");
        service(wallet, "BRIBEVAN_WALLET", "Bribevan wallet", null);
        service(wallet, "KUMARI_WITHDRAW", "Withdraw to bank", null);
        service(topup, "NT_PREPAID_GSM", "NTC prepaid", null);
        service(topup, "NT_POSTPAID_GSM", "NTC postpaid", null);
        service(topup, "NCELL", "Ncell", null);
        service(topup, "SMART_CELL", "Smart Cell", null);
        service(utility, "NEA", "Nepal Electricity Authority", null);
        service(utility, "NWS", "Nepal Water Supply", null);
        service(utility, "UBSW", "Upabhokta Samiti water", null);
        service(utility, "DISHHOME", "DishHome", null);
        service(utility, "MAXTV", "Max TV", null);
        service(utility, "PRABHU_TV_SETUP_TOPUP", "Prabhu TV", null);
        service(utility, "PRABHU_TV_OTT", "Prabhu TV OTT", null);
        service(internet, "VIANET", "Vianet", null);
        service(internet, "WORLDLINK", "WorldLink", null);
        service(internet, "CLASSICTECH", "Classic Tech", null);
        service(internet, "COSMICNET", "Cosmic Net", null);
        service(internet, "SUBISU", "Subisu", null);
        service(internet, "ARROWNET", "ArrowNet", null);
        service(internet, "NT_FTTH_INTERNET", "NT FTTH internet", null);
        service(internet, "NT_WIMAX_INTERNET", "NT WiMAX internet", null);
        // the data packages and cable car screens save their favourites under these names
        service(dataPackages, "TELECOMPACKAGE", "Data packages", null);
        service(cableCar, "MANAKAMANACABLE", "Manakamana cable car", null);
        service(insurance, "NLIC", "Nepal Life Insurance", null).put("requiredFields", List.of(Map.of("name", "policyNo", "label", "Policy Number")));
        service(government, "GOVERMENTREVENUE", "Government revenue", null);
        service(government, "TRAFFICFINE", "Traffic fine", null);
        service(government, "CIT", "Citizen Investment Trust", null);
        service(broker, "BROKER", "Share broker payment", null);
        service(card, "CREDITCARD", "Credit card bill", null);
        service(bus, "BUSSEWA", "Bus Sewa", null);
        service(flight, "DOMESTIC_FLIGHT", "Domestic flights", null);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("fetchInfoRequired", true);
        params.put("primaryKey", Map.of("name", "mobileNumber", "title", "Sender's mobile number"));
        params.put("initialFields", List.of(field("country", "Receiving country", "input", "user_input")));
        params.put("paymentFields", List.of(
                field("senderName", "Sender", "input", "$data.data.senderName"),
                field("receiverName", "Receiver's full name", "input", "user_input"),
                field("amount", "Amount (NPR)", "input", "user_input")));
        params.put("initialEndpoint", "/api/v4/city_express/details");
        params.put("paymentEndpoint", "/api/v4/city_express/payment");
        service(remit, "CITY_EXPRESS", "City Express", params);
        Map<String, Object> receiveParams = new LinkedHashMap<>();
        receiveParams.put("fetchInfoRequired", true);
        receiveParams.put("primaryKey", Map.of("name", "controlNumber", "title", "Control number"));
        receiveParams.put("initialFields", List.of());
        receiveParams.put("paymentFields", List.of(
                field("senderName", "Sender", "input", "$data.data.senderName"),
                field("amount", "Amount (NPR)", "input", "$data.data.amount")));
        receiveParams.put("initialEndpoint", "/api/v4/city_express/receive/details");
        receiveParams.put("paymentEndpoint", "/api/v4/city_express/receive/payment");
        service(receive, "CITY_EXPRESS_RECEIVE", "City Express", receiveParams);
        for (String[] b : new String[][]{{"WALLET_KKWALLET", "Wallet", "Wallet"}, {"NIC_ASIA", "NIC Asia Bank", "InternetBanking"}, {"GLOBAL_IME", "Global IME Bank", "MobileBanking"}}) {
            Map<String, Object> bank = new LinkedHashMap<>();
            bank.put("_id", state.hex(12));
            bank.put("bankCode", b[0]);
            bank.put("bankName", b[1]);
            bank.put("paymentType", b[2]); // BankListActivity's tabs
            bank.put("icon", Map.of("nameOnServer", b[0].toLowerCase() + ".png"));
            banks.add(bank);
        }
        // the billers' accounts
        bills.put("NEA|284|012.34.567A|987", new Bill("Ram Bahadur Thapa", 1450.0));
        bills.put("NWS|1101|5501", new Bill("Sita Sharma", 620.0));
        bills.put("UBSW|7001|3302", new Bill("Hari Prasad", 300.0));
        bills.put("VIANET|vn1001", new Bill("Gita Rai", 0));
        bills.put("WORLDLINK|wl.user", new Bill("Kiran Shrestha", 0));
        bills.put("CLASSICTECH|ct.user", new Bill("Maya Gurung", 0));
    }

    private static Map<String, Object> field(String name, String title, String type, String source) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("name", name);
        f.put("title", title);
        f.put("type", type);
        f.put("dataType", "string");
        f.put("source", source);
        return f;
    }

    private Reply servicesByCategory(Request req) {
        return authed(req, u -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : services) if (s.get("serviceCategory").equals(req.pathParam("id"))) out.add(s);
            return Reply.ok(Map.of("status", "Success", "servicesCategory", out));
        });
    }

    /** Cashback: 1% of a top-up. */
    private Reply rewards(Request req) {
        return authed(req, u -> {
            double amount = doubleParam(req, "amount");
            return Reply.ok(Map.of("status", "Success", "earningRewards", amount > 0 ? Math.round(amount) / 100.0 : 0.0));
        });
    }

    // ---- top-up ----

    private static final double TOPUP_MIN = 10, TOPUP_MAX = 5000;

    private Reply topup(Request req) {
        return authed(req, u -> {
            Map<String, Object> service = serviceById(req.param("servicesId"));
            String phone = State.normalizePhone(req.param("phoneNumber"));
            if (service == null) return refused("Unknown service.");
            if (!phone.matches("9\\d{9}")) return refused("Enter a valid mobile number.");
            double amount = doubleParam(req, "amount");
            if (amount < TOPUP_MIN || amount > TOPUP_MAX) return refused("Top-up amount must be between 10 and 5000.");
            Map<String, Object> raw = new LinkedHashMap<>();
            raw.put("phoneNumber", phone);
            Reply refused = debit(wallet(u), amount, service.get("name") + " top-up (" + phone + ")", (String) service.get("shortName"), raw);
            if (refused != null) return refused;
            return paid("Rs. " + amount + " topped up to " + phone + ". Save this number for later?", null);
        });
    }

    // ---- favourites ----

    private Reply addFavorite(Request req) {
        return authed(req, u -> {
            // NWSConfirmPaymentActivity names the service "servicesId", the other screens "service": its id or its short name.
            String key = req.param("service") != null ? req.param("service") : req.param("servicesId");
            Map<String, Object> service = serviceById(key) != null ? serviceById(key) : serviceByName(key);
            if (service == null) return refused("Unknown service.");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("_id", state.hex(12));
            item.put("amount", doubleParam(req, "amount"));
            JsonElement info = req.json().get("additionalInfo");
            item.put("additionalInfo", info == null ? Map.of() : info);
            item.put("created", State.now());
            Map<String, Object> saved = new LinkedHashMap<>();
            saved.put("service", Map.of("_id", service.get("_id"), "name", service.get("name"), "shortName", service.get("shortName"),
                    "serviceCategory", service.get("serviceCategory"), "icon", service.get("icon")));
            saved.put("transactions", List.of(item));
            wallet(u).favorites.add(saved);
            return paid("Saved to your favourites.", null);
        });
    }

    private Reply favorites(Request req) {
        return authed(req, u -> Reply.ok(Map.of("status", "Success", "data", wallet(u).favorites)));
    }

    @SuppressWarnings("unchecked")
    private Reply deleteFavorite(Request req) {
        return authed(req, u -> {
            boolean removed = wallet(u).favorites.removeIf(f -> ((List<Map<String, Object>>) f.get("transactions")).get(0).get("_id").equals(req.pathParam("id")));
            return removed ? paid("Removed from your favourites.", null) : refused("No such favourite.");
        });
    }

    // ---- transfers and money requests ----

    /** A wallet user by id, or by phone number (local Nepali or international). */
    private State.User findUser(String key) {
        if (key == null || key.isEmpty()) return null;
        State.User u = state.userById(key);
        if (u != null) return u;
        String phone = State.normalizePhone(key);
        u = state.userByPhone(phone.startsWith("+") ? phone : "+977" + phone);
        return u;
    }

    private Reply receiverDetails(Request req) {
        return authed(req, u -> {
            State.User r = findUser(req.param("receiverId"));
            if (r == null) return Reply.json(200, Map.of("code", CODE_INVALID_PARAM, "data", Map.of("message", "No wallet user with this id or number.")));
            if (r == u) return Reply.json(200, Map.of("code", CODE_INVALID_PARAM, "data", Map.of("message", "You cannot send money to yourself.")));
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("_id", r.id);
            details.put("name", r.name);
            details.put("userid", r.international());
            details.put("phoneNumber", r.international());
            details.put("avatar", r.toJson().get("avatar"));
            return Reply.ok(Map.of("userDetails", details));
        });
    }

    /** Moves amount from one wallet to another; null when done, else the refusal. */
    private Reply move(State.User from, State.User to, double amount, String purpose) {
        Wallet w = wallet(from);
        if (to == null) return refused("No wallet user to send to.");
        if (to == from) return refused("You cannot send money to yourself.");
        Reply refused = debit(w, amount, "Sent to " + to.name, "FUND_TRANSFER", Map.of("purpose", purpose == null ? "" : purpose));
        if (refused != null) return refused;
        Wallet t = wallet(to);
        t.balance += amount;
        addTransaction(t, "credit", "Received from " + from.name, "FUND_TRANSFER", amount, Map.of("purpose", purpose == null ? "" : purpose));
        return null;
    }

    /** TransferFundResponse: the PIN, the receiver and the balance are checked, then the money moves. */
    private Reply transferV4(Request req) {
        return authed(req, u -> {
            Reply refused = checkPaymentPin(wallet(u), req);
            if (refused == null) refused = move(u, state.userById(req.param("to")), doubleParam(req, "amount"), req.param("purpose"));
            if (refused != null) return refused;
            List<Map<String, Object>> tx = wallet(u).transactions;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", 1);
            m.put("status", 1);
            m.put("message", "Rs. " + req.param("amount") + " sent.");
            m.put("data", tx.get(tx.size() - 1));
            return Reply.json(200, m);
        });
    }

    /** The older transfer: checked now, done when the SMS code sent to the sender comes back. */
    private Reply transferV1(Request req) {
        return authed(req, u -> {
            State.User to = state.userById(req.param("receiverId"));
            double amount = doubleParam(req, "amount");
            if (to == null || to == u) return Reply.json(400, Map.of("code", CODE_INVALID_PARAM, "data", Map.of("message", "No wallet user to send to.")));
            if (!(amount > 0) || wallet(u).balance < amount) return Reply.json(400, Map.of("code", STATUS_REFUSED, "data", Map.of("message", "Insufficient balance.")));
            startPending(u, new PendingTransfer(to.id, amount, req.param("paymentDetails"), code(), null));
            return Reply.ok(Map.of("message", "We have sent you an SMS with a code."));
        });
    }

    private String code() {
        return String.format("%06d", state.random.nextInt(1_000_000));
    }

    private void startPending(State.User u, PendingTransfer p) {
        Wallet w = wallet(u);
        w.pending = p;
        w.lastCode = p.code;
    }

    /** VerifyResponse: the SMS code of the pending transfer (form field authorizedCode). */
    private Reply verifyTransfer(Request req) {
        return authed(req, u -> {
            Wallet w = wallet(u);
            PendingTransfer p = w.pending;
            if (p == null) return Reply.json(200, Map.of("code", CODE_INVALID_PARAM, "data", Map.of("message", "No transfer is waiting for a code.")));
            if (!p.code.equals(req.param("authorizedCode"))) return Reply.json(200, Map.of("code", CODE_INVALID_PARAM, "data", Map.of("message", "Wrong code.")));
            w.pending = null;
            Reply refused = move(u, state.userById(p.toUserId), p.amount, p.purpose);
            if (refused != null) return Reply.json(200, Map.of("code", STATUS_REFUSED, "data", Map.of("message", "Insufficient balance.")));
            if (p.requestId != null) requests.get(p.requestId).status = "accepted";
            List<Map<String, Object>> tx = w.transactions;
            String id = (String) tx.get(tx.size() - 1).get("_id");
            return Reply.ok(Map.of("_id", id, "status", "success", "message", "Fund Successfully Transferred",
                    "fundTransferDetails", Map.of("_id", id, "status", "success", "txnamount", String.valueOf(p.amount))));
        });
    }

    /** TransferResponse: asks another user for money. */
    private Reply requestMoney(Request req) {
        return authed(req, u -> {
            State.User to = state.userById(req.param("requestUserId"));
            double amount = doubleParam(req, "amount");
            if (to == null || to == u) return Reply.json(400, Map.of("code", CODE_INVALID_PARAM, "data", Map.of("message", "No wallet user to ask.")));
            if (!(amount > 0)) return Reply.json(400, Map.of("code", CODE_INVALID_PARAM, "data", Map.of("message", "Enter a valid amount.")));
            MoneyRequest r = new MoneyRequest(state.hex(12), u.id, to.id, amount, req.param("paymentDetails"), createdNow());
            requests.put(r.id, r);
            return Reply.ok(Map.of("message", "Your request was sent to " + to.name + ".", "requestTransferId", r.id));
        });
    }

    private static String createdNow() {
        return ZonedDateTime.now(ZoneOffset.UTC).format(CREATED);
    }

    /** The requests others sent to this user that wait for an answer. */
    private Reply myRequests(Request req) {
        return authed(req, u -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (MoneyRequest r : requests.values()) {
                if (!r.toUserId.equals(u.id) || !r.status.equals("pending")) continue;
                State.User from = state.userById(r.fromUserId);
                out.add(Map.of("_id", r.id, "name", from == null ? "" : from.name, "txnamount", String.valueOf(r.amount), "createdAt", r.created));
            }
            return Reply.ok(Map.of("status", "Success", "requestTransferList", out));
        });
    }

    /** BoostCostResponse: accepting starts a transfer to the asker that waits for the SMS code. */
    private Reply answerRequest(Request req, boolean accept) {
        return authed(req, u -> {
            MoneyRequest r = requests.get(req.pathParam("id"));
            if (r == null || !r.toUserId.equals(u.id) || !r.status.equals("pending"))
                return Reply.ok(Map.of("status", "Failed", "message", "This request is no longer open."));
            if (!accept) {
                r.status = "rejected";
                return Reply.ok(Map.of("status", "Success", "message", "Request declined."));
            }
            if (wallet(u).balance < r.amount) return Reply.ok(Map.of("status", "Failed", "message", "Insufficient balance."));
            startPending(u, new PendingTransfer(r.fromUserId, r.amount, r.purpose, code(), r.id));
            return Reply.ok(Map.of("status", "Success", "message", "We have sent you an SMS with a code."));
        });
    }

    // ---- utility bills ----

    private static final String[][] NEA_OFFICES = {{"284", "Kathmandu (Ratnapark)"}, {"273", "Lalitpur (Pulchowk)"}};
    private static final String[][] NWS_OFFICES = {{"1101", "Kathmandu Upatyaka Khanepani"}, {"7001", "Dharan"}};

    /** NeaOfficeCodeResponse: the offices a bill can be looked up at. */
    private Reply officeCodes(Request req, String[][] offices) {
        return authed(req, u -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] o : offices) out.add(Map.of("office-code", o[0], "OfficeCodes", o[0], "Office", o[1], "title", o[1]));
            return Reply.ok(Map.of("status", "Success", "OfficeCode", out));
        });
    }

    private static String billKey(String service, Request req) {
        return service.equals("NEA")
                ? service + "|" + req.param("officeCode") + "|" + req.param("customerId") + "|" + req.param("subscriberNumber")
                : service + "|" + req.param("officeCode") + "|" + req.param("customerId");
    }

    /** NeaBillDetailResponse: the amount due on the customer's account at that office. */
    private Reply billDetail(Request req, String service) {
        return authed(req, u -> {
            Bill b = bills.get(billKey(service, req));
            if (b == null) return Reply.ok(Map.of("status", "Failed", "message", "No bill found for this customer."));
            String due = String.format("%.2f", b.due);
            Map<String, Object> office = new LinkedHashMap<>();
            office.put("customer-name", b.customerName);
            office.put("total-due-amount", due);
            office.put("min-sum", due);
            office.put("#info", "<p>" + b.customerName + ": Rs. " + due + " due</p>");
            return Reply.ok(Map.of("status", "Success", "OfficeCode", office));
        });
    }

    /** NeaServiceChargeResponse: a flat Rs. 5 on NEA bills. */
    private Reply neaServiceCharge(Request req) {
        return authed(req, u -> Reply.json(200, Map.of("code", 1, "data",
                Map.of("status", "Success", "servicesCharge", Map.of("service-charge", "5")))));
    }

    private Reply payBill(Request req, String service) {
        return authed(req, u -> {
            Bill b = bills.get(billKey(service, req));
            if (b == null) return refused("No bill found for this customer.");
            if (b.due <= 0) return refused("This bill is already paid.");
            double amount = doubleParam(req, "amount");
            double charge = service.equals("NEA") ? 5 : 0;
            if (amount + 0.001 < b.due) return refused("Pay the full amount due (Rs. " + b.due + ").");
            Reply refused = debit(wallet(u), amount, serviceTitle(service) + " bill (" + req.param("customerId") + ")", service,
                    Map.of("customerId", req.param("customerId"), "officeCode", req.param("officeCode")));
            if (refused != null) return refused;
            b.due = Math.max(0, b.due - (amount - charge));
            return paid("Your " + serviceTitle(service) + " bill is paid. Save this payment for later?", null);
        });
    }

    private String serviceTitle(String shortName) {
        Map<String, Object> s = serviceByName(shortName);
        return s == null ? shortName : (String) s.get("name");
    }

    // ---- internet ----

    private static final double[][] PLANS = {{1, 1200}, {3, 3300}, {12, 12000}};

    /** WorldLinkBillDResponse: the account's name and its renewal plans. */
    private Reply internetAccount(Request req, String service, String key) {
        return authed(req, u -> {
            Bill b = bills.get(service + "|" + req.param(key));
            if (b == null) return Reply.ok(Map.of("status_code", 404, "provider", service, "response", Map.of("Message", "No such account.")));
            List<Map<String, Object>> plans = new ArrayList<>();
            for (double[] p : PLANS)
                plans.add(Map.of("PlanId", service + "-" + (int) p[0], "PlanName", (int) p[0] + " month(s)", "PlanAmount", p[1]));
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("CustomerName", b.customerName);
            resp.put(key, req.param(key));
            resp.put("RenewalPlans", plans);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status_code", 200);
            m.put("provider", service);
            m.put("response", resp);
            return Reply.json(200, m);
        });
    }

    /** Renews an internet account with one of its plans (PlanId, or planId as WorldLink sends it); the amount must be the plan's, less a promoCode of its service when sent. */
    private Reply payInternet(Request req, String service, String key) {
        return authed(req, u -> {
            Wallet w = wallet(u);
            Reply refused = checkPaymentPin(w, req);
            if (refused != null) return refused;
            if (bills.get(service + "|" + req.param(key)) == null) return refused("No such account.");
            Double planAmount = null;
            for (double[] p : PLANS) if ((service + "-" + (int) p[0]).equals(req.param("PlanId") != null ? req.param("PlanId") : req.param("planId"))) planAmount = p[1];
            if (planAmount == null) return refused("Choose a plan.");
            double amount = req.param("Amount") != null ? doubleParam(req, "Amount") : doubleParam(req, "amount");
            if (Math.abs(amount - planAmount) > 0.001) return refused("The amount does not match the plan.");
            refused = debit(w, promos.price(amount, req.param("promoCode"), service), serviceTitle(service) + " renewal (" + req.param(key) + ")", service, null);
            return refused != null ? refused : paid(serviceTitle(service) + " account renewed. Save this payment for later?", null);
        });
    }

    /** A bill paid by a bank (bank id, amount): the bank's page to pay on; nothing is paid until the bank confirms, which no bank here does. */
    private Reply bankPage(Request req) {
        return authed(req, u -> {
            String bank = bankCode(req.param("bank"));
            if (bank == null || bank.equals("WALLET_KKWALLET") || !(doubleParam(req, "amount") > 0))
                return Reply.json(400, Map.of("code", CODE_INVALID_PARAM, "message", "Choose a bank and an amount."));
            return Reply.json(200, Map.of("code", 1, "time", System.currentTimeMillis(),
                    "data", Map.of("apiurl", "https://" + HOST + "/gateway/" + bank.toLowerCase() + "?ref=" + state.hex(6))));
        });
    }

    // ---- bank: load and withdraw ----

    /** LoadFundResponse: where the app posts the user to the bank's gateway; the load stays unpaid until the bank confirms it. */
    private Reply loadFund(Request req) {
        return authed(req, u -> {
            Map<String, Object> m = new LinkedHashMap<>();
            double amount = doubleParam(req, "amount");
            if (!(amount > 0)) {
                m.put("status", -995);
                m.put("message", "Enter a valid amount.");
                return Reply.json(200, m);
            }
            Load l = new Load(state.hex(12), u.id, amount);
            loads.put(l.id, l);
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("loadId", l.id);
            params.put("amount", String.valueOf(amount));
            params.put("bank", req.param("bank"));
            m.put("code", 1);
            m.put("status", 1);
            m.put("data", Map.of("method", "POST", "url", "https://" + HOST + "/api/v4/load_fund/gateway", "params", params));
            return Reply.json(200, m);
        });
    }

    /** The bank's gateway confirming a load (form loadId). */
    private synchronized Reply gateway(Request req) {
        Load l = loads.get(req.param("loadId"));
        if (l == null || l.paid) return Reply.json(404, Map.of("code", 404));
        completeLoad(l);
        return Reply.ok(Map.of("GatewayTxnId", l.id));
    }

    private void completeLoad(Load l) {
        l.paid = true;
        Wallet w = wallets.computeIfAbsent(l.userId, k -> new Wallet());
        w.balance += l.amount;
        addTransaction(w, "credit", "Load fund", "LOAD_FUND", l.amount, null);
    }

    private List<Map<String, Object>> withdrawBanks() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : banks) if (!b.get("bankCode").equals("WALLET_KKWALLET")) out.add(b);
        return out;
    }

    private static final double WITHDRAW_CHARGE = 10;

    private Reply withdrawCharges(Request req) {
        return authed(req, u -> Reply.ok(Map.of("status", "Success", "commission", List.of(Map.of("AmountFrom", "1", "AmountTo", "100000",
                "CommissionType", "FLAT", "CommissionValue", String.valueOf((int) WITHDRAW_CHARGE))))));
    }

    /** Checks the bank account before a withdraw: the charge it adds. */
    private Reply withdrawCheck(Request req) {
        return authed(req, u -> {
            String account = req.param("accountNumber");
            if (account == null || !account.matches("\\d{8,20}")) return refused("Enter a valid account number.");
            double amount = doubleParam(req, "amount");
            if (!(amount > 0)) return refused("Enter a valid amount.");
            return paid("Account validated successfully", Map.of("commissionCharge", Map.of("commissionCharge", WITHDRAW_CHARGE)));
        });
    }

    private Reply withdraw(Request req) {
        return authed(req, u -> {
            Wallet w = wallet(u);
            Reply refused = checkPaymentPin(w, req);
            if (refused != null) return refused;
            String account = req.param("accountNumber");
            if (account == null || !account.matches("\\d{8,20}")) return refused("Enter a valid account number.");
            double amount = doubleParam(req, "amount");
            refused = debit(w, amount + WITHDRAW_CHARGE, "Withdraw to " + req.param("bankCode") + " " + account, "KUMARI_WITHDRAW", null);
            return refused != null ? refused : paid("Rs. " + amount + " sent to your bank account.", null);
        });
    }

    // ---- bus tickets ----

    private static final List<String> BUS_ROUTES = List.of("Kathmandu", "Pokhara", "Chitwan", "Butwal");
    private static final int BUS_SEATS = 12;
    private static final long BUS_FARE = 1200;

    private static String tripId(String from, String to, String date, String shift) {
        return (from + "_" + to + "_" + date + "_" + shift).replaceAll("[^A-Za-z0-9_-]", "");
    }

    private Map<String, Object> trip(String from, String to, String date, String shift) {
        String id = tripId(from, to, date, shift);
        List<Map<String, Object>> layout = new ArrayList<>();
        for (int i = 1; i <= BUS_SEATS; i++) {
            String seat = "A" + i;
            boolean booked = false;
            for (Booking b : bookings.values()) if (b.tripId.equals(id) && b.seats.contains(seat)) booked = true;
            layout.add(Map.of("displayName", seat, "bookingStatus", booked ? "Yes" : "No"));
        }
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", id);
        t.put("operator_name", from + " Yatayat");
        t.put("busType", "Deluxe");
        t.put("departureTime", shift.equalsIgnoreCase("night") ? "19:00" : "07:00");
        t.put("date", date);
        t.put("journeyHour", 7);
        t.put("ticketPrice", BUS_FARE);
        t.put("noOfColumn", 4);
        t.put("amenities", List.of("Wi-Fi", "Water"));
        t.put("seatLayout", layout);
        return t;
    }

    /** TripResponse: the trip between two places on a date (a refresh also gives its seat map). */
    private Reply busTrips(Request req) {
        return authed(req, u -> {
            String from = req.param("from"), to = req.param("to"), date = req.param("departureDate"), shift = req.param("shift");
            if (from == null || to == null || date == null || from.equals(to) || !BUS_ROUTES.contains(from) || !BUS_ROUTES.contains(to))
                return Reply.ok(Map.of("trips", List.of()));
            Map<String, Object> t = trip(from, to, date, shift == null ? "day" : shift);
            return Reply.ok(Map.of("trips", List.of(t), "seatLayout", t.get("seatLayout")));
        });
    }

    /** BookingStatusResponse: holds free seats (tripsId, seat[]). */
    private Reply busBook(Request req) {
        return authed(req, u -> {
            String tripId = req.param("tripsId");
            JsonElement seats = req.json().get("seat");
            List<String> wanted = new ArrayList<>();
            if (seats != null && seats.isJsonArray()) for (JsonElement e : (JsonArray) seats) wanted.add(e.getAsString());
            if (tripId == null || wanted.isEmpty()) return Reply.ok(Map.of("status", "Failed", "message", "Choose a seat."));
            for (Booking b : bookings.values())
                for (String s : wanted) if (b.tripId.equals(tripId) && b.seats.contains(s)) return Reply.ok(Map.of("status", "Failed", "message", "Seat " + s + " is taken."));
            Booking b = new Booking("T" + state.hex(4).toUpperCase(), u.id, tripId, wanted);
            bookings.put(b.ticketSrlNo, b);
            return Reply.ok(Map.of("status", "Success", "ticketSrlNo", b.ticketSrlNo, "timeOut", "600",
                    "boardingPoints", List.of("New Bus Park", "Kalanki")));
        });
    }

    private Reply busPassenger(Request req) {
        return authed(req, u -> {
            Booking b = bookings.get(req.param("ticketSrlNo"));
            if (b == null || !b.userId.equals(u.id)) return Reply.json(200, Map.of("code", CODE_INVALID_PARAM, "data", Map.of("message", "Your booking has expired.")));
            String name = req.param("name"), phone = req.param("contactNumber");
            if (name == null || name.isBlank() || phone == null || phone.isBlank())
                return Reply.json(200, Map.of("code", CODE_INVALID_PARAM, "data", Map.of("message", "Enter the passenger's name and number.")));
            b.passenger = name.trim();
            b.boardingPoint = req.param("boardingPoint");
            return Reply.ok(Map.of("message", "Passenger saved."));
        });
    }

    /** BusSewaPaymentResponse: pays the held seats at the trip's fare. */
    private Reply busPay(Request req) {
        return authed(req, u -> {
            Booking b = bookings.get(req.param("ticketSrlNo"));
            if (b == null || !b.userId.equals(u.id) || b.paid) return Reply.json(400, Map.of("code", CODE_INVALID_PARAM));
            double amount = BUS_FARE * b.seats.size();
            Reply refused = debit(wallet(u), amount, "Bus ticket " + b.ticketSrlNo, "BUSSEWA", null);
            if (refused != null) return Reply.json(400, Map.of("code", STATUS_REFUSED, "data", Map.of("message", "Insufficient balance.")));
            b.paid = true;
            return Reply.ok(Map.of("status", "Success", "message", "Your ticket " + b.ticketSrlNo + " is booked.", "BusNo", "Ba 2 Kha 1234",
                    "contactInfo", List.of("01-4000000")));
        });
    }

    private Map<String, Object> ticketJson(Booking b) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("tripId", b.tripId);
        details.put("ticketSrlNo", b.ticketSrlNo);
        details.put("passenger", b.passenger);
        details.put("seat", String.join(",", b.seats));
        details.put("boardingPoint", b.boardingPoint);
        details.put("amount", BUS_FARE * b.seats.size());
        details.put("status", "Booked");
        details.put("tripDate", b.tripId.split("_").length > 2 ? b.tripId.split("_")[2] : "");
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("_id", b.ticketSrlNo);
        t.put("userId", b.userId);
        t.put("amount", BUS_FARE * b.seats.size());
        t.put("status", "success");
        t.put("referenceNumber", b.ticketSrlNo);
        t.put("bussewa", Map.of("details", details));
        return t;
    }

    private Reply busTickets(Request req) {
        return authed(req, u -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Booking b : bookings.values()) if (b.userId.equals(u.id) && b.paid) out.add(ticketJson(b));
            return Reply.ok(out);
        });
    }

    private Reply busTicket(Request req) {
        return authed(req, u -> {
            Booking b = bookings.get(req.param("id"));
            if (b == null || !b.userId.equals(u.id) || !b.paid) return Reply.code(CODE_INVALID_PARAM);
            return Reply.ok(ticketJson(b));
        });
    }

    // ---- flights ----

    private static final String[][] SECTORS = {{"KTM", "Kathmandu"}, {"PKR", "Pokhara"}, {"BWA", "Bhairahawa"}, {"BIR", "Biratnagar"}};
    private static final String[][] AIRLINES = {{"Buddha Air", "U4", "0630"}, {"Yeti Airlines", "YT", "1115"}};

    private static String sectorName(String code) {
        for (String[] s : SECTORS) if (s[0].equals(code)) return s[1];
        return null;
    }

    private List<Map<String, Object>> flights(String from, String to, String date, int adult, int child, String nationality) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] a : AIRLINES) {
            double fare = 4500, childFare = 3500, tax = 200, fuel = 1500;
            Map<String, Object> f = new LinkedHashMap<>();
            String id = a[1] + from + to + date.replace("-", "") + a[2];
            f.put("FlightId", id);
            f.put("AirlineName", a[0]);
            f.put("FlightDate", date);
            f.put("Departure", sectorName(from));
            f.put("DepartureTime", a[2].substring(0, 2) + ":" + a[2].substring(2));
            f.put("Arrival", sectorName(to));
            f.put("ArrivalTime", String.format("%02d:%s", Integer.parseInt(a[2].substring(0, 2)) + 1, a[2].substring(2)));
            f.put("FlightClassCode", "Y");
            f.put("Refundable", "Refundable");
            f.put("FreeBaggage", "20 KG");
            f.put("Currency", "NPR");
            f.put("Nationality", nationality);
            f.put("Adult", adult);
            f.put("Child", child);
            f.put("AdultFare", fare);
            f.put("ChildFare", childFare);
            f.put("FuelSurcharge", fuel);
            f.put("Tax", tax);
            f.put("TotalAmount", adult * (fare + fuel + tax) + child * (childFare + fuel + tax));
            f.put("TotalCommission", 0.0);
            out.add(f);
            heldFlights.put(id, f);
        }
        return out;
    }

    /** FlightSearchResponse: the flights of the day between two sectors, and back on ReturnDate when FlightMode is 2. */
    private Reply flightSearch(Request req) {
        return authed(req, u -> {
            String from = req.param("SectorFrom"), to = req.param("SectorTo"), date = req.param("DepartureDate");
            int adult = intParam(req, "Adult", 0), child = intParam(req, "Child", 0);
            if (sectorName(from) == null || sectorName(to) == null || from.equals(to) || !validDate(date) || adult < 1)
                return Reply.ok(Map.of("body", Map.of("SectorFrom", String.valueOf(from), "SectorTo", String.valueOf(to), "Outbound", List.of())));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("SectorFrom", from);
            body.put("SectorTo", to);
            body.put("Outbound", flights(from, to, date, adult, child, req.param("Nationality")));
            String back = req.param("ReturnDate");
            if ("2".equals(req.param("FlightMode")) && validDate(back)) body.put("Inbound", flights(to, from, back, adult, child, req.param("Nationality")));
            return Reply.ok(Map.of("body", body));
        });
    }

    private static boolean validDate(String date) {
        try {
            return date != null && !LocalDate.parse(date, DateTimeFormatter.ofPattern("y-M-d")).isBefore(LocalDate.now(ZoneOffset.UTC)); // the app's pickers send 2026-3-5
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Holds the chosen flights: status "Success" when the ids were found by a search. */
    private Reply flightBook(Request req) {
        return authed(req, u -> {
            String out = req.param("OutboundFlightId"), in = req.param("InboundFlightId");
            boolean ok = out != null && heldFlights.containsKey(out) && (in == null || in.isEmpty() || "0".equals(in) || heldFlights.containsKey(in));
            return Reply.json(200, Map.of("code", 1, "status", ok ? "Success" : "Failed", "message", ok ? "Seats held." : "This flight is no longer available."));
        });
    }

    /** Pays the held flights for the named passengers: status 1 with the ticket. */
    private Reply flightPay(Request req) {
        return authed(req, u -> {
            Map<String, Object> out = heldFlights.get(req.param("OutboundFlightId"));
            String inId = req.param("InboundFlightId");
            Map<String, Object> in = inId == null ? null : heldFlights.get(inId);
            if (out == null) return Reply.json(200, Map.of("status", 0, "message", "This flight is no longer available."));
            JsonElement adults = req.json().get("AdultPassengers");
            int named = adults != null && adults.isJsonArray() ? adults.getAsJsonArray().size() : 0;
            if (named < intParam(req, "Adult", 1) || named == 0) return Reply.json(200, Map.of("status", 0, "message", "Enter every passenger's name."));
            for (JsonElement a : adults.getAsJsonArray()) {
                JsonObject p = a.getAsJsonObject();
                if (!p.has("FirstName") || p.get("FirstName").getAsString().isBlank()) return Reply.json(200, Map.of("status", 0, "message", "Enter every passenger's name."));
            }
            double amount = ((Number) out.get("TotalAmount")).doubleValue() + (in == null ? 0 : ((Number) in.get("TotalAmount")).doubleValue());
            Reply refused = debit(wallet(u), amount, "Flight " + out.get("Departure") + " - " + out.get("Arrival"), "DOMESTIC_FLIGHT", null);
            if (refused != null) return Reply.json(200, Map.of("status", STATUS_REFUSED, "message", "Insufficient balance. Please load your wallet."));
            return Reply.json(200, Map.of("status", 1, "message", "Your ticket is issued.", "data", Map.of("status", "Success")));
        });
    }

    // ---- City Express ----

    /** The remitter's details by mobile number (the service's initial step); status 1 when found. */
    private Reply cityExpressDetails(Request req) {
        return authed(req, u -> {
            String mobile = req.param("mobileNumber");
            String country = req.param("country");
            if (mobile == null || !State.normalizePhone(mobile).matches("\\+?\\d{7,15}") || country == null || country.isBlank())
                return Reply.json(200, Map.of("status", 0, "message", "Enter the sender's mobile number and country."));
            return Reply.json(200, Map.of("status", 1, "data", Map.of("senderName", u.name, "mobileNumber", mobile, "country", country)));
        });
    }

    private Reply cityExpressPay(Request req) {
        return authed(req, u -> {
            Wallet w = wallet(u);
            if (checkPaymentPin(w, req) != null) return Reply.json(200, Map.of("status", 0, "message", "Wrong PIN."));
            String receiver = req.param("receiverName");
            if (receiver == null || receiver.isBlank()) return Reply.json(200, Map.of("status", 0, "message", "Enter the receiver's name."));
            Reply refused = debit(w, doubleParam(req, "amount"), "City Express to " + receiver.trim(), "CITY_EXPRESS", null);
            if (refused != null) return Reply.json(200, Map.of("status", 0, "message", "Insufficient balance."));
            return Reply.json(200, Map.of("status", 1, "message", "Money sent to " + receiver.trim() + "."));
        });
    }

    /** A remittance to this user by its control number (the receive service's initial step); status 1 with the sender and amount. */
    private Reply remittanceDetails(Request req) {
        return authed(req, u -> {
            Map<String, Object> r = remittances.get(req.param("controlNumber"));
            if (r == null || !r.get("userId").equals(u.id) || r.containsKey("received"))
                return Reply.json(200, Map.of("status", 0, "message", "No remittance to you with this control number."));
            return Reply.json(200, Map.of("status", 1, "data", Map.of("senderName", r.get("senderName"), "amount", VendorIntentApi.amount((Double) r.get("amount")))));
        });
    }

    /** Takes the remittance into the wallet after the PIN; once only. */
    private Reply receiveRemittance(Request req) {
        return authed(req, u -> {
            Wallet w = wallet(u);
            if (checkPaymentPin(w, req) != null) return Reply.json(200, Map.of("status", 0, "message", "Wrong PIN."));
            Map<String, Object> r = remittances.get(req.param("controlNumber"));
            if (r == null || !r.get("userId").equals(u.id) || r.containsKey("received"))
                return Reply.json(200, Map.of("status", 0, "message", "No remittance to you with this control number."));
            double amount = (Double) r.get("amount");
            r.put("received", true);
            w.balance += amount;
            addTransaction(w, "credit", "City Express from " + r.get("senderName"), "CITY_EXPRESS_RECEIVE", amount, null);
            return Reply.json(200, Map.of("status", 1, "message", "Rs. " + VendorIntentApi.amount(amount) + " received into your wallet."));
        });
    }

    // ---- helpers ----

    private static double doubleParam(Request req, String name) {
        try {
            String v = req.param(name);
            return v == null ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int intParam(Request req, String name, int fallback) {
        try {
            String v = req.param(name);
            return v == null ? fallback : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
