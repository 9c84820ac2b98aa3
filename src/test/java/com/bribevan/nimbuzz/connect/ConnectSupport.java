package com.bribevan.nimbuzz.connect;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VendorPaymentFragment;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Preferences;


import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.Random;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** Users, sign-in and waiting for the connect, CV, KYC, nearby, learn and quiz tests. */
final class ConnectSupport {

    static {
        // Retrofit answers on the main thread only on Android, which it tells by java.vm.name
        // ("Dalvik"); Robolectric runs on a plain JVM.
        String vm = System.getProperty("java.vm.name");
        // Class.forName runs the class's static initialiser now, while the name reads Dalvik. The
        // finally puts the real name back even when loading fails.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            // Without Retrofit on the classpath none of these tests can run, so this fails at
            // once.
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private ConnectSupport() {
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
        // nextInt(89999999) gives 0 to 89999998, so the local part is "98" plus 10000000 to
        // 99999998, ten digits in all (e.g. 9810000000).
        String local = "98" + (10000000 + new Random().nextInt(89999999));
        String token = server().createUser("+977", local, name);
        // The server knows the user by the full international number, so the id is looked up with
        // the prefix.
        return new User("+977" + local, server().home.userId("+977" + local), token, name);
    }

    /** A new user signed in on this device as the app keeps one (flow 99, remembered, Nepal). */
    static User signIn(String name) {
        User u = newUser(name);
        UserModel user = new UserModel();
        user._id = u.id;
        user.name = name;
        // substring(4) drops "+977" (four characters): "+9779812345678" becomes "9812345678". The
        // country code is kept apart, below.
        user.phoneNumber = u.phone.substring(4);
        UserSingleton.getInstance().updateUser(user);
        UserSingleton.getInstance().updateToken(u.token);
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        prefs.setCustomInt("SIGN_UP_FLOW", 99);
        prefs.setCustomBoolean("rememberMeUSER", true);
        prefs.setCustomString("COUNTRY_CODE_SELECTED", "+977");
        return u;
    }

    /** a asks b to be friends and b accepts, through the chat server as their other devices would. */
    static void befriend(User a, User b) throws IOException {
        send(a, "POST", "api/v3/friends/sentrequestbyqr", "{\"friendid\":\"" + b.id + "\"}");
        // b's first notification is taken as the request, so b should have no other notifications
        // before this call.
        String id = String.valueOf(server().home.notificationsOf(b.id).get(0).get("_id"));
        send(b, "PUT", "api/v3/friends/accept/" + id, "{}");
    }

    private static void send(User as, String method, String path, String json) throws IOException {
        Request request = new Request.Builder()
                .url(server().baseUrl() + "/chat.production.v1.messenger.example/" + path)
                .header("access-token", as.token)
                .method(method, RequestBody.create(json, MediaType.get("application/json")))
                .build();
        // The body is read in full and the response closed. The answer itself is not looked at.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            response.body().string();
        }
    }

    /** Waits for the vendor payment sheet asking to pay for this purpose, pays it with the saved PIN and presses OK on its answer. */
    static void payOnSheet(FragmentActivity activity, String purpose) {
        // A one-element array lets the lambda hand the found sheet back, since captured locals
        // must be effectively final.
        VendorPaymentFragment[] sheet = {null};
        if (!waitFor(() -> {
            // If several payment sheets are present, the last one in the manager's list is used.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof VendorPaymentFragment) sheet[0] = (VendorPaymentFragment) f;
            // The sheet can be in the manager before its view exists or its purpose is shown, so
            // both are required before paying.
            return sheet[0] != null && sheet[0].getView() != null
                    && ((TextView) sheet[0].getView().findViewById(R.id.txvPurposeName)).getText().toString().contains(purpose);
        }, 10000)) throw new AssertionError("no payment sheet for " + purpose);
        // Cleared so that the dialog waited for below is the payment's answer, not one shown
        // earlier.
        ShadowAlertDialog.reset();
        sheet[0].sendResult(true);
        if (!waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000)) throw new AssertionError("no answer to the payment");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Runs the main looper, moving its clock on so delayed posts run, until the condition holds. */
    static boolean waitFor(BooleanSupplier condition, long millis) {
        return AppHost.waitForClock(condition, millis);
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
