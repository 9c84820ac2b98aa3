package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The Easy Taxi server (APIServiceEasyTaxi, BuildConfig.BASE_URL_EASY_TAXI http://taxi.example/):
 * sign-in of the app's user, a reverse geocoder over known places, free drivers near a point, the
 * estimate of a ride (checkout), its booking by the nearest free driver, the booking's status,
 * tracking and cancelling, the receipt of a completed ride and the user's rides. Drivers and
 * places are added by tests, which also move a ride on (arrived, started, completed) as a driver
 * would.
 */
public final class TaxiApi {
    static final String HOST = "taxi.example";
    static final String API = "easy-test/public/api/v2/agent/";
    static final double BASE_FARE = 100, PER_KM = 40, NEAR_KM = 5;
    /** A booking nobody took within this time is cancelled for want of a driver. */
    static final long SEARCH_MS = 3 * 60 * 1000;
    static final String SEARCHING = "1001", ACCEPTED = "1002", ARRIVED = "1003", STARTED = "1004", COMPLETED = "1005",
            CANCELLED_BY_USER = "1006", NO_DRIVER = "1016";

    private final State state;
    private final Map<String, Agent> agentsByToken = new LinkedHashMap<>();
    private final Map<String, Agent> agentsByMobile = new LinkedHashMap<>();
    private final List<Driver> drivers = new ArrayList<>();
    private final List<Place> places = new ArrayList<>();
    private final Map<Long, Checkout> checkouts = new LinkedHashMap<>();
    private final Map<Long, Booking> bookings = new LinkedHashMap<>();
    private long nextId = 100;

    private static final class Agent {
        String mobile, name, token;
        int signIns;
    }

    private static final class Driver {
        long id;
        String name, phone, vehicleNumber;
        double lat, lng, bearing;
        boolean free = true;
    }

    private static final class Place {
        String name;
        double lat, lng;
    }

    private static final class Checkout {
        long id;
        Agent agent;
        String pickName, dropName;
        double pickLat, pickLng, dropLat, dropLng, km, fare;
        boolean booked;
    }

    private static final class Booking {
        long id, created = System.currentTimeMillis();
        Checkout checkout;
        Driver driver;
        String status;
    }

    TaxiApi(State state, Router router) {
        this.state = state;
        router.post(HOST, API + "login", this::login);
        router.get(HOST, "nominatim/reverse", this::reverse);
        router.post(HOST, API + "nearest/drivers", req -> authed(req, a -> nearest(req)));
        router.post(HOST, API + "checkout", req -> authed(req, a -> checkout(a, req)));
        router.post(HOST, API + "booking/confirm", req -> authed(req, a -> confirm(a, req)));
        router.post(HOST, API + "booking/status", req -> authed(req, a -> withBooking(a, req, this::status)));
        router.post(HOST, API + "booking/cancel", req -> authed(req, a -> withBooking(a, req, this::cancel)));
        router.post(HOST, API + "booking/detail", req -> authed(req, a -> withBooking(a, req, this::detail)));
        router.post(HOST, API + "booking/tracking", req -> authed(req, a -> withBooking(a, req, this::tracking)));
        router.post(HOST, API + "booking/active", req -> authed(req, this::active));
        router.post(HOST, API + "booking/history", req -> authed(req, this::history));
        router.post(HOST, API + "receipt", req -> authed(req, a -> withBooking(a, req, this::receipt)));
    }

    // ---- test API ----

    /** A free driver at a point; returns the driver's id. */
    public synchronized long addDriver(String name, String phone, String vehicleNumber, double lat, double lng) {
        Driver d = new Driver();
        d.id = nextId++;
        d.name = name;
        d.phone = phone;
        d.vehicleNumber = vehicleNumber;
        d.lat = lat;
        d.lng = lng;
        drivers.add(d);
        return d.id;
    }

    /** A named place the reverse geocoder knows. */
    public synchronized void addPlace(String name, double lat, double lng) {
        Place p = new Place();
        p.name = name;
        p.lat = lat;
        p.lng = lng;
        places.add(p);
    }

    /** The driver moves the ride on: ARRIVED "1003", STARTED "1004" or COMPLETED "1005". */
    public synchronized void advance(long bookingId, String status) {
        Booking b = bookings.get(bookingId);
        if (b.driver == null || !List.of(ARRIVED, STARTED, COMPLETED).contains(status)) throw new IllegalStateException(b.status + " -> " + status);
        b.status = status;
        if (status.equals(ARRIVED)) moveDriver(b.driver, b.checkout.pickLat, b.checkout.pickLng);
        if (status.equals(COMPLETED)) {
            moveDriver(b.driver, b.checkout.dropLat, b.checkout.dropLng);
            b.driver.free = true;
        }
    }

    /** How many times the user with this number (as signed in, without +977) has signed in. */
    public synchronized int signIns(String mobile) {
        Agent a = agentsByMobile.get(mobile);
        return a == null ? 0 : a.signIns;
    }

    /** The ids of the bookings of the user with this number (as signed in, without +977), oldest first. */
    public synchronized List<Long> bookings(String mobile) {
        List<Long> out = new ArrayList<>();
        for (Booking b : bookings.values()) if (b.checkout.agent.mobile.equals(mobile)) out.add(b.id);
        return out;
    }

    public synchronized String status(long bookingId) {
        return bookings.get(bookingId).status;
    }

    // ---- endpoints ----

    private synchronized Reply login(Request req) {
        String mobile = req.param("mobile_number");
        if (mobile == null || mobile.isEmpty()) return Reply.json(422, Map.of("message", "The mobile number is required."));
        Agent a = agentsByMobile.computeIfAbsent(mobile, m -> {
            Agent n = new Agent();
            n.mobile = m;
            return n;
        });
        a.name = req.param("full_name");
        a.signIns++;
        if (a.token != null) agentsByToken.remove(a.token);
        a.token = state.hex(20);
        agentsByToken.put(a.token, a);
        return Reply.json(200, Map.of("access_token", a.token, "token_type", "Bearer", "expires_in", 86400));
    }

    /** format=jsonv2&lat&lon: the nearest known place within 1 km, or the point itself. */
    private synchronized Reply reverse(Request req) {
        // The format parameter is never read, so the answer is always this JSON shape, while
        // Nominatim's reverse lookup answers in the format asked for, such as XML or GeoJSON.
        double lat, lon;
        try {
            lat = Double.parseDouble(req.param("lat"));
            lon = Double.parseDouble(req.param("lon"));
        } catch (RuntimeException e) {
            return Reply.json(400, Map.of("error", "Unable to geocode"));
        }
        Place best = null;
        for (Place p : places) if (km(lat, lon, p.lat, p.lng) <= 1 && (best == null || km(lat, lon, p.lat, p.lng) < km(lat, lon, best.lat, best.lng))) best = p;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("lat", String.valueOf(lat));
        out.put("lon", String.valueOf(lon));
        // A point with no added place within 1 km still gets an answer, with its own coordinates
        // to five decimals as display_name. Nominatim instead names the object it finds nearest in
        // its map data.
        out.put("display_name", best != null ? best.name : String.format(Locale.ROOT, "%.5f, %.5f", lat, lon));
        // The address is fixed to Nepal whatever the point, and the answer has only lat, lon,
        // display_name and address. Nominatim gives the address parts of the place it found, in
        // that place's own country, together with further fields such as place_id and osm_type.
        out.put("address", Map.of("country", "Nepal", "country_code", "np"));
        return Reply.json(200, out);
    }

    private synchronized Reply nearest(Request req) {
        double lat, lng;
        try {
            lat = Double.parseDouble(req.param("latitude"));
            lng = Double.parseDouble(req.param("longitude"));
        } catch (RuntimeException e) {
            return Reply.json(422, Map.of("result", "0", "message", "The position is required."));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Driver d : freeNear(lat, lng)) out.add(Map.of("latitude", String.valueOf(d.lat), "longitude", String.valueOf(d.lng), "bearing", String.valueOf(d.bearing)));
        return Reply.json(200, Map.of("result", "1", "message", out.size() + " drivers near you", "data", out));
    }

    /** JSON {pickup_location, dropoff_location: {placeName, latitude, longitude}}: the estimate. */
    private synchronized Reply checkout(Agent a, Request req) {
        JsonObject body = req.json();
        Checkout c = new Checkout();
        try {
            JsonObject pick = body.getAsJsonObject("pickup_location"), drop = body.getAsJsonObject("dropoff_location");
            c.pickName = str(pick, "placeName");
            c.pickLat = Double.parseDouble(str(pick, "latitude"));
            c.pickLng = Double.parseDouble(str(pick, "longitude"));
            c.dropName = str(drop, "placeName");
            c.dropLat = Double.parseDouble(str(drop, "latitude"));
            c.dropLng = Double.parseDouble(str(drop, "longitude"));
        } catch (RuntimeException e) {
            return Reply.json(422, Map.of("result", "0", "message", "Choose the pickup and the drop point."));
        }
        c.km = km(c.pickLat, c.pickLng, c.dropLat, c.dropLng);
        if (c.km < 0.05) return Reply.json(422, Map.of("result", "0", "message", "The pickup and the drop point are the same."));
        c.id = nextId++;
        c.agent = a;
        c.fare = BASE_FARE + PER_KM * c.km;
        checkouts.put(c.id, c);
        List<Driver> near = freeNear(c.pickLat, c.pickLng);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", c.id);
        d.put("pickup_location", c.pickName);
        d.put("pickup_latitude", String.valueOf(c.pickLat));
        d.put("pickup_longitude", String.valueOf(c.pickLng));
        d.put("drop_location", c.dropName);
        d.put("drop_latitude", String.valueOf(c.dropLat));
        d.put("drop_longitude", String.valueOf(c.dropLng));
        d.put("estimate_bill", npr(c.fare));
        d.put("estimate_distance", String.format(Locale.ROOT, "%.1f km", c.km));
        d.put("estimate_time", minutes(c.km) + " min");
        d.put("estimate_driver_time", near.isEmpty() ? "No driver nearby"
                : "Arrives in " + minutes(km(near.get(0).lat, near.get(0).lng, c.pickLat, c.pickLng)) + " min");
        d.put("map_image", mapImage(c));
        d.put("vehicleTypeName", "Taxi");
        d.put("vehicleTypeImage", "http://taxi.example/images/taxi.png");
        d.put("price_card", Map.of("base_fare", String.valueOf((int) BASE_FARE), "price_card_name", "Standard"));
        return Reply.json(200, Map.of("result", "1", "message", "Estimate", "data", d));
    }

    /** Form checkout: books an estimate, with the nearest free driver when there is one. */
    private synchronized Reply confirm(Agent a, Request req) {
        Checkout c;
        try {
            c = checkouts.get(Long.parseLong(req.param("checkout")));
        } catch (RuntimeException e) {
            c = null;
        }
        if (c == null || c.agent != a) return Reply.json(404, Map.of("result", "0", "message", "No such estimate."));
        if (c.booked) return Reply.json(200, Map.of("result", "0", "message", "This ride is already booked."));
        for (Booking b : bookings.values())
            if (b.checkout.agent == a && isActive(b.status)) return Reply.json(200, Map.of("result", "0", "message", "You already have a ride in progress."));
        c.booked = true;
        Booking b = new Booking();
        b.id = nextId++;
        b.checkout = c;
        b.status = SEARCHING;
        bookings.put(b.id, b);
        dispatch(b);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", b.id);
        d.put("booking_status", Long.parseLong(b.status));
        d.put("pickup_location", c.pickName);
        d.put("drop_location", c.dropName);
        d.put("estimate_bill", npr(c.fare));
        return Reply.json(200, Map.of("result", "1", "message", "Ride booked", "data", d));
    }

    private Reply status(Booking b) {
        if (b.status.equals(SEARCHING)) {
            dispatch(b);
            if (b.status.equals(SEARCHING) && System.currentTimeMillis() - b.created > SEARCH_MS) b.status = NO_DRIVER;
        }
        return Reply.json(200, Map.of("result", "1", "data", Map.of("booking_id", b.id, "booking_status", b.status)));
    }

    /** A ride can be cancelled until it starts. */
    private Reply cancel(Booking b) {
        if (!List.of(SEARCHING, ACCEPTED, ARRIVED).contains(b.status))
            return Reply.json(200, Map.of("result", "0", "message", "This ride can no longer be cancelled."));
        b.status = CANCELLED_BY_USER;
        if (b.driver != null) b.driver.free = true;
        return Reply.json(200, Map.of("result", "1", "message", "Your ride is cancelled.", "data", Map.of("booking_id", b.id, "booking_status", b.status)));
    }

    private Reply detail(Booking b) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", b.id);
        d.put("booking_status", Long.parseLong(b.status));
        d.put("pickup_latitude", String.valueOf(b.checkout.pickLat));
        d.put("pickup_longitude", String.valueOf(b.checkout.pickLng));
        d.put("drop_latitude", String.valueOf(b.checkout.dropLat));
        d.put("drop_longitude", String.valueOf(b.checkout.dropLng));
        d.put("location", location(b));
        if (b.driver != null) {
            Map<String, Object> driver = new LinkedHashMap<>();
            driver.put("id", b.driver.id);
            driver.put("fullName", b.driver.name);
            driver.put("phoneNumber", b.driver.phone);
            driver.put("profile_image", "http://taxi.example/drivers/" + b.driver.id + ".png");
            driver.put("current_latitude", String.valueOf(b.driver.lat));
            driver.put("current_longitude", String.valueOf(b.driver.lng));
            driver.put("bearing", String.valueOf(b.driver.bearing));
            d.put("driver", driver);
            d.put("vehicle_details", Map.of("vehicle_number", b.driver.vehicleNumber, "service", "Taxi", "vehicle", "Sedan",
                    "vehicle_image", "http://taxi.example/images/taxi.png"));
        }
        return Reply.json(200, Map.of("result", "1", "data", d));
    }

    private Reply tracking(Booking b) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("location", location(b));
        if (b.driver != null)
            d.put("movable_marker_type", Map.of("driver_marker_lat", String.valueOf(b.driver.lat), "driver_marker_long", String.valueOf(b.driver.lng),
                    "driver_marker_bearing", String.valueOf(b.driver.bearing), "driver_marker_name", b.driver.name));
        d.put("cancelable", List.of(SEARCHING, ACCEPTED, ARRIVED).contains(b.status));
        return Reply.json(200, Map.of("result", "1", "data", d));
    }

    private synchronized Reply active(Agent a) {
        List<Object> out = new ArrayList<>();
        for (Booking b : bookings.values())
            if (b.checkout.agent == a && isActive(b.status))
                out.add(Map.of("id", b.id, "booking_status", Long.parseLong(b.status), "booking_timestamp", String.valueOf(b.created / 1000), "merchant_booking_id", b.id));
        return Reply.json(200, Map.of("result", out.isEmpty() ? "0" : "1", "data", out));
    }

    /** The user's rides, newest first. */
    private synchronized Reply history(Agent a) {
        List<Object> out = new ArrayList<>();
        for (Booking b : bookings.values()) {
            if (b.checkout.agent != a) continue;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("booking_id", b.id);
            d.put("highlighted_small_text", "Ride #" + b.id);
            d.put("highlighted_text", new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(b.created)));
            d.put("status_text", statusText(b.status));
            d.put("pick_text", b.checkout.pickName);
            d.put("drop_location", b.checkout.dropName);
            d.put("value_text", npr(b.status.equals(COMPLETED) ? b.checkout.fare : 0));
            d.put("map_image", mapImage(b.checkout));
            d.put("circular_image", b.driver == null ? "" : "http://taxi.example/drivers/" + b.driver.id + ".png");
            out.add(d);
        }
        Collections.reverse(out);
        return Reply.json(200, Map.of("result", "1", "data", out));
    }

    /** Only a completed ride has a receipt. */
    private Reply receipt(Booking b) {
        if (!b.status.equals(COMPLETED)) return Reply.json(404, Map.of("result", "0", "message", "The ride is not completed."));
        Checkout c = b.checkout;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("amount", String.format(Locale.ROOT, "%.2f", c.fare));
        info.put("distance", String.format(Locale.ROOT, "%.1f km", c.km));
        info.put("time", minutes(c.km) + " min");
        info.put("pick_location", c.pickName);
        info.put("drop_location", c.dropName);
        info.put("vehicle_type", "Taxi");
        info.put("service_type", "Normal");
        info.put("vehicle_image", "http://taxi.example/images/taxi.png");
        info.put("static_values", List.of(Map.of("highlighted_text", "Base fare", "value_text", npr(BASE_FARE)),
                Map.of("highlighted_text", "Distance fare", "value_text", npr(c.fare - BASE_FARE))));
        Map<String, Object> rating = Map.of("visibility", true, "driver_data", Map.of("fullName", b.driver.name,
                "profile_image", "http://taxi.example/drivers/" + b.driver.id + ".png"));
        return Reply.json(200, Map.of("result", "1", "data", Map.of("ride_info", info, "driver_rating", rating)));
    }

    // ---- helpers ----

    private interface AgentHandler {
        Reply handle(Agent a);
    }

    private interface BookingHandler {
        Reply handle(Booking b);
    }

    /** "Authorization: Bearer <token>" of a signed-in user, or 401. */
    private Reply authed(Request req, AgentHandler handler) {
        String auth = req.header("Authorization");
        Agent a;
        synchronized (this) {
            a = auth == null || !auth.startsWith("Bearer ") ? null : agentsByToken.get(auth.substring(7));
        }
        if (a == null) return Reply.json(401, Map.of("result", "0", "message", "Unauthenticated."));
        return handler.handle(a);
    }

    /** Form booking_id of one of the user's bookings, or 404. */
    private synchronized Reply withBooking(Agent a, Request req, BookingHandler handler) {
        Booking b;
        try {
            b = bookings.get(Long.parseLong(req.param("booking_id")));
        } catch (RuntimeException e) {
            b = null;
        }
        if (b == null || b.checkout.agent != a) return Reply.json(404, Map.of("result", "0", "message", "No such ride."));
        return handler.handle(b);
    }

    /** Gives a waiting booking to the nearest free driver near its pickup. */
    private void dispatch(Booking b) {
        List<Driver> near = freeNear(b.checkout.pickLat, b.checkout.pickLng);
        if (near.isEmpty()) return;
        b.driver = near.get(0);
        b.driver.free = false;
        b.status = ACCEPTED;
    }

    private List<Driver> freeNear(double lat, double lng) {
        List<Driver> out = new ArrayList<>();
        for (Driver d : drivers) if (d.free && km(lat, lng, d.lat, d.lng) <= NEAR_KM) out.add(d);
        out.sort((x, y) -> Double.compare(km(lat, lng, x.lat, x.lng), km(lat, lng, y.lat, y.lng)));
        return out;
    }

    private static void moveDriver(Driver d, double lat, double lng) {
        d.bearing = (Math.toDegrees(Math.atan2(lng - d.lng, lat - d.lat)) + 360) % 360;
        d.lat = lat;
        d.lng = lng;
    }

    private static Map<String, Object> location(Booking b) {
        return Map.of("location_headline", b.checkout.pickName, "location_text", b.checkout.dropName,
                "trip_status_text", statusText(b.status), "estimate_driver_time", "", "estimate_driver_distnace", "");
    }

    private static boolean isActive(String status) {
        return List.of(SEARCHING, ACCEPTED, ARRIVED, STARTED).contains(status);
    }

    static String statusText(String status) {
        switch (status) {
            case SEARCHING: return "Looking for a driver";
            case ACCEPTED: return "Driver is on the way";
            case ARRIVED: return "Driver has arrived";
            case STARTED: return "On the ride";
            case COMPLETED: return "Completed";
            default: return "Cancelled";
        }
    }

    private static String mapImage(Checkout c) {
        return String.format(Locale.ROOT, "http://taxi.example/maps/static?path=%.5f,%.5f|%.5f,%.5f", c.pickLat, c.pickLng, c.dropLat, c.dropLng);
    }

    /** Minutes at 30 km/h in town, at least one. */
    private static long minutes(double km) {
        return Math.max(1, Math.round(km / 30 * 60));
    }

    private static String npr(double amount) {
        return String.format(Locale.ROOT, "NPR %.2f", amount);
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
