package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign-up on the chat server: SMS code, verification, name styles and the chosen name, and the
 * user's end-to-end keys (key-store and public key).
 */
final class RegistrationApi {
    static final String HOST = ChatApi.HOST;
    /** CustomNameViewModel.checkNameExists calls this host with a full URL. */
    static final String VALIDATE_HOST = "chat.example";

    /** ErrorUtils: response_code_log_in_invalid_param. */
    static final int CODE_INVALID_PARAM = 4000052;
    /** ErrorUtils: response_code_update_profile_invalid_name (the app's "UserName Taken"). */
    static final int CODE_NAME_TAKEN = 4000008;
    /** ErrorUtils: response_code_sign_up_invalid_activation_code. */
    static final int CODE_WRONG_SMS_CODE = 4000064;

    private final State state;
    /** Codes waiting to be verified, and the last code sent, by international number. */
    private final Map<String, Pending> pending = new HashMap<>();
    private final Map<String, String> lastSent = new HashMap<>();

    private static final class Pending {
        final String countryCode, phoneNumber, fullName, code;

        Pending(String countryCode, String phoneNumber, String fullName, String code) {
            this.countryCode = countryCode;
            this.phoneNumber = phoneNumber;
            this.fullName = fullName;
            this.code = code;
        }
    }

    RegistrationApi(State state, Router router) {
        this.state = state;
        router.post(HOST, "api/v2/user/signup/sendSms", this::sendSms);
        router.post(HOST, "api/v2/user/signup/verify", this::verify);
        router.get(HOST, "api/v2/user/signup/names", this::names);
        router.get(VALIDATE_HOST, "api/v2/user/signup/validate", this::validate);
        router.post(HOST, "api/v2/user/signup/name", this::updateUsername);
        router.get(HOST, "api/v3/key-store", this::getKey);
        router.post(HOST, "api/v3/key-store", this::storeKey);
        router.post(HOST, "api/v2/user/update/e2ee", this::updatePublicKey);
    }

    synchronized String lastSmsCode(String international) {
        return lastSent.get(State.normalizePhone(international));
    }

    /** RegisterModel {fullName, phoneNumber, countrycode, isWeb, UUID, canLoginWithChatPassCode} -> LoginResponseModel. */
    private synchronized Reply sendSms(Request req) {
        String countryCode = State.normalizePhone(req.param("countrycode"));
        String phone = State.normalizePhone(req.param("phoneNumber"));
        if (phone.startsWith(countryCode)) phone = phone.substring(countryCode.length());
        if (!countryCode.matches("\\+\\d{1,4}") || !phone.matches("\\d{6,12}")) return Reply.code(CODE_INVALID_PARAM);
        String fullName = req.param("fullName");
        String code = String.format("%06d", state.random.nextInt(1_000_000));
        pending.put(countryCode + phone, new Pending(countryCode, phone, fullName == null ? "" : fullName.trim(), code));
        lastSent.put(countryCode + phone, code);
        // No chat passcode is kept here, so the app always asks for the SMS code.
        return Reply.ok(Map.of("canLoginWithChatPassCode", 0));
    }

    /** SendCodePostModel {activationCode, name, phoneNumber (international), pushToken, ...} -> SignInDataModel. */
    private synchronized Reply verify(Request req) {
        String phone = State.normalizePhone(req.param("phoneNumber"));
        Pending p = pending.get(phone);
        if (p == null || !p.code.equals(req.param("activationCode"))) return Reply.code(CODE_WRONG_SMS_CODE);
        pending.remove(phone);
        String name = req.param("name");
        State.User u = state.signIn(p.countryCode, p.phoneNumber, name == null || name.isBlank() ? p.fullName : name.trim());
        Map<String, Object> org = new LinkedHashMap<>();
        org.put("_id", "bribevan");
        org.put("name", "bribevan");
        org.put("created", u.created);
        org.put("status", 1);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("newToken", u.token);
        data.put("user", u.toJson());
        data.put("organization", org);
        return Reply.ok(data);
    }

    /**
     * CustomNames {format, samples, customization}: the app writes the typed name with each sample's
     * letters (samples[j][i] stands for format[i]) and wraps it with each prepend/append. Samples that
     * give the user's current name as another user's chosen name are left out.
     */
    private Reply names(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        List<String> format = new ArrayList<>();
        for (char c = 'a'; c <= 'z'; c++) format.add(String.valueOf(c));
        for (char c = 'A'; c <= 'Z'; c++) format.add(String.valueOf(c));
        for (char c = '0'; c <= '9'; c++) format.add(String.valueOf(c));
        List<List<String>> samples = new ArrayList<>();
        for (int[] style : STYLES) {
            List<String> sample = new ArrayList<>();
            for (String f : format) sample.add(styled(f.charAt(0), style));
            StringBuilder styledName = new StringBuilder();
            for (char c : (u.name == null ? "" : u.name).toCharArray()) {
                int i = format.indexOf(String.valueOf(c));
                styledName.append(i < 0 ? String.valueOf(c) : sample.get(i));
            }
            if (styledName.length() == 0 || state.usernameOwner(styledName.toString(), u) == null) samples.add(sample);
        }
        List<Map<String, String>> customization = new ArrayList<>();
        for (String[] c : DECORATIONS) customization.add(Map.of("prepend", c[0], "append", c[1]));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("format", format);
        data.put("samples", samples);
        data.put("customization", customization);
        return Reply.ok(data);
    }

