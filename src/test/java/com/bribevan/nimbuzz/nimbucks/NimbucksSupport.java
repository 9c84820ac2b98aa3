package com.bribevan.nimbuzz.nimbucks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Preferences;


import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Signed-in users with nimbucks and a wallet, dialogs and waiting, for the nimbucks tests. */
final class NimbucksSupport {
    static final String PIN = "246810";

    private NimbucksSupport() {
    }

    static StubServer server() {
        return AppHost.server();
    }

    /** A user on the server of this country (e.g. "+977"); returns the number (international). */
    static String user(String countryCode, String name) {
        // 10000000 + [0, 89999999) gives 8 digits (10000000–99999998), so numbers look like "98"
        // plus 8 digits, e.g. "9812345678". The server is shared, and the randomness keeps users
        // apart.
        String number = "98" + (10000000 + new Random().nextInt(89999999));
        server().createUser(countryCode, number, name);
        return countryCode + number;
    }

    /** A new user the app is signed in as, with this many nimbucks; returns the number (international). */
    static String signIn(String countryCode, String name, long nimbucks) {
        String number = "98" + (10000000 + new Random().nextInt(89999999));
        String token = server().createUser(countryCode, number, name);
        String phone = countryCode + number;
        UserModel user = new UserModel();
        // The id comes from the server by phone, so it must follow createUser.
        user._id = id(phone);
        user.name = name;
        user.phoneNumber = number;
        UserSingleton.getInstance().updateUser(user);
        UserSingleton.getInstance().updateToken(token);
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        // 99 is the finished sign-up state, so the app opens as signed in.
        prefs.setCustomInt("SIGN_UP_FLOW", 99);
        prefs.setCustomBoolean("rememberMeUSER", true);
        prefs.setCustomString("COUNTRY_CODE_SELECTED", countryCode);
        // No PIN until wallet() is called, so payment flows that need a wallet refuse.
        prefs.setCustomBoolean("hasPin", false);
        prefs.setPasscode(false, "");
        prefs.setFingerprintEnabled(false);
        server().live.setNimbucks(id(phone), nimbucks);
        return phone;
    }

    /** The signed-in user's wallet: the PIN (on the server and this device) and the balance. */
    static void wallet(String phone, double balance) {
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        // The device PIN and the server's PIN must match what typePin types.
        prefs.setPasscode(false, PIN);
        prefs.setCustomBoolean("hasPin", true);
        server().vendorIntents.setWallet(phone, PIN, balance);
    }

    static String id(String phone) {
        return server().home.userId(phone);
    }

    static long nimbucks(String phone) {
        return server().live.nimbucks(id(phone));
    }

    /** The dialog on screen, or null. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a showing dialog counts, so a dismissed latest dialog reads as null.
        return d != null && d.isShowing() ? d : null;
    }

    /** The message of the app's NotifyDialog on screen, or null. */
    static String dialogText() {
        Dialog d = dialog();
        View v = d == null ? null : d.findViewById(R.id.info_text);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    /** Types the digits on the wallet PIN keypad on screen. */
    static void typePin(String pin) {
        int[] keys = {R.id.zeroTV, R.id.oneTV, R.id.twoTV, R.id.threeTV, R.id.fourTV, R.id.fiveTV, R.id.sixTV,
                R.id.sevenTV, R.id.eightTV, R.id.nineTV};
        if (!waitFor(() -> dialog() != null && dialog().findViewById(R.id.oneTV) != null, 15000)) throw new AssertionError("no PIN keypad");
        Dialog d = dialog();
        // The pin must be digits only; any other character indexes outside the keys array.
        for (char c : pin.toCharArray()) d.findViewById(keys[c - '0']).performClick();
        // Run the work the clicks posted before returning.
        idle();
    }

    /** The views under root (itself included) showing this text. */
    static List<View> withText(View root, String text) {
        List<View> out = new ArrayList<>();
        // Exact match on the whole text, searched depth-first, including root.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(withText(((ViewGroup) root).getChildAt(i), text));
        return out;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, moving its clock on, until the condition holds. */
    static boolean waitFor(BooleanSupplier condition, long millis) {
        return AppHost.waitForClock(condition, millis);
    }
}
