/*
 * Tests fill the places, flights and carriers through the public methods, and search reads them
 * back. It checks each trip against the places and collects the flights of each leg; a city or
 * country matches any airport whose parentId chain leads up to it. Each combination of one flight
 * per leg becomes an itinerary. A leg's price is its seat price times the cabin factor times
 * adults plus children. For example, 10000 NPR in Business (3.0) for two adults and one child
 * gives 90000, which goes out as amount "90000000" in milli units. A leg with no matching flights
 * leaves the search with no itineraries. The itineraries are then ranked three ways and counted in
 * the stats. The public and endpoint methods are synchronized on the instance, so tests and
 * requests share the maps one at a time.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The flight search server (global.travel RetrofitClient, https://api.travel.example/): places
 * (countries, cities, airports) and flights, added by tests; a search finds the flights of each
 * trip (one way, a return on the return date, or several legs) and prices the itineraries for the
 * travellers and the cabin. A new search session answers once as incomplete and is complete when
 * its token is sent again, as the app's search repeats until it is.
 */
public final class TravelApi {
    static final String HOST = "api.travel.example";
    private static final Map<String, Double> CABIN = Map.of("Economy", 1.0, "Premium Economy", 1.5, "Business", 3.0, "First Class", 5.0);

    private final State state;
    private final Map<String, Map<String, Object>> places = new LinkedHashMap<>();
    private final List<Flight> flights = new ArrayList<>();
    private final Map<String, Map<String, Object>> carriers = new LinkedHashMap<>();
    private final Map<String, Boolean> sessions = new HashMap<>();
    /** The requests the searches sent, for tests. */
    final List<JsonObject> searches = new ArrayList<>();

    private static final class Flight {
        String id, from, to, date, carrierId;
        int hour, minute, duration, stops;
        double price;
    }

    TravelApi(State state, Router router) {
        this.state = state;
        router.get(HOST, "api/v3/sky-scanner/locations", req -> locations());
        router.post(HOST, "api/v3/sky-scanner/search-flights", this::search);
    }

    // ---- test API ----