    /** GET ?name= -> code 1 when free, 4000008 when empty or chosen by another user. */
    private Reply validate(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        String name = req.param("name");
        if (name == null || name.isBlank() || state.usernameOwner(name.trim(), u) != null) return Reply.code(CODE_NAME_TAKEN);
        return Reply.ok(null);
    }

    /** updateUsername: JSON {"name": ...} -> code 1 and the name is the user's. */
    private Reply updateUsername(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        String name = req.param("name");
        synchronized (state) {
            if (name == null || name.isBlank() || state.usernameOwner(name.trim(), u) != null) return Reply.code(CODE_NAME_TAKEN);
            u.username = name.trim();
            u.name = u.username;
        }
        return Reply.ok(null);
    }

    /** KeyStoreResponse {code, data: {archive, id, user, key, createdAt, v}}; no data when nothing is stored. */
    private Reply getKey(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        synchronized (state) {
            return Reply.ok(u.storedKey == null ? null : keyJson(u));
        }
    }

    /** Form field "key": the private key the app encrypted with the user's password; the previous one goes to the archive. */
    private Reply storeKey(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        String key = req.param("key");
        if (key == null || key.isEmpty()) return Reply.code(CODE_INVALID_PARAM);
        synchronized (state) {
            if (u.storedKey != null) u.keyArchive.add(Map.of("key", u.storedKey, "createdAt", u.storedKeyAt));
            if (u.keyId == null) u.keyId = state.hex(12);
            u.storedKey = key;
            u.storedKeyAt = State.now();
            u.storedKeyVersion++;
            return Reply.ok(keyJson(u));
        }
    }

    /** JSON {"curve25519PublicKey": ...} -> the user with the new public key. */
    private Reply updatePublicKey(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        String key = req.param("curve25519PublicKey");
        if (key == null || key.isEmpty()) return Reply.code(CODE_INVALID_PARAM);
        synchronized (state) {
            u.publicKey = key;
            return Reply.ok(Map.of("user", u.toJson()));
        }
    }

    private static Map<String, Object> keyJson(State.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("archive", new ArrayList<>(u.keyArchive));
        m.put("id", u.keyId);
        m.put("user", u.id);
        m.put("key", u.storedKey);
        m.put("createdAt", u.storedKeyAt);
        m.put("v", u.storedKeyVersion - 1);
        return m;
    }

    /** Unicode letter styles: first code point of 'A', of 'a' and of '0' (0 = digits stay plain). */
    private static final int[][] STYLES = {
            {0x1D400, 0x1D41A, 0x1D7CE}, // bold
            {0x1D434, 0x1D44E, 0},       // italic
            {0x1D468, 0x1D482, 0},       // bold italic
            {0x1D5D4, 0x1D5EE, 0x1D7EC}, // sans-serif bold
            {0x1D670, 0x1D68A, 0x1D7F6}, // monospace
            {0x1D538, 0x1D552, 0x1D7D8}, // double-struck
            {0x24B6, 0x24D0, 0},         // circled
            {0xFF21, 0xFF41, 0xFF10},    // fullwidth
    };
    /** Letters whose styled form sits outside its block (Letterlike Symbols). */
    private static final Map<Integer, Integer> HOLES = Map.of(
            0x1D455, 0x210E, 0x1D53A, 0x2102, 0x1D53F, 0x210D, 0x1D545, 0x2115,
            0x1D547, 0x2119, 0x1D548, 0x211A, 0x1D549, 0x211D, 0x1D551, 0x2124);
    private static final String[][] DECORATIONS = {{"★ ", " ★"}, {"『", "』"}, {"•", "•"}, {"", " ✓"}};

    private static String styled(char c, int[] style) {
        int cp;
        if (c >= 'A' && c <= 'Z') cp = style[0] + (c - 'A');
        else if (c >= 'a' && c <= 'z') cp = style[1] + (c - 'a');
        else if (style[2] != 0) cp = style[2] + (c - '0');
        else return String.valueOf(c);
        return new String(Character.toChars(HOLES.getOrDefault(cp, cp)));
    }
}
