package stubserver;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Users and their sessions, their friend requests and friends, shared by all features of one
 * server instance (the home part answers friend requests, the games and connect parts show them).
 */
final class State {
    static final int CODE_OK = 1;
    /** ErrorUtils: response_code_sign_in_invalid_token. */
    static final int CODE_INVALID_TOKEN = 4000007;
    /** The picture a user has until they set one (its thumbnail too). */
    static final String DEFAULT_AVATAR = "https://" + ChatApi.HOST + "/uploads/avatars/default.png";

    final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, FriendRequest> friendRequests = new LinkedHashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    /** The vendor payment intents of this server (VendorIntentApi sets it), for the parts that start payments. */
    VendorIntentApi vendorIntents;
    /** The notifications page of this server (HomeApi sets it), for the parts that notify users. */
    HomeApi home;

    /** from asked to to be friends; its id is that of the notification it puts on the receiver's page. */
    static final class FriendRequest {
        final String id, from, to;
        String status = "pending";

        FriendRequest(String id, String from, String to) {
            this.id = id;
            this.from = from;
            this.to = to;
        }
    }

    static final class User {
        final String id;
        final String countryCode, phoneNumber;
        final long created = System.currentTimeMillis();
        String name;
        /** The profile the user edits (UpdateProfileActivity): about text, e-mail, legal first and last name. */
        String description = "", email = "", firstName, lastName;
        /** The name chosen on ChooseCustomNameActivity; null until then. */
        String username;
        /** Whether the user pays to keep the name (NimbucksApi's name reservation). */
        boolean usernameReserved;
        /** The user's picture and its thumbnail (Preferences pictureUSER, thumbnailUSER). */
        String picturePath = DEFAULT_AVATAR, thumbnailPath = DEFAULT_AVATAR;
        /** Whether the user has set a wallet PIN (WalletApi). */
        boolean hasPin;
        String token;
        String publicKey;
        /** The key-store entry: the private key as the app encrypted it with the user's password. */
        String keyId, storedKey, storedKeyAt;
        int storedKeyVersion;
        final List<Map<String, Object>> keyArchive = new ArrayList<>();

        User(String id, String countryCode, String phoneNumber, String name) {
            this.id = id;
            this.countryCode = countryCode;
            this.phoneNumber = phoneNumber;
            this.name = name;
        }

        String international() {
            return countryCode + phoneNumber;
        }

        /** The user as the app's UserModel reads it. */
        Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("_id", id);
            m.put("name", name);
            m.put("userid", international());
            m.put("phoneNumber", phoneNumber);
            m.put("countryCode", countryCode);
            m.put("created", created);
            m.put("description", description);
            m.put("email", email);
            if (firstName != null || lastName != null) m.put("fullName", Map.of("firstName", firstName == null ? "" : firstName, "lastName", lastName == null ? "" : lastName));
            m.put("status", 1);
            m.put("curve25519PublicKey", publicKey);
            m.put("isKYCVerified", false);
            m.put("isUsernameReserved", usernameReserved);
            m.put("hasPin", hasPin);
            if (picturePath != null) m.put("avatar", Map.of("thumbnail", Map.of("path", thumbnailPath), "picture", Map.of("path", picturePath)));
            m.put("images", List.of());
            m.put("blocked", List.of());
            m.put("muted", List.of());
            return m;
        }
    }

    /** Strips spaces, dashes and brackets from a phone number. */
    static String normalizePhone(String phone) {
        return phone == null ? "" : phone.replaceAll("[\\s\\-()]", "");
    }

    /** Random hex of this many bytes (ids are 12 bytes, like the app's server ids). */
    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    synchronized User userByPhone(String international) {
        return usersByPhone.get(normalizePhone(international));
    }

    /** Every user, in no particular order. */
    synchronized List<User> allUsers() {
        return new ArrayList<>(usersByPhone.values());
    }

    /** The user with this id, or null. */
    synchronized User userById(String id) {
        for (User u : usersByPhone.values()) if (u.id.equals(id)) return u;
        return null;
    }

    /** Finds the user with this phone or creates one, and gives the user a new session token (the old one stops working). */
    synchronized User signIn(String countryCode, String phoneNumber, String name) {
        User u = usersByPhone.get(countryCode + phoneNumber);
        if (u == null) {
            u = new User(hex(12), countryCode, phoneNumber, name);
            usersByPhone.put(u.international(), u);
        }
        if (u.token != null) usersByToken.remove(u.token);
        u.token = hex(24);
        usersByToken.put(u.token, u);
        return u;
    }

    /** Ends the session of this token (sign-out); an unknown token has none to end. */
    synchronized void endSession(String token) {
        User u = token == null ? null : usersByToken.remove(token);
        if (u != null && token.equals(u.token)) u.token = null;
    }

    /** The user whose token the request carries in its "access-token" header, or null. */
    synchronized User auth(Request req) {
        String token = req.header("access-token");
        return token == null ? null : usersByToken.get(token);
    }

    /** The other user who chose this name (case-insensitive), or null. */
    synchronized User usernameOwner(String name, User except) {
        for (User u : usersByPhone.values())
            if (u != except && u.username != null && u.username.equalsIgnoreCase(name)) return u;
        return null;
    }

    // ---- friend requests and friends ----

    /** The friend request with this id, or null. */
    synchronized FriendRequest friendRequest(String id) {
        return friendRequests.get(id);
    }

    /** from's request to to that waits for an answer, or null. */
    synchronized FriendRequest pendingFriendRequest(String from, String to) {
        for (FriendRequest r : friendRequests.values())
            if (r.status.equals("pending") && r.from.equals(from) && r.to.equals(to)) return r;
        return null;
    }

    synchronized FriendRequest addFriendRequest(String from, String to) {
        FriendRequest r = new FriendRequest(hex(12), from, to);
        friendRequests.put(r.id, r);
        return r;
    }

    /** The receiver's answer to a pending request: accepted makes the two friends. */
    synchronized void answer(FriendRequest r, boolean accept) {
        r.status = accept ? "accepted" : "declined";
        if (!accept) return;
        friends.computeIfAbsent(r.from, k -> new HashSet<>()).add(r.to);
        friends.computeIfAbsent(r.to, k -> new HashSet<>()).add(r.from);
    }

    synchronized boolean areFriends(String a, String b) {
        return friends.getOrDefault(a, Set.of()).contains(b);
    }

    static String now() {
        return Instant.now().toString();
    }
}
