package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** The chat server (chat.production.v1.messenger.example): maintenance switch. */
final class ChatApi {
    static final String HOST = "chat.production.v1.messenger.example";

    private boolean chatMaintenance, walletMaintenance;
    private String chatSince, walletSince;

    ChatApi(Router router) {
        // SplashActivity.checkMode and the wallet screens: GET maintenance with an "apikey" header.
        router.get(HOST, "maintenance", this::maintenance);
    }

    synchronized void setChatMaintenance(boolean on) {
        chatMaintenance = on;
        chatSince = on ? State.now() : null;
    }

    synchronized void setWalletMaintenance(boolean on) {
        walletMaintenance = on;
        walletSince = on ? State.now() : null;
    }

    synchronized boolean walletMaintenance() {
        return walletMaintenance;
    }

    private synchronized Reply maintenance(Request req) {
        String apikey = req.header("apikey");
        if (apikey == null || apikey.isEmpty()) return Reply.json(401, Map.of("code", State.CODE_INVALID_TOKEN));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("chatMaintenanceMode", mode(chatMaintenance, chatSince));
        data.put("walletMaintenanceMode", mode(walletMaintenance, walletSince));
        return Reply.ok(data);
    }

    private static Map<String, Object> mode(boolean on, String since) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isEnable", on);
        m.put("startAt", since);
        m.put("endAt", null);
        return m;
    }
}
