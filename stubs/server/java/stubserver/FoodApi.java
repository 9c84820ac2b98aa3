/*
 * Keeps restaurants, their menu trees and a table of item prices, which tests fill through
 * addRestaurant, addDish and addOption, and serves them on two GET routes. Dishes and options each
 * get an id in the price table, so a cart may name either; addOption reuses the sub-category with
 * the dish's name or makes one priced "0". Food-delivery payment initiations go to order, which
 * parses the cart string and refuses unknown items, items of two restaurants, quantities below 1
 * and amounts more than 0.01 from the priced total plus the 50 service charge. It then records an
 * unpaid order that the intent's callback marks paid; the endpoints, the test methods and that
 * callback all lock the instance.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The food delivery server (RetrofitInstance, https://chat.backend.example/api/v3/): restaurants
 * and their menus, and orders paid through the vendor payment sheet (slug "food_delivery"). The
 * restaurants and menus are added by tests.
 */
public final class FoodApi {
    static final String HOST = "chat.backend.example";
    /** FoodDeliveryActivity adds this to every order. */
    static final double SERVICE_CHARGE = 50;

    private final Map<String, Map<String, Object>> restaurants = new LinkedHashMap<>();
    /** Restaurant id -> item id (a sub-category's or a menu entry's category_id) -> price. */
    private final Map<String, Map<String, Double>> prices = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> menus = new LinkedHashMap<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    private final State state;

    FoodApi(State state, Router router, VendorIntentApi intents) {
        this.state = state;
        router.get(HOST, "api/v3/food/restaurants", req -> restaurantList());
        router.get(HOST, "api/v3/food/restaurant", this::detail);
        intents.onInitiate("food_delivery", (user, req) -> order(intents, user, req));
    }

    // ---- test API ----

    public synchronized String addRestaurant(String name, String address) {
        String id = state.hex(12);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", id);
        r.put("res_name", name);
        r.put("restaurant_image", "https://food.example/" + id + ".jpg");
        r.put("restaurant_address", address);
        restaurants.put(id, r);
        prices.put(id, new LinkedHashMap<>());
        menus.put(id, new ArrayList<>());
        return id;
    }

    /** A dish of a restaurant's category, ordered on its own (a sub-category without menu entries); returns its id. */
    public synchronized String addDish(String restaurantId, String category, String name, double price) {
        String id = state.hex(6);
        Map<String, Object> sub = new LinkedHashMap<>();
        sub.put("category_id", id);
        sub.put("name", name);
        sub.put("ingredients", "");
        sub.put("price", VendorIntentApi.amount(price));
        sub.put("menu", List.of());
        categoryOf(restaurantId, category).add(sub);
        prices.get(restaurantId).put(id, price);
        return id;
    }

    /** An option of a dish (a menu entry under the category's sub-category of that name), ordered at its own price; returns its id. */
    @SuppressWarnings("unchecked")
    public synchronized String addOption(String restaurantId, String category, String dish, String name, double price) {
        Map<String, Object> sub = null;
        for (Object o : categoryOf(restaurantId, category)) if (dish.equals(((Map<String, Object>) o).get("name"))) sub = (Map<String, Object>) o;
        if (sub == null) {
            sub = new LinkedHashMap<>();
            sub.put("category_id", state.hex(6));
            sub.put("name", dish);
            sub.put("ingredients", "");
            sub.put("price", "0");
            sub.put("menu", new ArrayList<>());
            categoryOf(restaurantId, category).add(sub);
        }
        String id = state.hex(6);
        ((List<Object>) sub.get("menu")).add(Map.of("category_id", id, "name", name, "ingredients", "", "price", VendorIntentApi.amount(price)));
        prices.get(restaurantId).put(id, price);
        return id;
    }

    @SuppressWarnings("unchecked")
    private List<Object> categoryOf(String restaurantId, String category) {
        for (Map<String, Object> c : menus.get(restaurantId))
            if (c.get("name").equals(category)) return (List<Object>) c.get("sub_category");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("category_id", state.hex(6));
        c.put("name", category);
        c.put("sub_category", new ArrayList<>());
        menus.get(restaurantId).add(c);
        return (List<Object>) c.get("sub_category");
    }

    // ---- endpoints ----

    private synchronized Reply restaurantList() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : restaurants.values())
            out.add(Map.of("id", r.get("id"), "res_name", r.get("res_name"), "restaurant_image", r.get("restaurant_image")));
        return Reply.json(200, out);
    }

    private synchronized Reply detail(Request req) {
        Map<String, Object> r = restaurants.get(req.param("id"));
        if (r == null) return Reply.json(404, Map.of("message", "Restaurant not found"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("restaurant_id", r.get("id"));
        m.put("restaurant_name", r.get("res_name"));
        m.put("restaurant_address", r.get("restaurant_address"));
        m.put("cuisine", List.of());
        m.put("from_time", "10:00");
        m.put("to_time", "22:00");
        m.put("timing", List.of(Map.of("from_time", "10:00", "to_time", "22:00")));
        m.put("menu_detail", menus.get(r.get("id")));
        return Reply.json(200, m);
    }

    /**
     * Params {cart: "{itemId=quantity, ...}", amount}: the cart must name items of one restaurant
     * and the amount must be their prices times the quantities plus the service charge.
     */
    private synchronized VendorIntentApi.Intent order(VendorIntentApi intents, State.User user, Request req) {
        String cart = req.param("cart");
        if (cart == null || !cart.startsWith("{") || !cart.endsWith("}") || cart.length() < 3) return null;
        Map<String, Integer> items = new LinkedHashMap<>();
        for (String pair : cart.substring(1, cart.length() - 1).split(",")) {
            String[] kv = pair.trim().split("=");
            if (kv.length != 2) return null;
            items.put(kv[0], Integer.parseInt(kv[1]));
        }
        String restaurant = null;
        double total = SERVICE_CHARGE;
        for (Map.Entry<String, Integer> e : items.entrySet()) {
            String owner = null;
            for (Map.Entry<String, Map<String, Double>> r : prices.entrySet()) if (r.getValue().containsKey(e.getKey())) owner = r.getKey();
            if (owner == null || (restaurant != null && !restaurant.equals(owner)) || e.getValue() < 1) return null;
            restaurant = owner;
            total += prices.get(owner).get(e.getKey()) * e.getValue();
        }
        double amount;
        try {
            amount = Double.parseDouble(req.param("amount"));
        } catch (RuntimeException e) {
            return null;
        }
        if (Math.abs(amount - total) > 0.01) return null;
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("user", user.id);
        order.put("restaurant", restaurant);
        order.put("items", items);
        order.put("amount", total);
        order.put("status", "unpaid");
        orders.add(order);
        String name = (String) restaurants.get(restaurant).get("res_name");
        return intents.create(user, restaurant, name, "Food order", total, () -> {
            synchronized (FoodApi.this) {
                order.put("status", "paid");
            }
        });
    }

    /** The statuses of the food orders of the user with this number, oldest first. */
    public synchronized List<String> orderStatuses(String phone) {
        String userId = state.userByPhone(phone).id;
        List<String> out = new ArrayList<>();
        for (Map<String, Object> o : orders) if (o.get("user").equals(userId)) out.add((String) o.get("status"));
        return out;
    }
}
