package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The shop server (BASE_URL_SHOP, https://shop.messenger.example/_/api/v1/): categories, banners,
 * products and search, cart, wish list, delivery regions and costs, checkout through a vendor
 * payment intent, orders with tracking, cancel and return, vendor pages; and the presigned upload
 * of return photos on the chat server. The catalogue, regions and vendors are added by tests.
 */
public final class ShopApi {
    static final String HOST = "shop.messenger.example";
    static final String P = "_/api/v1/";
    static final String STORAGE_HOST = "storage.messenger.example";
    static final String SHOP_VENDOR = "KK Shops";

    private final State state;
    private final VendorIntentApi intents;
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final Map<String, Map<String, Object>> products = new LinkedHashMap<>();
    private final Map<String, String> vendors = new LinkedHashMap<>();
    /** Province -> district -> area -> delivery cost. */
    private final Map<String, Map<String, Map<String, Double>>> regions = new LinkedHashMap<>();
    /** The service and delivery types the buy-now address form offers, and each type's charge by its remoteId. */
    private final List<Map<String, Object>> serviceTypes = new ArrayList<>(), deliveryTypes = new ArrayList<>();
    private final Map<String, Double> typeCharges = new HashMap<>();
    /** The shop's place {lat, lon, charge per started km} that deliveries to a pin are priced from; null: none. */
    private double[] place;
    static final double MAX_KM = 50;
    private final Map<String, List<CartItem>> carts = new HashMap<>();
    private final Map<String, Set<String>> wishlists = new HashMap<>();
    private final List<SubOrder> subOrders = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    final List<JsonObject> returnRequests = new ArrayList<>();

    private static final String[][] RETURN_REASONS = {
            // reason, non-refundable charge, liability, exchange multiple, return multiple
            {"Damaged product", "0", "seller", "0", "0"},
            {"Wrong item delivered", "0", "seller", "0", "0"},
            {"Size or color does not fit", "50", "buyer", "1", "2"},
            {"Changed my mind", "100", "buyer", "1", "2"},
    };

    private static final class CartItem {
        final String id, productId, size, color;
        int quantity;

        CartItem(String id, String productId, int quantity, String size, String color) {
            this.id = id;
            this.productId = productId;
            this.quantity = quantity;
            this.size = size;
            this.color = color;
        }
    }

    private static final class SubOrder {
        final String id, identifier, orderId, buyerId, productId, size, color;
        final int quantity;
        final double price, deliveryCost;
        final String orderDate = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
                .withZone(java.time.ZoneOffset.UTC).format(Instant.now());
        final List<String[]> track = new ArrayList<>();
        String status = "pending";
        String paymentStatus = "unpaid";

        SubOrder(String id, String identifier, String orderId, String buyerId, String productId, int quantity, double price,
                 double deliveryCost, String size, String color) {
            this.id = id;
            this.identifier = identifier;
            this.orderId = orderId;
            this.buyerId = buyerId;
            this.productId = productId;
            this.quantity = quantity;
            this.price = price;
            this.deliveryCost = deliveryCost;
            this.size = size;
            this.color = color;
        }
    }

    ShopApi(State state, Router router, VendorIntentApi intents) {
        this.state = state;
        this.intents = intents;
        router.get(HOST, P + "category", req -> Reply.json(200, Map.of("success", true, "data", snapshot(categories))));
        router.get(HOST, P + "banners", req -> Reply.json(200, Map.of("success", true, "data", snapshot(banners))));
        router.get(HOST, P + "products/search", this::search);
        router.get(HOST, P + "products/keywords", this::keywords);
        router.get(HOST, P + "products/related", this::related);
        router.get(HOST, P + "products/{id}", this::product);
        router.get(HOST, P + "carts", this::cart);
        router.post(HOST, P + "carts", this::addToCart);
        router.post(HOST, P + "carts/update/{id}", this::updateCart);
        router.add("DELETE", HOST, P + "carts/{id}", this::removeFromCart);
        router.get(HOST, P + "wishlist", this::wishlist);
        router.get(HOST, P + "wishlist/toggle/{id}", this::toggleWishlist);
        router.get(HOST, P + "orders/regions", this::regions);
        router.post(HOST, P + "orders/estimateDeliveryCost", this::estimate);
        router.get(HOST, P + "serviceTypes", req -> types(req, serviceTypes));
        router.get(HOST, P + "deliveryTypes", req -> types(req, deliveryTypes));
        router.post(HOST, P + "orders/checkout-merchant-payment", this::checkout);
        router.get(HOST, P + "suborders/me", this::myOrders);
        router.get(HOST, P + "suborders/return/reasons", this::returnReasons);
        router.post(HOST, P + "suborders/return/request", this::returnRequest);
        router.get(HOST, P + "suborders/{id}/track", this::track);
        router.get(HOST, P + "suborders/{id}/cancel", this::cancel);
        router.get(HOST, P + "users/settings", this::vendorPage);
        router.post(ChatApi.HOST, "api/v3/files/upload/generateSignedUrl", this::presign);
        router.add("PUT", STORAGE_HOST, "uploads/{id}", this::upload);
    }

    // ---- test API ----

    public synchronized String addCategory(String name) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("_id", state.hex(12));
        c.put("categoryName", name);
        c.put("bannerImage", name.toLowerCase(Locale.ROOT) + ".png");
        c.put("isActive", true);
        c.put("subcategories", List.of());
        c.put("group", new ArrayList<>());
        categories.add(c);
        return (String) c.get("_id");
    }

    /** A group of a category (CategoryGroup: id, label, subcategories), as the category list shows them. */
    @SuppressWarnings("unchecked")
    public synchronized void addGroup(String categoryId, String id, String label, String... subcategories) {
        for (Map<String, Object> c : categories)
            if (c.get("_id").equals(categoryId))
                ((List<Object>) c.get("group")).add(Map.of("id", id, "label", label, "subcategories", List.of(subcategories)));
    }

    public synchronized String addVendor(String name) {
        String id = state.hex(12);
        vendors.put(id, name);
        return id;
    }

    /** A product of a vendor in a category (null for none), with its price and stock. */
    public synchronized String addProduct(String vendorId, String categoryId, String title, double price, int stock) {
        Map<String, Object> p = new LinkedHashMap<>();
        String id = state.hex(12);
        p.put("_id", id);
        p.put("title", title);
        p.put("slug", title.toLowerCase(Locale.ROOT).replace(' ', '-'));
        p.put("price", price);
        p.put("afterDiscount", price);
        p.put("discount", 0);
        p.put("category", categoryId);
        p.put("subcategory", "");
        p.put("addedBy", vendorId);
        p.put("sellerId", vendorId);
        p.put("sellerName", vendors.get(vendorId));
        p.put("flag", "local");
        p.put("isForeignProduct", false);
        p.put("featuredImg", id + ".jpg");
        p.put("images", List.of(id + ".jpg"));
        p.put("videos", List.of());
        p.put("threeSixtyImages", List.of());
        p.put("colors", List.of());
        p.put("size", List.of());
        p.put("options", List.of());
        p.put("stockItems", stock);
        p.put("isActive", true);
        p.put("productDesc", title);
        p.put("status", "active");
        products.put(id, p);
        return id;
    }

    public synchronized void addBanner(String categoryId, String image) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("_id", state.hex(12));
        b.put("bannerImage", image);
        b.put("path", "category");
        b.put("parameter", categoryId);
        banners.add(b);
    }

    public synchronized void addRegion(String province, String district, String area, double deliveryCost) {
        regions.computeIfAbsent(province, k -> new LinkedHashMap<>())
                .computeIfAbsent(district, k -> new LinkedHashMap<>()).put(area, deliveryCost);
    }

    /** A service type ("serviceType") or delivery type ("deliveryType") with its charge. */
    public synchronized void addType(String kind, String name, double charge) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("_id", state.hex(12));
        t.put("remoteId", state.hex(6));
        t.put(kind, name);
        t.put("__v", 0);
        (kind.equals("serviceType") ? serviceTypes : deliveryTypes).add(t);
        typeCharges.put((String) t.get("remoteId"), charge);
    }

    /** The shop's place and its charge per started km of a delivery to a pin (up to MAX_KM). */
    public synchronized void setPlace(double lat, double lon, double perKm) {
        place = new double[]{lat, lon, perKm};
    }

    /** The statuses of the paid sub-orders of the user with this number, oldest first. */
    public synchronized List<String> orderStatuses(String phone) {
        String userId = state.userByPhone(phone).id;
        List<String> out = new ArrayList<>();
        for (SubOrder o : subOrders) if (o.buyerId.equals(userId) && o.paymentStatus.equals("paid")) out.add(o.status);
        return out;
    }

    /** What the seller does: moves the user's sub-orders of this product on (e.g. "delivered"), with a tracking entry. */
    public synchronized void setOrderStatus(String phone, String productId, String status) {
        String userId = state.userByPhone(phone).id;
        for (SubOrder o : subOrders)
            if (o.buyerId.equals(userId) && o.productId.equals(productId)) {
                o.status = status;
                o.track.add(new String[]{status, Instant.now().toString()});
            }
    }

    /** A paid order of one product for the user with this number, delivered to a region's area ("province:district:area"). */
    public synchronized void placeOrder(String phone, String productId, int quantity, String address) {
        paid(state.userByPhone(phone), List.of(order(phone, productId, quantity, address)), List.of());
    }

    /**
     * The same order made on the web shop, unpaid: its payment link (the vendor deep link the app
     * opens); paying its intent for the items and delivery marks the order paid.
     */
    public synchronized String webOrder(String phone, String productId, int quantity, String address) {
        State.User u = state.userByPhone(phone);
        SubOrder o = order(phone, productId, quantity, address);
        return VendorIntentApi.PAY_LINK + intents.create(u, "kkshops", SHOP_VENDOR, "Shop order " + o.identifier,
                o.price * o.quantity + o.deliveryCost, () -> paid(u, List.of(o), List.of())).id;
    }

    private SubOrder order(String phone, String productId, int quantity, String address) {
        String orderId = state.hex(12);
        SubOrder o = new SubOrder(state.hex(12), "KK" + orderId.substring(0, 6).toUpperCase(Locale.ROOT) + "-1", orderId,
                state.userByPhone(phone).id, productId, quantity, ((Number) products.get(productId).get("price")).doubleValue(),
                deliveryCost(address), null, null);
        subOrders.add(o);
        return o;
    }

    public synchronized int cartSize(String phone) {
        return carts.getOrDefault(state.userByPhone(phone).id, List.of()).size();
    }

    public synchronized boolean inWishlist(String phone, String productId) {
        return wishlisted(state.userByPhone(phone).id, productId);
    }

    private boolean wishlisted(String userId, String productId) {
        return wishlists.getOrDefault(userId, Set.of()).contains(productId);
    }

    // ---- catalogue ----

    /** Products, newest first, of a category or of a vendor ("addedBy") when given; 10 a page. */
    private synchronized Reply search(Request req) {
        String category = req.param("category");
        String addedBy = req.param("addedBy");
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> newestFirst = new ArrayList<>(products.values());
        java.util.Collections.reverse(newestFirst);
        for (Map<String, Object> p : newestFirst) {
            if (category != null && !category.isEmpty() && !category.equals(p.get("category"))) continue;
            if (addedBy != null && !addedBy.isEmpty() && !addedBy.equals(p.get("addedBy"))) continue;
            out.add(productJson(p, state.auth(req)));
        }
        return page(out, req.param("page"), Map.of());
    }

    /** Search by keyword (in title or description), category id, price "min,max", colors, sizes and sort. */
    private synchronized Reply keywords(Request req) {
        String keyword = req.param("keyword") == null ? "" : req.param("keyword").trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) return Reply.json(200, Map.of("success", false, "message", "Enter a keyword."));
        String category = req.param("category");
        String[] price = req.param("price") == null ? new String[0] : req.param("price").split(",");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : products.values()) {
            String text = (p.get("title") + " " + p.get("productDesc")).toLowerCase(Locale.ROOT);
            if (!text.contains(keyword)) continue;
            if (category != null && !category.isEmpty() && !category.equals(p.get("category"))) continue;
            double amount = ((Number) p.get("price")).doubleValue();
            if (price.length == 2 && (amount < Double.parseDouble(price[0]) || amount > Double.parseDouble(price[1]))) continue;
            found.add(p);
        }
        String sort = req.param("sort") == null ? "" : req.param("sort");
        if (sort.equalsIgnoreCase("Price Low to High"))
            found.sort((a, b) -> Double.compare(((Number) a.get("price")).doubleValue(), ((Number) b.get("price")).doubleValue()));
        else if (sort.equalsIgnoreCase("Price High to Low"))
            found.sort((a, b) -> Double.compare(((Number) b.get("price")).doubleValue(), ((Number) a.get("price")).doubleValue()));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : found) out.add(productJson(p, state.auth(req)));
        Map<String, Object> meta = Map.of("availableColors", List.of(), "availableSizes", List.of());
        return page(out, req.param("page"), Map.of("keyword", keyword, "meta", meta));
    }

    private synchronized Reply related(Request req) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : products.values())
            if (String.valueOf(p.get("category")).equals(req.param("category"))) out.add(productJson(p, state.auth(req)));
        return Reply.json(200, Map.of("success", true, "data", out));
    }

    private synchronized Reply product(Request req) {
        Map<String, Object> p = products.get(req.pathParam("id"));
        if (p == null) return Reply.json(404, Map.of("success", false, "message", "Product not found."));
        return Reply.json(200, Map.of("success", true, "data", productJson(p, state.auth(req))));
    }

    private Map<String, Object> productJson(Map<String, Object> p, State.User u) {
        Map<String, Object> out = new LinkedHashMap<>(p);
        out.put("isInWishList", u != null && wishlisted(u.id, (String) p.get("_id")));
        return out;
    }

    /** Pages of 10, page 1 first; a page past the end is empty. */
    private static Reply page(List<Object> all, String pageParam, Map<String, Object> extra) {
        int page = pageParam == null || pageParam.isEmpty() ? 1 : Math.max(1, Integer.parseInt(pageParam));
        int from = Math.min(all.size(), (page - 1) * 10);
        Map<String, Object> m = new LinkedHashMap<>(extra);
        m.put("success", true);
        m.put("current", page);
        m.put("pages", (all.size() + 9) / 10);
        m.put("total", all.size());
        m.put("data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10))));
        return Reply.json(200, m);
    }

    // ---- cart and wish list ----

    private synchronized Reply cart(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(401, Map.of("success", false));
        List<Object> items = new ArrayList<>();
        double total = 0;
        for (CartItem c : carts.getOrDefault(u.id, List.of())) {
            Map<String, Object> p = products.get(c.productId);
            double price = ((Number) p.get("price")).doubleValue();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("_id", c.id);
            item.put("product", productJson(p, u));
            item.put("productId", productJson(p, u));
            item.put("quantity", c.quantity);
            item.put("price", price);
            item.put("itemTotal", price * c.quantity);
            item.put("sellerId", p.get("addedBy"));
            item.put("buyerId", u.id);
            item.put("stockItems", p.get("stockItems"));
            items.add(item);
            total += price * c.quantity;
        }
        return Reply.json(200, Map.of("success", true, "data", items, "totalAmount", VendorIntentApi.amount(total)));
    }

    /** {productId, quantity, size, color, ...}: adds to the cart, or adds to the quantity already there. */
    private synchronized Reply addToCart(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(401, Map.of("success", false));
        Map<String, Object> p = products.get(req.param("productId"));
        if (p == null) return cartReply(false, "Product not found.", u);
        int quantity;
        try {
            quantity = Integer.parseInt(String.valueOf(req.param("quantity")).trim());
        } catch (NumberFormatException e) {
            return cartReply(false, "Enter a quantity.", u);
        }
        if (quantity < 1) return cartReply(false, "Enter a quantity.", u);
        List<CartItem> cart = carts.computeIfAbsent(u.id, k -> new ArrayList<>());
        CartItem existing = null;
        for (CartItem c : cart) if (c.productId.equals(p.get("_id"))) existing = c;
        int wanted = quantity + (existing == null ? 0 : existing.quantity);
        if (wanted > ((Number) p.get("stockItems")).intValue()) return cartReply(false, "Only " + p.get("stockItems") + " in stock.", u);
        if (existing == null) cart.add(new CartItem(state.hex(12), (String) p.get("_id"), quantity, req.param("size"), req.param("color")));
        else existing.quantity = wanted;
        return cartReply(true, "Product added to cart.", u);
    }

    /** carts/update/{cart item id} {quantity}: sets the quantity (0 removes the item). */
    private synchronized Reply updateCart(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(401, Map.of("success", false));
        List<CartItem> cart = carts.computeIfAbsent(u.id, k -> new ArrayList<>());
        for (CartItem c : cart) {
            if (!c.id.equals(req.pathParam("id"))) continue;
            int quantity;
            try {
                quantity = Integer.parseInt(String.valueOf(req.param("quantity")).trim());
            } catch (NumberFormatException e) {
                return cartReply(false, "Enter a quantity.", u);
            }
            if (quantity > ((Number) products.get(c.productId).get("stockItems")).intValue()) return cartReply(false, "Not enough in stock.", u);
            if (quantity <= 0) cart.remove(c);
            else c.quantity = quantity;
            return cartReply(true, "Cart updated.", u);
        }
        return cartReply(false, "Item not in cart.", u);
    }

    private synchronized Reply removeFromCart(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(401, Map.of("success", false));
        boolean removed = carts.computeIfAbsent(u.id, k -> new ArrayList<>()).removeIf(c -> c.id.equals(req.pathParam("id")));
        return cartReply(removed, removed ? "Removed from cart." : "Item not in cart.", u);
    }

    private Reply cartReply(boolean success, String message, State.User u) {
        double total = 0;
        for (CartItem c : carts.getOrDefault(u.id, List.of())) total += ((Number) products.get(c.productId).get("price")).doubleValue() * c.quantity;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("message", message);
        m.put("count", String.valueOf(carts.getOrDefault(u.id, List.of()).size()));
        m.put("cartTotal", VendorIntentApi.amount(total));
        return Reply.json(200, m);
    }

    private synchronized Reply wishlist(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(401, Map.of("success", false));
        List<Object> items = new ArrayList<>();
        for (String id : wishlists.getOrDefault(u.id, Set.of())) {
            Map<String, Object> p = products.get(id);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("_id", id);
            item.put("product", productJson(p, u));
            item.put("productId", productJson(p, u));
            item.put("price", p.get("price"));
            item.put("quantity", 1);
            items.add(item);
        }
        return Reply.json(200, Map.of("success", true, "data", items));
    }

    private synchronized Reply toggleWishlist(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(401, Map.of("success", false));
        String id = req.pathParam("id");
        if (!products.containsKey(id)) return Reply.json(200, Map.of("success", false, "message", "Product not found."));
        Set<String> list = wishlists.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
        boolean added = list.add(id);
        if (!added) list.remove(id);
        return Reply.json(200, Map.of("success", true, "message", added ? "Added to wish list." : "Removed from wish list."));
    }

    // ---- delivery and checkout ----

    /** RegionResponse: [{Province, Districts: [{District, Areas: [{Area, Details: [{ProductName, PricePerKg}]}]}]}]. */
    private synchronized Reply regions(Request req) {
        List<Object> out = new ArrayList<>();
        regions.forEach((province, districts) -> {
            List<Object> ds = new ArrayList<>();
            districts.forEach((district, areas) -> {
                List<Object> as = new ArrayList<>();
                areas.forEach((area, cost) -> as.add(Map.of("Area", area,
                        "Details", List.of(Map.of("ProductName", "Parcel", "PricePerKg", cost.intValue())))));
                ds.add(Map.of("District", district, "Areas", as));
            });
            out.add(Map.of("Province", province, "Districts", ds));
        });
        return Reply.json(200, Map.of("data", out));
    }

    /** The delivery cost of an address "province:district:area", or null when it is not delivered to. */
    private Double deliveryCost(String address) {
        if (address == null) return null;
        String[] parts = address.split(":");
        if (parts.length != 3) return null;
        Map<String, Double> areas = regions.getOrDefault(parts[0], Map.of()).get(parts[1]);
        return areas == null ? null : areas.get(parts[2]);
    }

    /** The delivery cost to a pin: per started km from the shop's place; null when none or too far. */
    private Double deliveryCost(String lat, String lon) {
        if (place == null || lat == null || lon == null) return null;
        double km;
        try {
            km = ConnectApi.metres(place[0], place[1], Double.parseDouble(lat), Double.parseDouble(lon)) / 1000;
        } catch (NumberFormatException e) {
            return null;
        }
        return km > MAX_KM ? null : Math.max(1, Math.ceil(km)) * place[2];
    }

    private synchronized Reply types(Request req, List<Map<String, Object>> list) {
        if (state.auth(req) == null) return Reply.json(401, Map.of("success", false));
        return Reply.json(200, Map.of("success", true, "status", 200, "data", new ArrayList<>(list)));
    }

    /** Transit insurance: 2% of the insured products' totals in the user's cart. */
    private double insurance(State.User u, List<String> insuredProducts) {
        double insured = 0;
        for (CartItem c : carts.getOrDefault(u.id, List.of()))
            if (insuredProducts.contains(c.productId))
                insured += ((Number) products.get(c.productId).get("price")).doubleValue() * c.quantity;
        return Math.round(insured * 2) / 100.0;
    }

    /**
     * {lat, lon, address, insuredProducts}: {data: delivery cost, message: estimate, insuredAmount}.
     * The cost is the region's for an address, else by the pin, else the charges of {serviceType, deliveryType}.
     */
    private synchronized Reply estimate(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(401, Map.of("success", false));
        Double service = typeCharges.get(req.param("serviceType")), delivery = typeCharges.get(req.param("deliveryType"));
        Double cost = req.param("address") != null ? deliveryCost(req.param("address"))
                : req.param("lat") != null ? deliveryCost(req.param("lat"), req.param("lon"))
                : service == null || delivery == null ? null : service + delivery;
        if (cost == null) return Reply.json(400, Map.of("success", false, "message", "We do not deliver to this address."));
        String insured = req.param("insuredProducts");
        List<String> ids = insured == null || insured.isEmpty() ? List.of() : List.of(insured.split(","));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("data", cost);
        m.put("insuredAmount", insurance(u, ids));
        m.put("message", "Delivery in 3 to 5 days");
        return Reply.json(200, m);
    }

    /**
     * CheckOutData {cartArray, addresses, billingDetails, paymentMethod, insuredProducts}: the
     * chosen cart items become sub-orders of one order, unpaid, and a payment intent for the total
     * (items, delivery and insurance) is made; paying it marks the order paid and empties those
     * items from the cart.
     */
    private synchronized Reply checkout(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(401, Map.of("success", false));
        JsonObject body = req.json();
        JsonObject address = body.has("addresses") && body.get("addresses").isJsonObject() ? body.getAsJsonObject("addresses") : null;
        Double cost = address == null || !address.has("address1") ? null : deliveryCost(address.get("address1").getAsString());
        if (cost == null && address != null && address.has("lat") && address.has("lng"))
            cost = deliveryCost(address.get("lat").getAsString(), address.get("lng").getAsString());
        if (cost == null) return Reply.json(400, Map.of("success", false, "message", "Choose a delivery address."));
        List<String> cartIds = strings(body.get("cartArray"));
        List<CartItem> cart = carts.getOrDefault(u.id, List.of());
        List<CartItem> chosen = new ArrayList<>();
        for (CartItem c : cart) if (cartIds.contains(c.id)) chosen.add(c);
        if (chosen.isEmpty() || chosen.size() != cartIds.size()) return Reply.json(400, Map.of("success", false, "message", "Your cart has changed."));
        for (CartItem c : chosen)
            if (c.quantity > ((Number) products.get(c.productId).get("stockItems")).intValue())
                return Reply.json(400, Map.of("success", false, "message", products.get(c.productId).get("title") + " is out of stock."));
        String orderId = state.hex(12);
        double total = cost + insurance(u, strings(body.get("insuredProducts")));
        List<SubOrder> made = new ArrayList<>();
        int n = 0;
        for (CartItem c : chosen) {
            double price = ((Number) products.get(c.productId).get("price")).doubleValue();
            total += price * c.quantity;
            made.add(new SubOrder(state.hex(12), "KK" + orderId.substring(0, 6).toUpperCase(Locale.ROOT) + "-" + (++n), orderId, u.id,
                    c.productId, c.quantity, price, n == 1 ? cost : 0, c.size, c.color));
        }
        subOrders.addAll(made);
        VendorIntentApi.Intent intent = intents.create(u, "kkshops", SHOP_VENDOR, "Shop order " + made.get(0).identifier, total, () -> paid(u, made, chosen));
        return Reply.json(200, Map.of("url", VendorIntentApi.PAY_LINK + intent.id));
    }

    private synchronized void paid(State.User u, List<SubOrder> made, List<CartItem> chosen) {
        for (SubOrder o : made) {
            o.paymentStatus = "paid";
            o.track.add(new String[]{"Order placed", Instant.now().toString()});
            Map<String, Object> p = products.get(o.productId);
            p.put("stockItems", ((Number) p.get("stockItems")).intValue() - o.quantity);
        }
        carts.getOrDefault(u.id, new ArrayList<>()).removeAll(chosen);
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : (JsonArray) e) out.add(x.getAsString().trim());
        return out;
    }

    // ---- orders ----

    /** The user's paid sub-orders, newest first, 10 a page. */
    private synchronized Reply myOrders(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(401, Map.of("success", false));
        List<Object> out = new ArrayList<>();
        for (int i = subOrders.size() - 1; i >= 0; i--) {
            SubOrder o = subOrders.get(i);
            if (o.buyerId.equals(u.id) && o.paymentStatus.equals("paid")) out.add(subOrderJson(o));
        }
        return page(out, req.param("page"), Map.of());
    }

    private Map<String, Object> subOrderJson(SubOrder o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", o.id);
        m.put("identifier", o.identifier);
        m.put("orderId", o.orderId);
        m.put("buyerId", o.buyerId);
        m.put("sellerId", products.get(o.productId).get("addedBy"));
        m.put("productId", o.productId);
        m.put("product", products.get(o.productId));
        m.put("quantity", o.quantity);
        m.put("price", o.price);
        m.put("itemTotal", VendorIntentApi.amount(o.price * o.quantity));
        m.put("singleDeliveryCost", o.deliveryCost);
        m.put("status", o.status);
        m.put("orderDate", o.orderDate);
        m.put("trackId", o.id);
        m.put("order", Map.of("payment", Map.of("status", o.paymentStatus, "method", "wallet")));
        if (o.size != null) m.put("size", o.size);
        if (o.color != null) m.put("color", o.color);
        return m;
    }

    private SubOrder ownOrder(Request req, String id) {
        State.User u = state.auth(req);
        for (SubOrder o : subOrders) if (u != null && o.id.equals(id) && o.buyerId.equals(u.id)) return o;
        return null;
    }

    private synchronized Reply track(Request req) {
        SubOrder o = ownOrder(req, req.pathParam("id"));
        if (o == null) return Reply.json(404, Map.of("success", false));
        List<Object> out = new ArrayList<>();
        long n = 0;
        for (String[] t : o.track) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ActivityId", ++n);
            m.put("Activity1", t[0]);
            m.put("OrderId", o.identifier);
            m.put("Timestamp", t[1]);
            m.put("Comment", "");
            out.add(m);
        }
        return Reply.json(200, Map.of("success", true, "data", out));
    }

    /** Only an order not yet shipped can be cancelled. */
    private synchronized Reply cancel(Request req) {
        SubOrder o = ownOrder(req, req.pathParam("id"));
        if (o == null) return Reply.json(200, Map.of("success", false, "status", 404, "message", "Order not found."));
        if (!o.status.equals("pending")) return Reply.json(200, Map.of("success", false, "status", 400, "message", "This order can no longer be cancelled."));
        o.status = "cancelled";
        o.track.add(new String[]{"Cancelled", Instant.now().toString()});
        return Reply.json(200, Map.of("success", true, "status", 200, "message", "Your order is cancelled."));
    }

    private Reply returnReasons(Request req) {
        List<Object> out = new ArrayList<>();
        for (String[] r : RETURN_REASONS)
            out.add(Map.of("reason", r[0], "nonRefundableCharge", r[1], "liability", r[2],
                    "exchangeCostMultiple", Integer.parseInt(r[3]), "returnCostMultiple", Integer.parseInt(r[4])));
        return Reply.json(200, Map.of("data", out));
    }

    /**
     * {totalAmount, reason, file, type, suborders}: every sub-order must be the user's and
     * delivered, the reason a known one and the amount what the reason leaves of the items' total.
     */
    private synchronized Reply returnRequest(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(401, Map.of("success", false));
        JsonObject body = req.json();
        String[] reason = null;
        for (String[] r : RETURN_REASONS) if (r[0].equals(req.param("reason"))) reason = r;
        if (reason == null) return Reply.json(200, Map.of("success", false, "message", "Choose a reason."));
        List<String> ids = strings(body.get("suborders"));
        if (ids.isEmpty()) return Reply.json(200, Map.of("success", false, "message", "Choose the products to return."));
        double items = 0, delivery = 0;
        for (String id : ids) {
            SubOrder o = ownOrder(req, id);
            if (o == null || !o.status.equals("delivered")) return Reply.json(200, Map.of("success", false, "message", "Only delivered orders can be returned."));
            items += o.price * o.quantity;
            if (delivery == 0) delivery = o.deliveryCost;
        }
        boolean exchange = "exchange".equals(req.param("type"));
        double expected = items - Double.parseDouble(reason[1]) - Integer.parseInt(exchange ? reason[3] : reason[4]) * delivery;
        double asked;
        try {
            asked = Double.parseDouble(req.param("totalAmount"));
        } catch (RuntimeException e) {
            asked = Double.NaN;
        }
        if (Math.abs(asked - expected) > 0.01) return Reply.json(200, Map.of("success", false, "message", "The amount does not match."));
        for (JsonElement f : body.has("file") && body.get("file").isJsonArray() ? body.getAsJsonArray("file") : new JsonArray())
            if (!uploads.containsKey(f.getAsJsonObject().get("path").getAsString()))
                return Reply.json(200, Map.of("success", false, "message", "A file was not uploaded."));
        for (String id : ids) {
            SubOrder o = ownOrder(req, id);
            o.status = exchange ? "exchange requested" : "return requested";
            o.track.add(new String[]{o.status, Instant.now().toString()});
        }
        returnRequests.add(body);
        return Reply.json(200, Map.of("success", true, "message", "Your return request is sent.", "data", body));
    }

    private synchronized Reply presign(Request req) {
        if (state.auth(req) == null) return Reply.code(State.CODE_INVALID_TOKEN);
        String id = state.hex(12);
        uploads.put(id, null);
        return Reply.json(200, Map.of("id", id, "url", "https://" + STORAGE_HOST + "/uploads/" + id, "method", "PUT",
                "headers", Map.of("x-amz-acl", "public-read")));
    }

    private synchronized Reply upload(Request req) {
        String id = req.pathParam("id");
        if (!uploads.containsKey(id) || uploads.get(id) != null) return Reply.json(403, Map.of("message", "Invalid upload URL."));
        uploads.put(id, req.body.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        return Reply.json(200, Map.of());
    }

    // ---- vendors ----

    /** users/settings?vendor=: the vendor's page, a "hotDeals" section of its products. */
    private synchronized Reply vendorPage(Request req) {
        String vendor = req.param("vendor");
        if (vendor == null || !vendors.containsKey(vendor)) return Reply.json(200, Map.of("data", List.of()));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : products.values()) if (vendor.equals(p.get("addedBy"))) items.add(productJson(p, state.auth(req)));
        return Reply.json(200, Map.of("data", List.of(Map.of("type", "hotDeals", "data", items))));
    }

    private synchronized List<Object> snapshot(List<Map<String, Object>> list) {
        return new ArrayList<>(list);
    }
}
