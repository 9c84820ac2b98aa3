package com.bribevan.nimbuzz.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.models.SignInDataModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Preferences;

import com.google.gson.Gson;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Random;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** Sign-in, the wallet PIN keypad and waiting, for the wallet and remittance tests. */
final class WalletSupport {

    /**
     * Indexed by digit value, so the order must stay zero to nine. A non-digit character gives an
     * index outside 0–9, and the lookup throws.
     */
    static final int[] KEYS = {R.id.zeroTV, R.id.oneTV, R.id.twoTV, R.id.threeTV, R.id.fourTV,
            R.id.fiveTV, R.id.sixTV, R.id.sevenTV, R.id.eightTV, R.id.nineTV};

    private WalletSupport() {
    }

    /**
     * The stub server comes from AppHost, so all tests here talk to the same one.
     */
    static StubServer server() {
        return AppHost.server();
    }

    /** A new signed-in user, as the app keeps one; returns the number (international). */
    static String signIn(String name) {
        // 10000000 + nextInt(89999999) falls in 10000000..99999998, so it is always 8 digits after
        // "98" (for example 9812345678). Being random, repeated sign-ins in one run rarely clash,
        // but a clash is not ruled out.
        String phone = "98" + (10000000 + new Random().nextInt(89999999));
        String token = server().createUser("+977", phone, name);
        UserModel user = new UserModel();
        user._id = "user" + phone;
        user.name = name;
        user.phoneNumber = "+977" + phone;
        // The signed-in state is the singleton's user and token plus the preferences set below.
        UserSingleton.getInstance().updateUser(user);
        UserSingleton.getInstance().updateToken(token);
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        prefs.setCustomInt("SIGN_UP_FLOW", 99);
        prefs.setCustomBoolean("rememberMeUSER", true);
        // No PIN on the device or the server. WalletActivity then asks for a new one, which
        // newUserSetsPinThenSeesBalance types twice.
        prefs.setCustomBoolean("hasPin", false);
        prefs.setPasscode(false, "");
        prefs.setFingerprintEnabled(false);
        return "+977" + phone;
    }

    /**
     * A user registered as the app registers one (the SMS code, then its check) and signed in with
     * the user the server answers, wallet PIN set; returns the number (international).
     */
    static String registerWithPin(String name, String pin) throws IOException {
        String phone = "98" + (10000000 + new Random().nextInt(89999999));
        // Order matters: the SMS code exists on the stub server only after sendSms. verify then
        // sends the international number, while sendSms sends the local number and the country
        // code separately.
        signUpPost("sendSms", "{\"fullName\":\"" + name + "\",\"phoneNumber\":\"" + phone + "\",\"countrycode\":\"+977\"}");
        SignInDataModel signedIn = new Gson().fromJson(signUpPost("verify", "{\"activationCode\":\"" + server().lastSmsCode("+977" + phone)
                + "\",\"name\":\"" + name + "\",\"phoneNumber\":\"+977" + phone + "\"}"), SignInDataModel.class);
        // The token and user come from verify's answer, so the id and avatar are the ones the
        // server issued rather than being built here.
        UserSingleton.getInstance().updateToken(signedIn.data.newToken);
        UserSingleton.getInstance().updateUser(signedIn.data.user);
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        prefs.setCustomInt("SIGN_UP_FLOW", 99);
        prefs.setCustomBoolean("rememberMeUSER", true);
        prefs.setFingerprintEnabled(false);
        // The PIN goes to the device preferences and to the server's wallet, and hasPin is true,
        // so the wallet asks for this PIN rather than a new one.
        prefs.setPasscode(false, pin);
        prefs.setCustomBoolean("hasPin", true);
        server().wallet.setPin("+977" + phone, pin);
        return "+977" + phone;
    }

    private static String signUpPost(String step, String json) throws IOException {
        Request request = new Request.Builder().url(server().baseUrl() + "/chat.production.v1.messenger.example/api/v2/user/signup/" + step)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        // An answer that is not a success is not thrown. Its body comes back like any other, and
        // closing the Response releases the connection.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Signs in a user whose wallet PIN is already set (on the server and on this device). */
    static String signInWithPin(String name, String pin) {
        // Built on signIn; the PIN settings below override the "no PIN" ones it sets.
        String phone = signIn(name);
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        prefs.setPasscode(false, pin);
        prefs.setCustomBoolean("hasPin", true);
        server().wallet.setPin(phone, pin);
        return phone;
    }

    /** The dialog on screen, or null. */
    static Dialog dialog() {
        // getLatestDialog also returns a dismissed dialog, so one that is no longer showing counts
        // as none.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Types the digits on the wallet PIN keypad on screen. */
    static void typePin(String pin) {
        // oneTV is how the keypad is told apart from other dialogs.
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.oneTV) != null, 3000);
        Dialog d = dialog();
        // All digits are clicked first, and the looper runs once afterwards.
        for (char c : pin.toCharArray()) d.findViewById(KEYS[c - '0']).performClick();
        idle();
    }

    /** Waits for the app's two-button dialog showing this message and presses its OK (right) button. */
    static void pressOk(String message) {
        // rightButton together with info_text marks the app's two-button dialog. The message only
        // has to be contained in the text, not equal to it.
        if (!waitFor(() -> dialog() != null && dialog().findViewById(R.id.rightButton) != null
                && ((TextView) dialog().findViewById(R.id.info_text)).getText().toString().contains(message), 10000))
            throw new AssertionError("no dialog saying: " + message);
        dialog().findViewById(R.id.rightButton).performClick();
        idle();
    }

    /**
     * Null when the view is missing or is not a TextView.
     */
    static String text(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    /** The text of the last toast (the app's toasts are a custom view with txtToast). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View v = toast.getView() == null ? null : toast.getView().findViewById(R.id.txtToast);
        // A toast made with plain text has no txtToast, so its text comes from the shadow.
        return v instanceof TextView ? ((TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static void idle() {
        // Runs the main-looper tasks due now; it does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, moving its clock on, until the condition holds. */
    static boolean waitFor(BooleanSupplier condition, long millis) {
        return AppHost.waitForClock(condition, millis);
    }
}
