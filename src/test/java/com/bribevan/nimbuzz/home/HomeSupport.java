package com.bribevan.nimbuzz.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Preferences;



import java.io.IOException;
import java.util.Random;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** Users, sign-in and waiting for the home, profile, settings, QR, link and push tests. */
final class HomeSupport {

    /**
     * The chat server's host is sent as the first path segment under the server's base URL, not as
     * a host name.
     */
    static final String CHAT_HOST = "chat.production.v1.messenger.example";

    private HomeSupport() {
    }

    static StubServer server() {
        return AppHost.server();
    }

    /** A user on the stand-in server: number (international), id and token. */
    static final class User {
        final String phone, id, token, name;

        User(String phone, String id, String token, String name) {
            this.phone = phone;
            this.id = id;
            this.token = token;
            this.name = name;
        }
    }

    static User newUser(String name) {
        // Eight random digits after "98": nextInt(89999999) gives 0 to 89999998, so the local part
        // runs from "9810000000" to "9899999998".
        String local = "98" + (10000000 + new Random().nextInt(89999999));
        String token = server().createUser("+977", local, name);
        // createUser hands back only the token; the id is looked up afterwards by the full number.
        return new User("+977" + local, server().home.userId("+977" + local), token, name);
    }

    /** A new user signed in on this device as the app keeps one (flow 99, remembered, Nepal). */
    static User signIn(String name) {
        // Nepal by default, which is where the home screen shows five tabs, the wallet among them.
        return signIn(name, "+977");
    }

    static User signIn(String name, String countryCode) {
        User u = newUser(name);
        UserModel user = new UserModel();
        user._id = u.id;
        user.name = name;
        // newUser always uses "+977", so dropping its four characters leaves the local number,
        // even when another countryCode is passed in.
        user.phoneNumber = u.phone.substring(4);
        UserSingleton.getInstance().updateUser(user);
        UserSingleton.getInstance().updateToken(u.token);
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        prefs.setCustomInt("SIGN_UP_FLOW", 99);
        // DeepLinkTest turns this back off to make the same session look signed out.
        prefs.setCustomBoolean("rememberMeUSER", true);
        // Only this setting follows countryCode; HomeTest's "+971" case depends on it to leave the
        // wallet tab out.
        prefs.setCustomString("COUNTRY_CODE_SELECTED", countryCode);
        return u;
    }

    /** POSTs JSON to the chat server as this user (what another device of the user would send). */
    static String post(User as, String path, String json) throws IOException {
        // The user's token goes in the access-token header, as the app itself sends it.
        Request request = new Request.Builder()
                .url(server().baseUrl() + "/" + CHAT_HOST + "/" + path)
                .header("access-token", as.token)
                .post(RequestBody.create(json, MediaType.get("application/json")))
                .build();
        // execute does not throw on an error status, so the body is returned whatever the status;
        // try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** GETs from the chat server as this user. */
    static String get(User as, String path) throws IOException {
        Request request = new Request.Builder()
                .url(server().baseUrl() + "/" + CHAT_HOST + "/" + path)
                .header("access-token", as.token)
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Runs the main looper, moving its clock on so delayed posts run, until the condition holds. */
    static boolean waitFor(BooleanSupplier condition, long millis) {
        return AppHost.waitForClock(condition, millis);
    }

    /**
     * Waits until the activity has started one of this class and returns its intent, or null;
     * other starts on the way (such as permission requests) are passed over.
     */
    static Intent started(Activity activity, Class<?> type, long millis) {
        // A one-element array, because the lambda cannot assign to a local variable.
        Intent[] found = {null};
        waitFor(() -> {
            // Starts that do not match are taken off the queue and lost to the caller; the loop
            // stops at the first match and leaves any later starts queued.
            for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(activity).getNextStartedActivity()) {
                // Intents without a component, such as implicit ones, are passed over.
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        }, millis);
        // Null when the time runs out with no match.
        return found[0];
    }

    /** Lays a view out as on a phone screen, so lists bind their rows. */
    static <T extends View> T laidOut(T view) {
        return AppHost.laidOut(view);
    }

    /** Whether a TextView under the view has text containing this. */
    static boolean showsText(View view, String text) {
        return AppHost.showsText(view, text);
    }

    /** The text of the last toast, plain or built from toast_layout; "" when none. */
    static String toastText() {
        return AppHost.toastText();
    }
}
