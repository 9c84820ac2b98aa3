package com.bribevan.nimbuzz.livestreams;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Preferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import io.socket.client.IO;
import io.socket.client.Socket;
import stubserver.StubServer;

/** Users, streams and the other party's live socket, for the live-stream tests. */
final class LiveSupport {
    /**
     * First path segment of every live-server call below, and the host of the recording URLs the
     * tests build.
     */
    static final String CHAT = "chat.production.v1.messenger.example";

    static {
        // Retrofit answers on the main thread only on Android, which it tells by java.vm.name
        // ("Dalvik"); Robolectric runs on a plain JVM.
        String vm = System.getProperty("java.vm.name");
        // The property is faked only while retrofit2.Platform is initialised here, so its Android
        // check is taken now and not later under the real JVM name.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            // Put back in finally, so the rest of the JVM sees its real name even if loading
            // fails.
            System.setProperty("java.vm.name", vm);
        }
    }

    private LiveSupport() {
    }

    static StubServer server() {
        return AppHost.server();
    }

    /** Runs the main looper, moving its clock on so frames are drawn, until the condition holds. */
    static boolean frames(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
        } while (System.currentTimeMillis() < end);
        return false;
    }

    static final class User {
        String phone, id, token, name;
    }

    /** A new user on the server, not signed in on the device. */
    static User other(String name) {
        User u = new User();
        // nextInt(89999999) gives 0..89999998, so the suffix is always 8 digits
        // (10000000..99999998). Example: 0 gives "9810000000".
        String number = "98" + (10000000 + new Random().nextInt(89999999));
        u.phone = "+977" + number;
        u.name = name;
        u.token = server().createUser("+977", number, name);
        // The id is looked up by the full number with its country code, as built above.
        u.id = server().live.userId(u.phone);
        return u;
    }

    /** A new user, signed in on the device as the app keeps one. */
    static User signIn(String name) {
        User u = other(name);
        UserModel user = new UserModel();
        user._id = u.id;
        user.name = name;
        user.phoneNumber = u.phone;
        // Both the singleton and the preferences are filled, so code reading either one sees this
        // user signed in.
        UserSingleton.getInstance().updateUser(user);
        UserSingleton.getInstance().updateToken(u.token);
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        prefs.setCustomString("_idUSER", u.id);
        prefs.setCustomInt("SIGN_UP_FLOW", 99);
        prefs.setCustomBoolean("rememberMeUSER", true);
        return u;
    }

    /** A call to the live server as [user] (setup of the other party's side). */
    static JsonObject call(String method, String path, User user, String json) throws Exception {
        // path takes no leading slash, e.g. "api/v3/livestream/create". The request is
        // authenticated by this user's token.
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server().baseUrl() + "/" + CHAT + "/" + path))
                .header("access-token", user.token).header("Content-Type", "application/json");
        // A null json sends no body, as the GET calls do.
        b.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        String body = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
        // The reply must be a JSON object; any other body makes Gson throw.
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** Starts a live stream of [user] with these settings (a JSON object's members) and returns its stream id. */
    static String goLive(User user, String settings) throws Exception {
        // A reply without data.streamId fails here with a NullPointerException.
        return call("POST", "api/v3/livestream/create", user, settings).getAsJsonObject("data").get("streamId").getAsString();
    }

    /** The other party's live socket, joined to the stream; its received events are kept in [events]. */
    static final class Party {
        final User user;
        final String streamId;
        final Socket socket;
        final List<String> events = new CopyOnWriteArrayList<>();

        Party(User user, String streamId) throws Exception {
            this.user = user;
            this.streamId = streamId;
            IO.Options options = new IO.Options();
            // A fresh connection per party, so two parties in one test don't share one.
            options.forceNew = true;
            options.transports = new String[]{"websocket"};
            socket = IO.socket(URI.create(System.getProperty(ServerSetting.PROPERTY) + "/nimbuzzlivestream"), options);
            // Listeners are added before connect so that events arriving right after the join are
            // kept.
            for (String event : new String[]{"new_comment", "viewer_join_request", "on_gift_received", "participants", "livestreamupdate", "muted_users"}) {
                // Kept as "event payload", which got() matches by prefix.
                socket.on(event, args -> events.add(event + " " + (args.length > 0 ? args[0] : "")));
            }
            socket.connect();
            // Gives up after 5 s without throwing; the join is emitted either way.
            long end = System.currentTimeMillis() + 5000;
            while (!socket.connected() && System.currentTimeMillis() < end) Thread.sleep(20);
            org.json.JSONObject join = new org.json.JSONObject();
            join.put("userId", user.id);
            join.put("stream", streamId);
            socket.emit("stream_join", join);
            // No reply to the join is awaited; the pause gives the server time to handle it before
            // the test goes on.
            Thread.sleep(200);
        }

        /** Emits an event of this party in the stream, with these fields (name, value, ...) and its uid. */
        void emit(String event, Object... fields) throws Exception {
            // uid and stream are always sent. fields alternate name and value: an odd count throws
            // ArrayIndexOutOfBounds, and a non-String name throws ClassCastException. A field
            // named uid or stream replaces these.
            org.json.JSONObject data = new org.json.JSONObject().put("uid", user.id).put("stream", streamId);
            for (int i = 0; i < fields.length; i += 2) data.put((String) fields[i], fields[i + 1]);
            socket.emit(event, data);
        }

        /**
         * Matches by event name, e.g. "new_comment" matches "new_comment {...}".
         */
        boolean got(String prefix) {
            for (String e : events) if (e.startsWith(prefix)) return true;
            return false;
        }

        void close() {
            socket.disconnect();
            socket.close();
        }
    }
}