    /** type: PLACE_TYPE_COUNTRY, PLACE_TYPE_CITY or PLACE_TYPE_AIRPORT; parentId "" for none. */
    public synchronized void addPlace(String entityId, String parentId, String name, String type, String iata) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("entityId", entityId);
        p.put("parentId", parentId);
        p.put("name", name);
        p.put("type", type);
        p.put("iata", iata);
        p.put("coordinates", Map.of("latitude", 0.0, "longitude", 0.0));
        places.put(entityId, p);
    }

    /** A flight between two airports on a date ("yyyy-MM-dd") at a time ("HH:mm"), in NPR per economy seat. */
    public synchronized void addFlight(String fromAirport, String toAirport, String date, String time, int durationMinutes, int stops, String carrier, double priceNpr) {
        Flight f = new Flight();
        f.id = "L" + (flights.size() + 1);
        f.from = fromAirport;
        f.to = toAirport;
        f.date = date;
        f.hour = Integer.parseInt(time.substring(0, 2));
        f.minute = Integer.parseInt(time.substring(3, 5));
        f.duration = durationMinutes;
        f.stops = stops;
        f.price = priceNpr;
        f.carrierId = carriers.computeIfAbsent(carrier, name -> {
            Map<String, Object> c = new LinkedHashMap<>();
            String id = "C" + (carriers.size() + 1);
            c.put("id", id);
            c.put("name", name);
            c.put("allianceId", "");
            c.put("imageUrl", "https://travel.example/carriers/" + id + ".png");
            c.put("iata", name.substring(0, 2).toUpperCase());
            c.put("icao", name.substring(0, 3).toUpperCase());
            c.put("displayCode", name.substring(0, 2).toUpperCase());
            return c;
        }).get("id").toString();
        flights.add(f);
    }

    /** The last search request the app sent. */
    public synchronized JsonObject lastSearch() {
        return searches.isEmpty() ? null : searches.get(searches.size() - 1);
    }

    // ---- endpoints ----

    private synchronized Reply locations() {
        return Reply.json(200, new ArrayList<>(places.values()));
    }

    private synchronized Reply search(Request req) {
        JsonObject body = req.json();
        searches.add(body);
        if (!body.has("trips") || body.getAsJsonArray("trips").isEmpty())
            return Reply.json(400, Map.of("message", "Add a trip to search."));
        int adults = body.has("adults") ? body.get("adults").getAsInt() : 0;
        int children = body.has("children") ? body.getAsJsonArray("children").size() : 0;
        if (adults < 1) return Reply.json(400, Map.of("message", "At least one adult must travel."));
        Double cabin = CABIN.get(body.has("cabin") ? body.get("cabin").getAsString() : "");
        if (cabin == null) return Reply.json(400, Map.of("message", "Unknown cabin class."));

        // Each trip gives the flights of one leg of the itinerary; a return date adds the way back.
        List<List<Flight>> legs = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("trips")) {
            JsonObject trip = e.getAsJsonObject();
            String from = str(trip, "from"), to = str(trip, "to"), date = str(trip, "date");
            if (!places.containsKey(from) || !places.containsKey(to))
                return Reply.json(400, Map.of("message", "Choose where you fly from and to."));
            if (from.equals(to)) return Reply.json(400, Map.of("message", "The origin and the destination are the same."));
            legs.add(flightsBetween(from, to, date));
            if (trip.has("returnDate")) legs.add(flightsBetween(to, from, str(trip, "returnDate")));
        }

        String token = str(body, "sessionToken");
        boolean complete = !token.isEmpty() && sessions.containsKey(token);
        if (!complete) {
            token = state.hex(12);
            sessions.put(token, true);
        }

        Map<String, Object> itineraries = new LinkedHashMap<>();
        Map<String, Double> prices = new LinkedHashMap<>();
        Map<String, Integer> durations = new LinkedHashMap<>();
        Map<String, Object> legJson = new LinkedHashMap<>();
        Map<String, Object> placeJson = new LinkedHashMap<>();
        Map<String, Object> carrierJson = new LinkedHashMap<>();
        for (List<Flight> combo : combinations(legs)) {
            List<String> legIds = new ArrayList<>();
            double price = 0;
            int duration = 0;
            for (Flight f : combo) {
                legIds.add(f.id);
                price += f.price * cabin * (adults + children);
                duration += f.duration;
                legJson.put(f.id, leg(f));
                placeJson.put(f.from, resultPlace(f.from));
                placeJson.put(f.to, resultPlace(f.to));
                for (Map<String, Object> c : carriers.values()) if (c.get("id").equals(f.carrierId)) carrierJson.put(f.carrierId, c);
            }
            String id = String.join("|", legIds);
            itineraries.put(id, itinerary(id, legIds, price));
            prices.put(id, price);
            durations.put(id, duration);
        }

        Map<String, Object> results = new LinkedHashMap<>();
        results.put("itineraries", itineraries);
        results.put("legs", legJson);
        results.put("segments", Map.of());
        results.put("places", placeJson);
        results.put("carriers", carrierJson);
        results.put("agents", Map.of("nimbuzz", agent()));
        results.put("alliances", Map.of());
        Map<String, Object> sorting = new LinkedHashMap<>();
        sorting.put("best", ranked(prices, durations, (p, d) -> p / 1000 + d));
        sorting.put("cheapest", ranked(prices, durations, (p, d) -> p));
        sorting.put("fastest", ranked(prices, durations, (p, d) -> (double) d));
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("results", results);
        content.put("stats", stats(prices, durations, legs));
        content.put("sortingOptions", sorting);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("sessionToken", token);
        out.put("status", complete ? "RESULT_STATUS_COMPLETE" : "RESULT_STATUS_INCOMPLETE");
        out.put("action", "RESULT_ACTION_REPLACED");
        out.put("content", content);
        return Reply.json(200, out);
    }

    /** Flights on the date from the place (or an airport in it) to the place (or an airport in it). */
    private List<Flight> flightsBetween(String from, String to, String date) {
        List<Flight> out = new ArrayList<>();
        for (Flight f : flights) if (f.date.equals(date) && within(f.from, from) && within(f.to, to)) out.add(f);
        return out;
    }

    private boolean within(String airport, String place) {
        for (String p = airport; p != null && !p.isEmpty(); p = (String) places.getOrDefault(p, Map.of()).get("parentId"))
            if (p.equals(place)) return true;
        return false;
    }

    private static List<List<Flight>> combinations(List<List<Flight>> legs) {
        List<List<Flight>> out = new ArrayList<>();
        out.add(new ArrayList<>());
        for (List<Flight> options : legs) {
            List<List<Flight>> next = new ArrayList<>();
            for (List<Flight> prefix : out)
                for (Flight f : options) {
                    List<Flight> c = new ArrayList<>(prefix);
                    c.add(f);
                    next.add(c);
                }
            out = next;
        }
        return legs.isEmpty() ? List.of() : out;
    }

    /** A place as the search results give it: its coordinates are left out there. */
    private Map<String, Object> resultPlace(String id) {
        Map<String, Object> p = new LinkedHashMap<>(places.get(id));
        p.remove("coordinates");
        return p;
    }

    private Map<String, Object> leg(Flight f) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("originPlaceId", f.from);
        l.put("destinationPlaceId", f.to);
        l.put("departureDateTime", dateTime(f.date, f.hour * 60 + f.minute));
        l.put("arrivalDateTime", dateTime(f.date, f.hour * 60 + f.minute + f.duration));
        l.put("durationInMinutes", f.duration);
        l.put("stopCount", f.stops);
        l.put("marketingCarrierIds", List.of(f.carrierId));
        l.put("operatingCarrierIds", List.of(f.carrierId));
        l.put("segmentIds", List.of());
        return l;
    }

    private static Map<String, Object> dateTime(String date, int minutes) {
        java.time.LocalDateTime t = java.time.LocalDate.parse(date).atStartOfDay().plusMinutes(minutes);
        return Map.of("year", t.getYear(), "month", t.getMonthValue(), "day", t.getDayOfMonth(),
                "hour", t.getHour(), "minute", t.getMinute(), "second", 0);
    }

    private static Map<String, Object> itinerary(String id, List<String> legIds, double price) {
        Map<String, Object> priceJson = price(price);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("price", priceJson);
        item.put("agentId", "nimbuzz");
        item.put("deepLink", "https://book.travel.example/itinerary/" + id.replace('|', '-'));
        item.put("fares", List.of());
        Map<String, Object> option = new LinkedHashMap<>();
        option.put("price", priceJson);
        option.put("agentIds", List.of("nimbuzz"));
        option.put("items", List.of(item));
        option.put("transferType", "TRANSFER_TYPE_MANAGED");
        option.put("id", id);
        Map<String, Object> it = new LinkedHashMap<>();
        it.put("pricingOptions", List.of(option));
        it.put("legIds", legIds);
        return it;
    }

    /** Prices go out in thousandths of a rupee, as the app divides them. */
    private static Map<String, Object> price(double npr) {
        return Map.of("amount", String.valueOf(Math.round(npr * 1000)), "unit", "PRICE_UNIT_MILLI", "updateStatus", "PRICE_UPDATE_STATUS_UP_TO_DATE");
    }

    private static Map<String, Object> agent() {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("name", "Nimbuzz Travel");
        a.put("type", "AGENT_TYPE_TRAVEL_AGENT");
        a.put("imageUrl", "https://travel.example/agents/nimbuzz.png");
        a.put("feedbackCount", 0);
        a.put("rating", 0.0);
        a.put("isOptimisedForMobile", true);
        return a;
    }

    private static List<Object> ranked(Map<String, Double> prices, Map<String, Integer> durations, java.util.function.BiFunction<Double, Integer, Double> score) {
        List<String> ids = new ArrayList<>(prices.keySet());
        ids.sort(Comparator.comparingDouble(id -> score.apply(prices.get(id), durations.get(id))));
        List<Object> out = new ArrayList<>();
        for (String id : ids) out.add(Map.of("score", score.apply(prices.get(id), durations.get(id)), "itineraryId", id));
        return out;
    }

    private static Map<String, Object> stats(Map<String, Double> prices, Map<String, Integer> durations, List<List<Flight>> legs) {
        double min = prices.values().stream().mapToDouble(d -> d).min().orElse(0);
        Map<String, Object> total = Map.of("count", prices.size(), "minPrice", price(min));
        Map<String, Object> tickets = Map.of("singleTicket", total, "multiTicketNonNpt", Map.of("count", 0, "minPrice", price(0)),
                "multiTicketNpt", Map.of("count", 0, "minPrice", price(0)));
        Map<String, Object> stops = new LinkedHashMap<>();
        int[] byStops = new int[3];
        for (List<Flight> l : legs) for (Flight f : l) byStops[Math.min(f.stops, 2)]++;
        String[] names = {"direct", "oneStop", "twoPlusStops"};
        for (int i = 0; i < 3; i++) stops.put(names[i], Map.of("total", Map.of("count", byStops[i], "minPrice", price(0)), "ticketTypes", tickets));
        Map<String, Object> it = new LinkedHashMap<>();
        it.put("minDuration", durations.values().stream().mapToInt(d -> d).min().orElse(0));
        it.put("maxDuration", durations.values().stream().mapToInt(d -> d).max().orElse(0));
        it.put("total", total);
        it.put("stops", stops);
        it.put("hasChangeAirportTransfer", false);
        return Map.of("itineraries", it);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
