package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The new wallet (walletnew) on the wallet server (admin.pay.example): the v4 bill payments of its
 * service screens with what they look up first (CIT billers, stock brokers and card issuers with
 * the charge of a payment, government revenue vouchers, Cosmic Net and data packages, cable car
 * rates, the TV and internet providers' accounts: DishHome, Max TV, Prabhu TV, ArrowNet, Subisu), traffic fines, insurance, school fees, bus tickets, movie tickets and vendor QR codes. A
 * payment is checked against what was looked up (biller, charge, voucher, package, fares). The
 * catalogue, the balance and the wallet itself are WalletApi's: every payment here is checked
 * against that wallet's PIN and balance and debits it (WalletApi.pay); without a wallet a test's
 * own call set, nothing is paid.
 */
public final class WalletNewApi {
    static final String HOST = VendorIntentApi.PAY_HOST;
    /** The v4 payment services of the new wallet's screens (path api/v4/{service}/payment). */
    static final String[] PAYMENT_SERVICES = {"cit", "broker", "creditcard", "govermentrevenue", "nea", "nws", "ubws",
            "dishhome", "maxTv", "cosmicnet", "subisu", "arrownet", "prabhu_tv_ott", "prabhu_tv_setup_topup",
            "post_paid", "manakamanacable", "mobile_topup"};
    /** The charge added to a school fee, as the app's confirmation screen shows it. */
    static final double SCHOOL_CHARGE = 11.3;
    /** DataPackagesActivity pays its packages on this host. */
    static final String PACKAGE_HOST = "admin.wallet-service.example";
    /** The billers of the charge-quoted payments: code, name. */
    static final String[][] CIT_BILLERS = {{"CIT-RF", "Citizen Investment Trust: Retirement Fund"}, {"CIT-UT", "Citizen Investment Trust: Unit Scheme"}};
    static final String[][] BROKERS = {{"58", "Naasa Securities"}, {"49", "Online Securities"}, {"42", "Sani Securities"}};
    static final String[][] CARD_ISSUERS = {{"NICA", "NIC Asia Bank"}, {"NABIL", "Nabil Bank"}, {"GIBL", "Global IME Bank"}};
    /** Cosmic Net packages (code, name, monthly price) and the months they are sold for. */
    static final String[][] COSMIC_PACKAGES = {{"CN25", "25 Mbps", "1000"}, {"CN60", "60 Mbps", "1500"}, {"CN100", "100 Mbps", "2200"}};
    static final int[] COSMIC_MONTHS = {1, 3, 6, 12};
    /** Data packages by operator: code, name, validity, price. */
    static final String[][] NCELL_PACKAGES = {{"NC-1GB", "1 GB data", "7 days", "150"}, {"NC-5GB", "5 GB data", "30 days", "500"}};
    static final String[][] NTC_PACKAGES = {{"NT-2GB", "2 GB data", "7 days", "200"}, {"NT-10GB", "10 GB data", "30 days", "800"}};
    /** Manakamana cable car fares: trip type, passenger type, its name, price. */
    /** ArrowNet's renewal plans: id, name, price. */
    static final String[][] ARROWNET_PLANS = {{"AN-1M", "1 month", "1200"}, {"AN-3M", "3 months", "3300"}};
    /** Subisu's internet packages (name, speed, validity, price), TV packages (name, validity, price) and offers (id, name, validity, price). */
    static final String[][] SUBISU_INTERNET = {{"Subisu 100 Mbps", "100 Mbps", "30 days", "1500"}, {"Subisu 200 Mbps", "200 Mbps", "30 days", "2000"}};
    static final String[][] SUBISU_TV = {{"Basic TV", "30 days", "350"}, {"HD TV", "30 days", "600"}};
    static final String[][] SUBISU_OFFERS = {{"OF-3M", "3 months internet and TV", "90 days", "4000"}};
    static final String[][] CABLE_FARES = {{"TWO_WAY", "ADULT", "Adult", "1000"}, {"TWO_WAY", "CHILD", "Child", "600"}, {"TWO_WAY", "SENIOR", "Senior citizen", "700"},
            {"ONE_WAY", "ADULT", "Adult", "600"}, {"ONE_WAY", "CHILD", "Child", "400"}, {"ONE_WAY", "SENIOR", "Senior citizen", "450"}};

    private final State state;
    private final VendorIntentApi vendorIntents;
    private final WalletApi wallet;
    /** The promo codes a payment's promoCode is taken off with (NimbucksApi's, set by StubServer). */
    NimbucksApi promos;
    /** While on (off at start), the card issuers' provider is down and lists none. */
    private volatile boolean cardIssuersDown;
    private final Map<String, Map<String, Object>> fines = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> policies = new LinkedHashMap<>();
    private final List<Map<String, Object>> schoolCategories = new ArrayList<>();
    private final List<Map<String, Object>> schools = new ArrayList<>();
    private final Map<String, String> vendors = new LinkedHashMap<>();
    private final Map<String, Double> discounts = new LinkedHashMap<>();
    private final List<Map<String, Object>> buses = new ArrayList<>();
    /** Movies now showing, each with one show: its seats (SeatId, SeatName, Price, holder user id, sold). */
    private final List<Map<String, Object>> movies = new ArrayList<>();
    /** Seat holds by ticket serial number: bus id, seats, user id. */
    private final Map<String, Object[]> holds = new LinkedHashMap<>();
    /** A TV or internet provider's customer: the name, and the balance (DishHome, Prabhu TV) or what is due (Max TV, Subisu). */
    private static final class Account {
        final String name;
        double amount;

        Account(String name, double amount) {
            this.name = name;
            this.amount = amount;
        }
    }

    /** The providers' accounts by "PROVIDER|id" (DISHHOME, MAXTV, PRABHU_TV, PRABHU_TV_OTT, ARROWNET, SUBISU). */
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Government revenue vouchers by code (VoucherCode, Amount, ServiceCharge, ...; "paid" once paid). */
    private final Map<String, Map<String, Object>> vouchers = new LinkedHashMap<>();

    WalletNewApi(State state, Router router, VendorIntentApi vendorIntents, WalletApi wallet) {
        this.state = state;
        this.vendorIntents = vendorIntents;
        this.wallet = wallet;
        vendorIntents.wallet = wallet;
        for (String service : PAYMENT_SERVICES) router.post(HOST, "api/v4/" + service + "/payment", this::payment);
        router.post(PACKAGE_HOST, "api/v4/telecompackage/payment", this::payment);
        router.get(HOST, "api/v2/services/cit/billerlist", req -> lookup(req, "CIT", Map.of("BillersDetail", codes(CIT_BILLERS))));
        router.get(HOST, "api/v2/services/broker/list", req -> lookup(req, "BROKER", Map.of("IssuerList", codes(BROKERS))));
        router.get(HOST, "api/v2/services/creditcard/issuerlist", req -> cardIssuersDown
                ? Reply.json(200, Map.of("status_code", 503, "provider", "CREDITCARD", "response", Map.of("Code", "503", "Message", "Service unavailable.")))
                : lookup(req, "CREDITCARD", Map.of("IssuerList", codes(CARD_ISSUERS))));
        router.post(HOST, "api/v2/services/cit/charge", req -> charge(req, "cit", "BillerCode", CIT_BILLERS));
        router.post(HOST, "api/v2/services/broker/charge", req -> charge(req, "broker", "BrokerCode", BROKERS));
        router.post(HOST, "api/v2/services/creditcard/charge", req -> charge(req, "creditcard", "IssuerCode", CARD_ISSUERS));
        router.get(HOST, "api/v2/services/cosmicnet", req -> lookup(req, "COSMICNET", cosmicPackages()));
        router.get(HOST, "api/v2/services/telecom/servicepackages", req -> lookup(req, "TELECOM",
                Map.of("Packages", packages("Ncell".equals(req.param("service")) ? NCELL_PACKAGES : NTC_PACKAGES))));
        router.get(HOST, "api/v2/services/manakamanacable/rate", req -> lookup(req, "MANAKAMANACABLE", cableRates()));
        router.post(HOST, "api/v2/services/govermentrevenue/detail", this::voucher);
        router.post(HOST, "api/v2/services/dishhome/checkaccount", req -> account(req, "DISHHOME", "Subscriber"));
        router.post(HOST, "api/v1/services/billpayment/dishhome/payment", this::bankPayment);
        router.post(HOST, "api/v2/services/maxtv/checkAccount", req -> account(req, "MAXTV", "CustomerId"));
        router.post(HOST, "api/v2/services/prabhutv/checkPrabhuTvAccount", req -> account(req, "PRABHU_TV", "CasId"));
        router.post(HOST, "api/v2/services/prabhutv/checkPrabhuTvOTTAccount", req -> account(req, "PRABHU_TV_OTT", "Email"));
        router.post(HOST, "api/v2/services/arrownet/checkaccount", req -> account(req, "ARROWNET", "ArrownetUserName"));
        router.post(HOST, "api/v2/services/subisu/getAccountDetail", req -> account(req, "SUBISU", "SubisuUserName"));
        addAccount("DISHHOME", "1234567890", "Anita Karki", 200);
        addAccount("MAXTV", "9801234567", "Bikash Thapa", 1100);
        addAccount("PRABHU_TV", "8001234567", "Chandra Rai", 150);
        addAccount("PRABHU_TV_OTT", "deepa@example.com", "Deepa Shrestha", 0);
        addAccount("ARROWNET", "arrow.user", "Gopal Magar", 0);
        addAccount("SUBISU", "subisu.user", "Hira Tamang", 0);
        addVoucher("GRV-2081-001", "Ram Bahadur Thapa", 2500);
        addSchool("Bachelor", "Kathmandu Model College");
        String today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
        addBus("Kathmandu", "Pokhara", today, "Greenline Tours", 20, 1500);
        addBus("Kathmandu", "Pokhara", java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1).toString(), "Greenline Tours", 20, 1500);
        addMovie("Kabaddi 4", "QFX Civil Mall", today, "18:00", 20, 400);
        addPolicy("P-2081-001", "Sita Sharma", 4500);
        router.post(HOST, "api/v4/trafficfine/details", this::fine);
        router.post(HOST, "api/v4/insurance/check", this::policy);
        router.post(HOST, "api/v4/insurance/payment", this::insurancePayment);
        router.get(HOST, "api/v4/school/categories", this::schoolCategories);
        router.get(HOST, "api/v4/school/list", this::schoolList);
        router.get(HOST, "api/v4/school/detail", this::schoolDetail);
        router.post(HOST, "api/v4/school/payment", this::schoolPayment);
        router.post(HOST, "api/v4/vendor/qr/verify", this::verifyQr);
        router.post(HOST, "api/v4/vendor/qr/intent/create", this::createQrIntent);
        router.post(HOST, "api/v4/bus/areas", this::busAreas);
        router.post(HOST, "api/v4/bus/search", this::busSearch);
        router.post(HOST, "api/v4/bus/seat/hold", this::busHold);
        router.post(HOST, "api/v4/bus/payment", this::busPayment);
        router.get(HOST, "api/v2/services/movies/nowshowing", this::nowShowing);
        router.post(HOST, "api/v2/services/movies/showtime", this::showTimes);
        router.post(HOST, "api/v2/services/movies/seat", req -> seatReply(req, "GetMovieSeatLayout", null));
        router.post(HOST, "api/v2/services/movies/seat/book", req -> seatReply(req, "HoldMovieSeat", true));
        router.post(HOST, "api/v2/services/movies/seat/release", req -> seatReply(req, "ReleaseMovieSeat", false));
        router.post(HOST, "api/v4/movies/payment", this::moviePayment);
    }

    // ---- test API ----

    /** Adds an enabled service category (slug such as "INSURANCE") to the wallet's catalogue and returns its id. */
    public String addCategory(String slug, String name) {
        return wallet.addCategory(slug, name);
    }

    /** Adds a service (short name such as "NLIC") to a category; requiredFields are name/label pairs. Returns its id. */
    public String addService(String categoryId, String shortName, String name, String... requiredFields) {
        return wallet.addService(categoryId, shortName, name, requiredFields);
    }

    /** Switches the card issuers' provider down (the issuer list answers status 503) or up again. */
    public void cardIssuersDown(boolean down) {
        cardIssuersDown = down;
    }

    /** The user's wallet: PIN and balance (the same wallet every payment part reads). */
    public void setWallet(String phone, String pin, double balance) {
        vendorIntents.setWallet(phone, pin, balance);
    }

    public Double balance(String phone) {
        return vendorIntents.balance(phone);
    }

    /** A government revenue voucher that can be looked up by its code and amount (its charge: Rs. 10). */
    public synchronized void addVoucher(String code, String customerName, double amount) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("Code", "000");
        v.put("Message", "Success");
        v.put("VoucherCode", code);
        v.put("CustomerName", customerName);
        v.put("BillerCode", "IRD");
        v.put("OfficeCode", "IRD-KTM");
        v.put("OfficeName", "Inland Revenue Office, Kathmandu");
        v.put("BankName", "Rastriya Banijya Bank");
        v.put("Amount", VendorIntentApi.amount(amount));
        v.put("ServiceCharge", "10");
        v.put("TotalAmount", VendorIntentApi.amount(amount + 10));
        vouchers.put(code, v);
    }

    /** A provider's customer (provider DISHHOME, MAXTV, PRABHU_TV, PRABHU_TV_OTT, ARROWNET or SUBISU) with a balance or what is due. */
    public synchronized void addAccount(String provider, String id, String customerName, double amount) {
        accounts.put(provider + "|" + id, new Account(customerName, amount));
    }

    /** What is due on (or the balance of) a provider's customer, or null. */
    public synchronized Double accountAmount(String provider, String id) {
        Account a = accounts.get(provider + "|" + id);
        return a == null ? null : a.amount;
    }

    /** A traffic fine that can be looked up by its chit number. */
    public synchronized void addFine(String chitNumber, String customerName, double amount, double serviceCharge) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("Code", "000");
        f.put("Message", "Success");
        f.put("ChitNumber", chitNumber);
        f.put("CustomerName", customerName);
        f.put("BillerCode", "TF01");
        f.put("OfficeCode", "KTM");
        f.put("OfficeName", "Metropolitan Traffic Police");
        f.put("Description", "Traffic fine");
        f.put("LodgeId", state.hex(4));
        f.put("Amount", VendorIntentApi.amount(amount));
        f.put("ServiceCharge", VendorIntentApi.amount(serviceCharge));
        f.put("TotalAmount", VendorIntentApi.amount(amount + serviceCharge));
        fines.put(chitNumber, f);
    }

    /** An insurance policy that can be looked up by its policy number, with its premium. */
    public synchronized void addPolicy(String policyNo, String name, double premium) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("PolicyNo", policyNo);
        p.put("Name", name);
        p.put("Premium", VendorIntentApi.amount(premium));
        policies.put(policyNo, p);
    }

    /** A school category and a school in it whose payment form asks for the student id and the amount. */
    public synchronized String addSchool(String categoryName, String schoolName) {
        Map<String, Object> category = null;
        for (Map<String, Object> c : schoolCategories) if (c.get("name").equals(categoryName)) category = c;
        if (category == null) {
            category = new LinkedHashMap<>();
            category.put("logo", "");
            category.put("name", categoryName);
            category.put("idx", state.hex(6));
            schoolCategories.add(category);
        }
        Map<String, Object> school = new LinkedHashMap<>();
        school.put("logo", "");
        school.put("name", schoolName);
        school.put("address", "Kathmandu");
        school.put("idx", state.hex(6));
        school.put("category", category.get("idx"));
        schools.add(school);
        return (String) school.get("idx");
    }

    /** A vendor whose static QR code (ref) can be paid, with a discount in percent. */
    public synchronized String addVendor(String name, double discountPercent) {
        String id = state.hex(12);
        vendors.put(id, name);
        discounts.put(id, discountPercent);
        return id;
    }

    /** A dynamic QR code of the vendor for this payer's amount and purpose: its intent id (the QR's "i"). */
    public String addDynamicQr(String phone, String vendorId, double amount, String purpose) {
        State.User u = state.userByPhone(phone);
        String name;
        synchronized (this) {
            name = vendors.get(vendorId);
        }
        return vendorIntents.create(u, vendorId, name, purpose, amount, () -> { }).id;
    }

    /** A bus from one area to another on a date (yyyy-MM-dd) with this many seats (A1, A2, ...) at a ticket price; returns its id. */
    public synchronized String addBus(String from, String to, String date, String operator, int seats, int price) {
        Map<String, Object> bus = new LinkedHashMap<>();
        bus.put("id", state.hex(6));
        bus.put("operator", operator);
        bus.put("operator_name", operator);
        bus.put("date", date);
        bus.put("bus_no", "Ba 2 Kha " + (1000 + buses.size()));
        bus.put("bus_type", "Deluxe");
        bus.put("shift", "Day");
        bus.put("departure_time", "07:00");
        bus.put("journey_hour", 6.5);
        bus.put("no_of_column", 4);
        bus.put("amenities", List.of("Wifi"));
        bus.put("ticket_price", price);
        bus.put("from", from);
        bus.put("to", to);
        List<Map<String, Object>> layout = new ArrayList<>();
        for (int i = 1; i <= seats; i++) {
            Map<String, Object> seat = new LinkedHashMap<>();
            seat.put("displayName", "A" + i);
            seat.put("bookingStatus", "No");
            layout.add(seat);
        }
        bus.put("seat_layout", layout);
        buses.add(bus);
        return (String) bus.get("id");
    }

    /** A movie now showing with one show in a theater on a date (yyyy-MM-dd) at a time, with seats A1..An at a price; returns its id. */
    public synchronized String addMovie(String name, String theater, String date, String time, int seats, int price) {
        Map<String, Object> movie = new LinkedHashMap<>();
        movie.put("id", state.hex(6));
        movie.put("showId", state.hex(6));
        movie.put("name", name);
        movie.put("theater", theater);
        movie.put("date", date);
        movie.put("time", time);
        List<Map<String, Object>> layout = new ArrayList<>();
        for (int i = 1; i <= seats; i++) {
            Map<String, Object> seat = new LinkedHashMap<>();
            seat.put("SeatId", "S" + i);
            seat.put("SeatName", "A" + i);
            seat.put("Price", price + ".00");
            layout.add(seat);
        }
        movie.put("seats", layout);
        movies.add(movie);
        return (String) movie.get("id");
    }

    /** The movie's shows are over: it stays now showing, and its show times list no date. */
    public synchronized void endShows(String movieId) {
        movie("id", movieId).put("ended", true);
    }

    // ---- payments ----

    /** {code, status, message, data}: the v4 answer (status 1 paid, -999 too little balance, 0 refused). */
    private static Reply answer(int status, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("status", status);
        m.put("message", message);
        if (data != null) m.put("data", data);
        return Reply.json(200, m);
    }

    private static double number(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Pays from the user's wallet (WalletApi) after its PIN and balance checks; null when paid, else the refusal (status 0 for a wrong PIN, -999 otherwise). */
    private Reply debit(State.User u, String service, String pin, double amount, JsonObject sent) {
        if (amount <= 0) return answer(0, "Invalid amount.", null);
        String refused = wallet.pay(u, pin, amount, "Payment for " + service, service.toUpperCase(Locale.ROOT));
        if (refused == null) return null;
        return answer(refused.equals("Wrong PIN.") ? 0 : -999, refused, null);
    }

    /** A bill payment: Amount (plus ServiceCharge or SCharge when sent), less a promoCode of its service, is debited, once what it pays for checks out. */
    private Reply payment(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        String service = req.path.get(2);
        String amount = req.param("Amount") != null ? req.param("Amount") : req.param("amount");
        String charge = req.param("ServiceCharge") != null ? req.param("ServiceCharge") : req.param("SCharge");
        double total = number(amount) + number(charge);
        String wrong = check(service, req, number(amount), number(charge));
        if (wrong != null) return answer(0, wrong, null);
        total = promos.price(total, req.param("promoCode"), req.param("service"));
        Reply refused = debit(u, service, req.param("pin"), total, req.json());
        if (refused != null) return refused;
        if (service.equals("govermentrevenue")) synchronized (this) {
            vouchers.get(req.param("VoucherCode")).put("paid", true);
        }
        settle(service, req, number(amount));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("amount", total);
        data.put("service", service);
        return answer(1, "Rs. " + VendorIntentApi.amount(total) + " paid for " + service + ".", data);
    }

    // ---- what the payments look up first ----

    /** {status_code 200, provider, response: {Code "000", Message, ...}}, the providers' answer the screens read. */
    private Reply lookup(Request req, String provider, Map<String, Object> response) {
        if (state.auth(req) == null) return Reply.code(State.CODE_INVALID_TOKEN);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Code", "000");
        r.put("Message", "Success");
        r.putAll(response);
        return Reply.json(200, Map.of("status_code", 200, "provider", provider, "response", r));
    }

    private static List<Map<String, Object>> codes(String[][] list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] c : list) out.add(Map.of("code", c[0], "name", c[1], "logo", ""));
        return out;
    }

    private static boolean listed(String[][] list, String code) {
        for (String[] c : list) if (c[0].equals(code)) return true;
        return false;
    }

    /** The charge of a payment: CIT Rs. 10, a broker Rs. 15, a card 0.5% (at least Rs. 10). */
    static double chargeOf(String service, double amount) {
        if (service.equals("creditcard")) return Math.max(10, Math.round(amount * 0.5) / 100.0);
        return service.equals("broker") ? 15 : 10;
    }

    /** BrokerChargesResponse {response: {Code, Message, SCharge}} for a listed biller and an amount. */
    private Reply charge(Request req, String service, String codeKey, String[][] billers) {
        if (state.auth(req) == null) return Reply.code(State.CODE_INVALID_TOKEN);
        double amount = number(req.param("Amount"));
        if (!listed(billers, req.param(codeKey)) || amount <= 0)
            return Reply.json(200, Map.of("status_code", 400, "provider", service.toUpperCase(Locale.ROOT), "response", Map.of("Code", "001", "Message", "Choose a biller and an amount.")));
        return lookup(req, service.toUpperCase(Locale.ROOT), Map.of("SCharge", VendorIntentApi.amount(chargeOf(service, amount))));
    }

    private static Map<String, Object> cosmicPackages() {
        List<Map<String, Object>> packages = new ArrayList<>();
        for (String[] p : COSMIC_PACKAGES)
            packages.add(Map.of("Code", p[0], "Name", p[1], "Description", p[1] + " fibre internet", "Validity", "1 month", "Amount", Double.parseDouble(p[2]), "Category", "Internet"));
        List<Map<String, Object>> months = new ArrayList<>();
        for (int m : COSMIC_MONTHS) months.add(Map.of("Text", m + (m == 1 ? " Month" : " Months"), "Value", String.valueOf(m)));
        return Map.of("Packages", packages, "Option", Map.of("OptionLable", "Months", "Months", months));
    }

    private static List<Map<String, Object>> packages(String[][] list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] p : list) out.add(Map.of("Code", p[0], "Name", p[1], "Description", p[1], "Validity", p[2], "Amount", Double.parseDouble(p[3]), "Category", "Data"));
        return out;
    }

    private static Map<String, Object> cableRates() {
        List<Map<String, Object>> trips = new ArrayList<>();
        for (String trip : new String[]{"TWO_WAY", "ONE_WAY"}) {
            List<Map<String, Object>> rates = new ArrayList<>();
            for (String[] f : CABLE_FARES)
                if (f[0].equals(trip)) rates.add(Map.of("PassengerType", f[1], "PassengerTypeDesc", f[2], "SubDesc", "", "Price", Integer.parseInt(f[3])));
            trips.add(Map.of("TripType", trip, "Rates", rates));
        }
        return Map.of("Trips", trips, "DisplayTerms", List.of("Tickets are valid for 7 days from the date of issue."));
    }

    /** GovernmentDetailsResponse: the unpaid voucher of this code and amount; no response when there is none. */
    private synchronized Reply voucher(Request req) {
        if (state.auth(req) == null) return Reply.code(State.CODE_INVALID_TOKEN);
        Map<String, Object> v = vouchers.get(req.param("VoucherCode"));
        if (v == null || v.containsKey("paid") || number((String) v.get("Amount")) != number(req.param("VoucherAmount")))
            return Reply.json(200, Map.of("status_code", 404, "provider", "GOVERMENTREVENUE", "message", "No unpaid voucher of this code and amount."));
        return Reply.json(200, Map.of("status_code", 200, "provider", "GOVERMENTREVENUE", "response", v));
    }

    /** What a payment pays for, as looked up before: null when it checks out, else why not. */
    private synchronized String check(String service, Request req, double amount, double charge) {
        // TraficDetailsActivity pays a fine here too: {BillerCode, Extrafield1, Amount}, no broker
        if (service.equals("broker") && req.param("BrokerCode") == null) return null;
        switch (service) {
            case "cit":
            case "broker":
            case "creditcard": {
                String code = req.param(service.equals("cit") ? "BillerCode" : service.equals("broker") ? "BrokerCode" : "IssuerCode");
                if (!listed(service.equals("cit") ? CIT_BILLERS : service.equals("broker") ? BROKERS : CARD_ISSUERS, code)) return "Choose a biller.";
                String account = req.param(service.equals("cit") ? "citNumber" : service.equals("broker") ? "ClientId" : "CreditCardNumber");
                if (account == null || account.isBlank() || service.equals("creditcard") && !account.matches("\\d{12,19}")) return "Enter a valid account number.";
                return Math.abs(charge - chargeOf(service, amount)) > 0.001 ? "The service charge does not match." : null;
            }
            case "govermentrevenue": {
                Map<String, Object> v = vouchers.get(req.param("VoucherCode"));
                if (v == null || v.containsKey("paid")) return "No unpaid voucher of this code.";
                return amount != number((String) v.get("Amount")) || charge != number((String) v.get("ServiceCharge")) ? "The amount does not match the voucher." : null;
            }
            case "cosmicnet": {
                int months = (int) number(req.param("Month"));
                for (String[] p : COSMIC_PACKAGES)
                    if (p[0].equals(req.param("PackageCode")))
                        return java.util.Arrays.stream(COSMIC_MONTHS).anyMatch(m -> m == months) && amount == Double.parseDouble(p[2]) * months ? null : "The amount does not match the package.";
                return "Choose a package.";
            }
            case "telecompackage": {
                String number = String.valueOf(req.param("MobileNumber"));
                String[][] list = number.matches("98[012]\\d{7}|970\\d{7}") ? NCELL_PACKAGES : NTC_PACKAGES;
                if (!number.matches("9\\d{9}")) return "Enter a valid mobile number.";
                for (String[] p : list) if (p[0].equals(req.param("package"))) return amount == Double.parseDouble(p[3]) ? null : "The amount does not match the package.";
                return "Choose a package.";
            }
            case "dishhome":
                return account("DISHHOME", req.param("Subscriber")) == null ? "No DishHome account with this id." : null;
            case "prabhu_tv_setup_topup":
                return account("PRABHU_TV", req.param("CasId")) == null ? "No Prabhu TV account with this CAS id." : null;
            case "prabhu_tv_ott":
                return account("PRABHU_TV_OTT", req.param("Email")) == null ? "No Prabhu TV OTT account with this email." : null;
            case "maxTv": {
                Account a = account("MAXTV", req.param("CustomerId"));
                if (a == null) return "No Max TV account with this id.";
                return a.amount <= 0 || Math.abs(amount - a.amount) > 0.001 ? "The amount does not match the bill." : null;
            }
            case "arrownet": {
                if (account("ARROWNET", req.param("ArrownetUserName")) == null) return "No ArrowNet account with this username.";
                for (String[] p : ARROWNET_PLANS) if (p[0].equals(req.param("PlanId"))) return amount == Double.parseDouble(p[2]) ? null : "The amount does not match the plan.";
                return "Choose a plan.";
            }
            case "subisu":
                return subisuCheck(req, amount);
            case "mobile_topup":
                return String.valueOf(req.param("number")).matches("\\d{6,12}") ? null : "Enter a valid number.";
            case "manakamanacable": {
                JsonElement passengers = req.json().get("Passengers");
                double sum = 0;
                if (passengers == null || !passengers.isJsonArray() || passengers.getAsJsonArray().size() == 0) return "Add the passengers.";
                for (JsonElement e : passengers.getAsJsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    String fare = null;
                    for (String[] f : CABLE_FARES)
                        if (p.has("TripType") && p.has("PassengerType") && f[0].equals(p.get("TripType").getAsString()) && f[1].equals(p.get("PassengerType").getAsString())) fare = f[3];
                    int count = p.has("NoOfPassenger") ? p.get("NoOfPassenger").getAsInt() : 0;
                    if (fare == null || count < 1) return "Choose the trip and the passengers.";
                    sum += Double.parseDouble(fare) * count;
                }
                return Math.abs(sum - amount) > 0.001 ? "The amount does not match the fares." : null;
            }
            default:
                return null;
        }
    }

    private Account account(String provider, String id) {
        return accounts.get(provider + "|" + id);
    }

    /** A Subisu payment: the amount due ("Clear Due"), or an internet, TV (of one of the account's boxes) or offer package at its price. */
    private String subisuCheck(Request req, double amount) {
        String user = req.param("SubisuUserName");
        Account a = account("SUBISU", user);
        if (a == null) return "No Subisu account with this username.";
        String option = String.valueOf(req.param("PaymentOption"));
        if (option.equals("Clear Due")) return a.amount <= 0 || Math.abs(amount - a.amount) > 0.001 ? "The amount does not match what is due." : null;
        String[][] list = option.equals("Internet Payment") ? SUBISU_INTERNET : option.equals("TV Payment") ? SUBISU_TV : option.equals("Offer Payment") ? SUBISU_OFFERS : null;
        if (list == null) return "Choose a payment option.";
        if (option.equals("TV Payment") && !("STB-" + user).equals(req.param("StbId"))) return "Choose a set-top box.";
        String key = option.equals("Offer Payment") ? req.param("OfferId") : req.param("PackageName");
        for (String[] p : list) if (p[0].equals(key)) return amount == Double.parseDouble(p[p.length - 1]) ? null : "The amount does not match the package.";
        return "Choose a package.";
    }

    /** What a paid bill changes at the provider: a balance topped up, a bill or due cleared. */
    private synchronized void settle(String service, Request req, double amount) {
        Account a = service.equals("dishhome") ? account("DISHHOME", req.param("Subscriber"))
                : service.equals("prabhu_tv_setup_topup") ? account("PRABHU_TV", req.param("CasId"))
                : service.equals("prabhu_tv_ott") ? account("PRABHU_TV_OTT", req.param("Email")) : null;
        if (a != null) a.amount += amount;
        if (service.equals("maxTv")) account("MAXTV", req.param("CustomerId")).amount = 0;
        if (service.equals("subisu") && "Clear Due".equals(req.param("PaymentOption"))) account("SUBISU", req.param("SubisuUserName")).amount = 0;
    }

    /** The provider's answer for an account ({status_code, provider, response}): its details with Code "000", or Code "404" when there is none. */
    private synchronized Reply account(Request req, String provider, String key) {
        if (state.auth(req) == null) return Reply.code(State.CODE_INVALID_TOKEN);
        String id = req.param(key);
        Account a = account(provider, id);
        if (a == null) return Reply.json(200, Map.of("status_code", 404, "provider", provider, "response", Map.of("Code", "404", "Message", "No account found for " + id + ".")));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Code", "000");
        r.put("Message", "Success");
        r.put("CustomerName", a.name);
        String expiry = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(30).toString();
        switch (provider) {
            case "DISHHOME":
                r.put("CustomerId", id);
                r.put("Balance", (long) a.amount);
                r.put("Package", "Super Family HD");
                r.put("ExpiryDate", expiry);
                break;
            case "MAXTV":
                r.put("CustomerId", id);
                r.put("NoOfTv", 1);
                r.put("BillAmount", a.amount);
                r.put("TvLists", List.of(Map.of("StbNo", "STB-" + id, "SmartCardNo", id)));
                break;
            case "PRABHU_TV":
            case "PRABHU_TV_OTT":
                r.put(provider.equals("PRABHU_TV") ? "CasId" : "Email", id);
                if (provider.equals("PRABHU_TV")) r.put("CustomerId", id);
                r.put("Balance", a.amount);
                r.put("CurrentPlans", List.of(Map.of("PlanName", "Prabhu Basic", "PlanExpiryDate", expiry)));
                r.put("RenewalPlans", List.of());
                break;
            case "ARROWNET": {
                List<Map<String, Object>> plans = new ArrayList<>();
                for (String[] p : ARROWNET_PLANS) plans.add(Map.of("PlanId", p[0], "PlanName", p[1], "PlanAmount", Double.parseDouble(p[2])));
                r.put("ArrownetUserName", id);
                r.put("PaymentMessage", "Renew with one of the plans.");
                r.put("BillAmount", a.amount);
                r.put("RenewalPlans", plans);
                break;
            }
            default: {
                List<Map<String, Object>> internet = new ArrayList<>(), tv = new ArrayList<>(), offers = new ArrayList<>();
                for (String[] p : SUBISU_INTERNET)
                    internet.add(Map.of("PackageName", p[0], "PackageDescription", p[0] + " fibre internet", "PrimarySpeed", p[1], "Validity", p[2], "Amount", Double.parseDouble(p[3])));
                for (String[] p : SUBISU_TV) tv.add(Map.of("PackageName", p[0], "Validity", p[1], "Amount", Double.parseDouble(p[2])));
                for (String[] p : SUBISU_OFFERS)
                    offers.add(Map.of("OfferId", p[0], "OfferName", p[1], "Validity", p[2], "Amount", Double.parseDouble(p[3]), "PlanDetails", List.of()));
                List<String> options = new ArrayList<>(List.of("Internet Payment", "TV Payment", "Offer Payment"));
                if (a.amount > 0) options.add(0, "Clear Due");
                r.put("Name", a.name);
                r.put("UserId", id);
                r.put("CustomerStatus", "Active");
                r.put("ExpiryDate", expiry);
                r.put("Address", "Kathmandu");
                r.put("State", "Bagmati");
                r.put("Nation", "Nepal");
                r.put("MobileNo", "9800000000");
                r.put("OutstandingAmount", a.amount);
                r.put("PartnerName", "Subisu");
                r.put("CurrentInternetPlan", SUBISU_INTERNET[0][0]);
                r.put("CurrentTvPlan", List.of());
                r.put("PaymentOptions", options);
                r.put("InternetPackage", internet);
                r.put("TvPackage", List.of(Map.of("STBId", "STB-" + id, "Packages", tv)));
                r.put("OfferPackage", offers);
            }
        }
        return Reply.json(200, Map.of("status_code", 200, "provider", provider, "response", r));
    }

    /** DishHome paid by a bank (chipId, servicesId, amount, bank id): the bank's page to pay on; nothing is paid until the bank confirms, which no bank here does. */
    private Reply bankPayment(Request req) {
        if (state.auth(req) == null) return Reply.code(State.CODE_INVALID_TOKEN);
        String bank = wallet.bankCode(req.param("bank"));
        synchronized (this) {
            if (account("DISHHOME", req.param("chipId")) == null || bank == null || bank.equals("WALLET_KKWALLET") || number(req.param("amount")) <= 0)
                return Reply.json(400, Map.of("code", WalletApi.CODE_INVALID_PARAM, "message", "Choose a DishHome account, an amount and a bank."));
        }
        return Reply.json(200, Map.of("code", 1, "time", System.currentTimeMillis(),
                "data", Map.of("apiurl", "https://" + HOST + "/gateway/" + bank.toLowerCase(Locale.ROOT) + "?ref=" + state.hex(6))));
    }

    /** TrafficFineResponse: {status_code, provider, response: the fine, or Code "404" when there is none}. */
    private synchronized Reply fine(Request req) {
        if (state.auth(req) == null) return Reply.code(State.CODE_INVALID_TOKEN);
        Map<String, Object> fine = fines.get(req.param("ChitNumber"));
        Object response = fine != null ? fine : Map.of("Code", "404", "Message", "No fine found for this chit number.");
        return Reply.json(200, Map.of("status_code", 1, "provider", "TRAFFICFINE", "response", response));
    }

    /** InsuranceCheckResponse: {status_code 1, BillAmount, TotalPremium, response: the policy}, or status_code 0. */
    private synchronized Reply policy(Request req) {
        if (state.auth(req) == null) return Reply.code(State.CODE_INVALID_TOKEN);
        Map<String, Object> policy = null;
        for (Map.Entry<String, JsonElement> e : req.json().entrySet())
            if (policy == null && e.getValue().isJsonPrimitive()) policy = policies.get(e.getValue().getAsString());
        if (policy == null) return Reply.json(200, Map.of("status_code", 0, "response", Map.of("Message", "Policy not found.")));
        return Reply.json(200, Map.of("status_code", 1, "provider", "INSURANCE", "BillAmount", policy.get("Premium"),
                "TotalPremium", policy.get("Premium"), "response", policy));
    }

    /** ConfirmPaymentResponse: {code 1, data: {message}} when paid, else another code with the reason. */
    private Reply insurancePayment(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        Map<String, Object> policy = null;
        synchronized (this) {
            for (Map.Entry<String, JsonElement> e : req.json().entrySet())
                if (policy == null && e.getValue().isJsonPrimitive()) policy = policies.get(e.getValue().getAsString());
        }
        Reply refused = policy == null ? answer(0, "Policy not found.", null)
                : debit(u, "insurance", req.param("pin"), number((String) policy.get("Premium")), req.json());
        if (refused != null) return confirm(false, messageOf(refused));
        return confirm(true, "Premium of policy " + policy.get("PolicyNo") + " paid.");
    }

    /** ConfirmPaymentResponse: code and status 1 (or 0), the message at the top and in data. */
    private static Reply confirm(boolean ok, String message) {
        return Reply.json(200, Map.of("code", ok ? 1 : 0, "status", ok ? 1 : 0, "message", message, "data", Map.of("message", message)));
    }

    private static String messageOf(Reply reply) {
        return com.google.gson.JsonParser.parseString(reply.body).getAsJsonObject().get("message").getAsString();
    }

    // ---- school fees ----

    private synchronized Reply schoolCategories(Request req) {
        if (state.auth(req) == null) return Reply.json(401, Map.of("code", State.CODE_INVALID_TOKEN));
        return Reply.json(200, schoolCategories);
    }

    /** Schools of a category whose name holds the search text, 12 a page. */
    private synchronized Reply schoolList(Request req) {
        if (state.auth(req) == null) return Reply.json(401, Map.of("code", State.CODE_INVALID_TOKEN));
        String search = req.param("search") == null ? "" : req.param("search").toLowerCase(Locale.ROOT);
        int page = (int) Math.max(1, number(req.param("page")));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> s : schools)
            if (s.get("category").equals(req.param("category")) && ((String) s.get("name")).toLowerCase(Locale.ROOT).contains(search)) found.add(s);
        int from = Math.min(found.size(), (page - 1) * 12);
        return Reply.json(200, found.subList(from, Math.min(found.size(), from + 12)));
    }

    /** The school's payment form (FeePaymentResponse): student id (6 digits) and the amount. */
    private synchronized Reply schoolDetail(Request req) {
        if (state.auth(req) == null) return Reply.json(401, Map.of("code", State.CODE_INVALID_TOKEN));
        for (Map<String, Object> s : schools) {
            if (!s.get("idx").equals(req.param("id"))) continue;
            Map<String, Object> form = new LinkedHashMap<>();
            form.put("name", "Fee payment");
            form.put("is_final", true);
            form.put("idx", "fee-" + s.get("idx"));
            form.put("prerequisites", List.of());
            form.put("fields", List.of(
                    field("Student ID", "student_id", "number", List.of(Map.of("pattern", "^\\d{6}$", "errorMessage", "Student ID must be 6 digits"))),
                    field("Amount", "amount", "number", List.of())));
            form.put("submit_api", Map.of("method", "POST", "url", "/api/v4/school/payment"));
            form.put("next", null);
            return Reply.json(200, Map.of("forms", Map.of("fee", form)));
        }
        return Reply.json(404, Map.of("code", 404));
    }

    private static Map<String, Object> field(String label, String apiKey, String inputType, List<Map<String, String>> validation) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("label", label);
        f.put("api_key", apiKey);
        f.put("parent", "");
        f.put("required", true);
        f.put("field_type", "text");
        f.put("input_type", inputType);
        f.put("validation", validation);
        return f;
    }

    /** Pays a school fee form: the amount plus the school charge, with the wallet PIN; {status, message}. */
    private Reply schoolPayment(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(401, Map.of("code", State.CODE_INVALID_TOKEN));
        String form = req.param("form");
        boolean known;
        synchronized (this) {
            known = false;
            for (Map<String, Object> s : schools) known |= ("fee-" + s.get("idx")).equals(form);
        }
        String student = req.param("student_id");
        if (!known || student == null || !student.matches("\\d{6}")) return Reply.json(200, Map.of("status", 0, "message", "Invalid student details."));
        double amount = number(req.param("amount"));
        Reply refused = debit(u, "school", req.param("pin"), amount <= 0 ? 0 : amount + SCHOOL_CHARGE, req.json());
        if (refused != null) return Reply.json(200, Map.of("status", 0, "message", messageOf(refused)));
        return Reply.json(200, Map.of("status", 1, "message", "Fee of Rs. " + VendorIntentApi.amount(amount) + " paid for student " + student + "."));
    }

    // ---- bus tickets ----

    private synchronized Reply busAreas(Request req) {
        if (state.auth(req) == null) return Reply.code(State.CODE_INVALID_TOKEN);
        List<Map<String, String>> areas = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Map<String, Object> b : buses)
            for (String area : new String[]{(String) b.get("from"), (String) b.get("to")})
                if (!seen.contains(area)) {
                    seen.add(area);
                    areas.add(Map.of("label", area, "value", area));
                }
        return Reply.json(200, Map.of("status", 1, "data", areas));
    }

    private synchronized Reply busSearch(Request req) {
        if (state.auth(req) == null) return Reply.code(State.CODE_INVALID_TOKEN);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> b : buses)
            if (b.get("from").equals(req.param("from")) && b.get("to").equals(req.param("to")) && b.get("date").equals(req.param("date"))) found.add(b);
        return Reply.json(200, Map.of("status", 1, "data", found));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> seat(Map<String, Object> bus, String name) {
        for (Map<String, Object> seat : (List<Map<String, Object>>) bus.get("seat_layout")) if (seat.get("displayName").equals(name)) return seat;
        return null;
    }

    private Map<String, Object> bus(String id) {
        for (Map<String, Object> b : buses) if (b.get("id").equals(id)) return b;
        return null;
    }

    /** Holds free seats for the user: {status 1, data: {boarding_point, ticket_serial_no}}; a booked or unknown seat refuses the hold. */
    private synchronized Reply busHold(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        Map<String, Object> bus = bus(req.param("bus_id"));
        List<String> seats = new ArrayList<>();
        if (req.json().has("seats")) for (JsonElement e : req.json().getAsJsonArray("seats")) seats.add(e.getAsString());
        if (bus == null || seats.isEmpty()) return Reply.json(200, Map.of("status", 0, "message", "Select seats to hold."));
        for (String name : seats) {
            Map<String, Object> seat = seat(bus, name);
            if (seat == null || !"No".equals(seat.get("bookingStatus"))) return Reply.json(200, Map.of("status", 0, "message", "Seat " + name + " is not available."));
        }
        for (String name : seats) seat(bus, name).put("bookingStatus", "Held");
        String serial = "TKT" + state.hex(4);
        holds.put(serial, new Object[]{bus.get("id"), seats, u.id});
        return Reply.json(200, Map.of("status", 1, "data", Map.of("boarding_point", List.of("Kalanki", "Balkhu"), "ticket_serial_no", serial)));
    }

    /** Pays the held seats (ticket price each) with the wallet PIN and books them: ConfirmPaymentResponse. */
    @SuppressWarnings("unchecked")
    private Reply busPayment(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        Object[] hold;
        Map<String, Object> bus;
        synchronized (this) {
            hold = holds.get(req.param("ticket_serial_no"));
            bus = hold == null ? null : bus((String) hold[0]);
        }
        if (hold == null || !hold[2].equals(u.id)) return confirm(false, "The seats are no longer held.");
        List<String> seats = (List<String>) hold[1];
        double price = ((Number) bus.get("ticket_price")).doubleValue() * seats.size();
        if (Math.abs(number(req.param("Amount")) - price) > 0.001) return confirm(false, "The amount does not match the ticket price.");
        Reply refused = debit(u, "bus", req.param("pin"), price, req.json());
        if (refused != null) return confirm(false, messageOf(refused));
        synchronized (this) {
            holds.remove(req.param("ticket_serial_no"));
            for (String name : seats) seat(bus, name).put("bookingStatus", "Yes");
        }
        return confirm(true, "Seats " + String.join(", ", seats) + " booked.");
    }

    // ---- vendor QR codes ----

    /** VendorDetailResponse for a scanned QR: {r: vendor ref, t: STATIC_QR or DYNAMIC_QR, i: intent id of a dynamic one}. */
    private Reply verifyQr(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(200, Map.of("status", 0, "message", "Please sign in again."));
        String ref = req.param("r"), type = req.param("t");
        String name;
        Double discount;
        synchronized (this) {
            name = vendors.get(ref);
            discount = discounts.get(ref);
        }
        if (name == null) return Reply.json(200, Map.of("status", 0, "message", "Unknown vendor."));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", type);
        data.put("vendor", Map.of("_id", ref, "name", name, "discount", discount / 100));
        if ("DYNAMIC_QR".equals(type)) {
            VendorIntentApi.Intent intent = vendorIntents.intent(req.param("i"));
            if (intent == null || !intent.vendorId.equals(ref)) return Reply.json(200, Map.of("status", 0, "message", "Invalid payment request."));
            data.put("_id", intent.id);
            data.put("amount", intent.amount);
            data.put("purpose", intent.purpose);
            data.put("isFulfilled", intent.paid);
        } else {
            data.put("isFulfilled", false);
        }
        return Reply.json(200, Map.of("status", 1, "data", data));
    }

    /** StaticQrPaymentIntentResponse: an unpaid intent for the amount typed (less the discount sent), {status 1, data: {intent}}. */
    private Reply createQrIntent(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(200, Map.of("status", 0, "message", "Please sign in again."));
        String ref = req.param("ref"), purpose = req.param("purpose");
        String name;
        synchronized (this) {
            name = vendors.get(ref);
        }
        double amount = number(req.param("amount")) - number(req.param("discountedAmount"));
        if (name == null) return Reply.json(200, Map.of("status", 0, "message", "Unknown vendor."));
        if (amount <= 0 || purpose == null || purpose.isBlank()) return Reply.json(200, Map.of("status", 0, "message", "Enter the amount and the purpose."));
        VendorIntentApi.Intent intent = vendorIntents.create(u, ref, name, purpose, amount, () -> { });
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("_id", intent.id);
        detail.put("purpose", purpose);
        detail.put("type", "STATIC_QR");
        detail.put("amount", amount);
        detail.put("vendor", ref);
        return Reply.json(200, Map.of("status", 1, "message", "Payment created.", "data", Map.of("intent", detail)));
    }

    // ---- movie tickets (the provider's answers: every value a one-element list) ----

    private static List<Object> one(Object value) {
        return List.of(value);
    }

    /** {status_code 1, provider MOVIES, response: [{name + "Response": [{name + "Result": [result]}]}]}. */
    private static Reply movieAnswer(String name, Map<String, Object> result) {
        return Reply.json(200, Map.of("status_code", 1, "provider", "MOVIES",
                "response", List.of(Map.of(name + "Response", List.of(Map.of(name + "Result", List.of(result)))))));
    }

    private static Map<String, Object> code(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Code", one(code));
        m.put("Message", one(message));
        return m;
    }

    private Map<String, Object> movie(String key, String value) {
        for (Map<String, Object> m : movies) if (m.get(key).equals(value)) return m;
        return null;
    }

    /** The movies now showing and a process id for the later steps. */
    private synchronized Reply nowShowing(Request req) {
        if (state.auth(req) == null) return Reply.code(State.CODE_INVALID_TOKEN);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : movies)
            list.add(Map.of("MovieId", one(m.get("id")), "MovieName", one(m.get("name")), "Genre", one("Drama"), "Poster", one(""), "Banner", one("")));
        Map<String, Object> result = code("000", "Success");
        result.put("ProcessId", one(state.hex(8)));
        result.put("Movies", List.of(Map.of("MovieList", list)));
        return movieAnswer("GetMovieNowShowing", result);
    }

    /** The movie's show dates, theaters and shows. */
    private synchronized Reply showTimes(Request req) {
        if (state.auth(req) == null) return Reply.code(State.CODE_INVALID_TOKEN);
        Map<String, Object> m = movie("id", String.valueOf(req.param("MovieId")));
        if (m == null) return movieAnswer("GetMovieShowTime", code("001", "Movie not found."));
        Map<String, Object> show = Map.of("ShowId", one(m.get("showId")), "ShowTime", one(m.get("time")), "ScreenName", one("Screen 1"));
        Map<String, Object> theater = Map.of("TheaterName", one(m.get("theater")), "TheaterAddress", one("Kathmandu"), "Shows", List.of(Map.of("MovieShow", List.of(show))));
        Map<String, Object> date = Map.of("ShowDate", one(m.get("date")), "Theaters", List.of(Map.of("MovieTheater", List.of(theater))));
        Map<String, Object> result = code("000", "Success");
        result.put("MovieId", one(m.get("id")));
        result.put("MovieName", one(m.get("name")));
        result.put("Dates", List.of(Map.of("MovieDate", m.containsKey("ended") ? List.of() : List.of(date))));
        return movieAnswer("GetMovieShowTime", result);
    }

    /** The show's seat layout as this user sees it: a seat the user holds is "selected", one another user holds "reserved". */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> seatRows(Map<String, Object> m, String userId) {
        List<Map<String, Object>> seats = new ArrayList<>();
        for (Map<String, Object> s : (List<Map<String, Object>>) m.get("seats")) {
            String status = s.containsKey("sold") ? "sold" : s.get("holder") == null ? "available" : s.get("holder").equals(userId) ? "selected" : "reserved";
            seats.add(Map.of("SeatId", one(s.get("SeatId")), "SeatName", one(s.get("SeatName")), "Price", one(s.get("Price")), "Status", one(status)));
        }
        Map<String, Object> row = Map.of("Category", one("Standard"), "RowName", one("A"), "Seats", List.of(Map.of("MovieSeat", seats)));
        return List.of(Map.of("MovieSeatRow", List.of(row)));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> seatOf(Map<String, Object> m, String seatId) {
        for (Map<String, Object> s : (List<Map<String, Object>>) m.get("seats")) if (s.get("SeatId").equals(seatId)) return s;
        return null;
    }

    /** The seat layout (hold null), or holds (true) or releases (false) the seat SeatId first; Code 001 when that is refused. */
    private synchronized Reply seatReply(Request req, String name, Boolean hold) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        Map<String, Object> m = movie("showId", String.valueOf(req.param("ShowId")));
        if (m == null) return movieAnswer(name, code("001", "Show not found."));
        if (hold != null) {
            Map<String, Object> seat = seatOf(m, String.valueOf(req.param("SeatId")));
            boolean free = seat != null && !seat.containsKey("sold") && seat.get("holder") == null;
            boolean mine = seat != null && !seat.containsKey("sold") && u.id.equals(seat.get("holder"));
            if (hold ? !free : !mine) return movieAnswer(name, code("001", hold ? "This seat is not available." : "This seat is not held."));
            if (hold) seat.put("holder", u.id);
            else seat.remove("holder");
        }
        Map<String, Object> result = code("000", "Success");
        result.put("ShowId", one(m.get("showId")));
        result.put("SeatRows", seatRows(m, u.id));
        return movieAnswer(name, result);
    }

    /** Pays the user's held seats of the show (their prices must add up to Amount) with the wallet PIN and sells them. */
    private Reply moviePayment(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        List<Map<String, Object>> seats = new ArrayList<>();
        double total = 0;
        synchronized (this) {
            Map<String, Object> m = movie("showId", String.valueOf(req.param("ShowId")));
            JsonElement sent = req.json().get("Seats");
            if (m != null && sent != null && sent.isJsonArray())
                for (JsonElement e : sent.getAsJsonArray()) {
                    Map<String, Object> seat = seatOf(m, e.getAsJsonObject().get("SeatId").getAsString());
                    if (seat == null || seat.containsKey("sold") || !u.id.equals(seat.get("holder"))) return answer(0, "The seats are no longer held.", null);
                    seats.add(seat);
                    total += number((String) seat.get("Price"));
                }
        }
        if (seats.isEmpty()) return answer(0, "Select at least one seat.", null);
        if (Math.abs(number(req.param("Amount")) - total) > 0.001) return answer(0, "The amount does not match the seats.", null);
        Reply refused = debit(u, "movies", req.param("pin"), total, req.json());
        if (refused != null) return refused;
        List<String> names = new ArrayList<>();
        synchronized (this) {
            for (Map<String, Object> seat : seats) {
                seat.put("sold", true);
                names.add((String) seat.get("SeatName"));
            }
        }
        return answer(1, "Seats " + String.join(", ", names) + " booked.", null);
    }
}
