// Stand-in for the app's own servers: an in-memory replacement of the chat, registration and other `.example` backends, on loopback.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Started by the tests and the start command. With the system property nimbuzz.server set to
 * {@link #baseUrl()}, the app sends https://&lt;host&gt;/&lt;path&gt; to &lt;baseUrl&gt;/&lt;host&gt;/&lt;path&gt;;
 * the router dispatches on &lt;host&gt; and the path. State is per instance.
 */
public final class StubServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final State state = new State();
    private final Router router = new Router();
    // One line per feature file; each registers its own routes.
    private final ChatApi chat = new ChatApi(router);
    private final RegistrationApi registration = new RegistrationApi(state, router);
    private final ChatRestApi chatRest = new ChatRestApi(state, router);
    public final ChatTestApi chats = new ChatTestApi(chatRest, state);
    /** The socket.io server in front of the HTTP server (see {@link #socketServer()}). */
    private final SocketServer sockets;
    public final VendorIntentApi vendorIntents = new VendorIntentApi(state, router);
    public final ShowtimeApi showtime = new ShowtimeApi(state, router, vendorIntents);
    public final ShopApi shop = new ShopApi(state, router, vendorIntents);
    public final FoodApi food = new FoodApi(state, router, vendorIntents);
    public final EsimApi esim = new EsimApi(state, router, vendorIntents);
    public final TravelApi travel = new TravelApi(state, router);
    public final TaxiApi taxi = new TaxiApi(state, router);
    public final WalletApi wallet = new WalletApi(state, router, chat);
    public final WalletNewApi walletNew = new WalletNewApi(state, router, vendorIntents, wallet);
    public final RemitApi remit = new RemitApi(state, router);
    public final LifestyleApi lifestyle = new LifestyleApi(state, router, wallet, vendorIntents);
    public final GamesApi games = new GamesApi(state, router);
    public final LiveApi live = new LiveApi(state, router);
    private final StickerApi stickers = new StickerApi(state, router, vendorIntents, live, chatRest);
    public final HomeApi home = new HomeApi(state, router, this::baseUrl);
    public final ConnectApi connect = new ConnectApi(state, router, home);
    public final QuizApi quiz = new QuizApi(state, router);
    public final LearnApi learn = new LearnApi(state, router, wallet, this::baseUrl);
    public final NimbucksApi nimbucks = new NimbucksApi(state, router, live, wallet, vendorIntents);
    public final MediaApi media = new MediaApi(router);

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", ex -> {
            Reply reply;
            try {
                Request req = Request.from(ex);
                reply = router.route(req);
                if (reply == null) reply = media.file(req);
                if (reply == null) {
                    System.err.println("stubserver: no route for " + req.method + " " + ex.getRequestURI());
                    reply = Reply.json(404, Map.of("code", 404));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Reply.json(500, Map.of("code", 500));
            }
            byte[] body = reply.bytes != null ? reply.bytes : reply.body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        sockets = new SocketServer("http://127.0.0.1:" + http.getAddress().getPort());
        new ChatSocket(sockets.io(), chatRest, state);
        live.attachSocket(sockets.io());
        walletNew.promos = nimbucks;
        wallet.promos = nimbucks;
        new CallsApi(state, router, chatRest, sockets.io());
    }

    /** The one socket.io server: each feature with a socket adds its namespace or events to it. */
    com.corundumstudio.socketio.SocketIOServer socketServer() {
        return sockets.io();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT", the value for the app's nimbuzz.server property. */
    public String baseUrl() {
        return sockets.baseUrl();
    }

    public void stop() {
        sockets.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- test API ----

    /** Switches the chat maintenance mode (off at start); the splash stops on it. */
    public void maintenance(boolean on) {
        chat.setChatMaintenance(on);
    }

    /** Switches the wallet maintenance mode (off at start). */
    public void walletMaintenance(boolean on) {
        chat.setWalletMaintenance(on);
    }

    /** The last SMS code "sent" to this number (international form, e.g. "+9779812345678"), or null. */
    public String lastSmsCode(String phone) {
        return registration.lastSmsCode(phone);
    }

    /** Signs up a user (as the SMS verification does), e.g. ("+977", "9812345678", "Asha"), and returns the user's access token. */
    public String createUser(String countryCode, String phoneNumber, String name) {
        return state.signIn(State.normalizePhone(countryCode), State.normalizePhone(phoneNumber), name).token;
    }

    /** The name of the user with this number (the chosen one once saved), or null if there is no such user. */
    public String userName(String phone) {
        synchronized (state) {
            State.User u = state.userByPhone(phone);
            return u == null ? null : u.name;
        }
    }

    /** The key-store entry of the user with this number, or null. */
    public String storedKey(String phone) {
        synchronized (state) {
            State.User u = state.userByPhone(phone);
            return u == null ? null : u.storedKey;
        }
    }

    public static void main(String[] a) throws InterruptedException {
        StubServer server = start(a.length > 0 ? Integer.parseInt(a[0]) : 0);
        System.out.println(server.baseUrl());
        new CountDownLatch(1).await();
    }
}
