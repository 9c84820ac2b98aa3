package com.bribevan.nimbuzz.shops;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Preferences;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import stubserver.StubServer;

/** Sign-in and waiting for the shop and food tests. */
final class ShopsSupport {

    private ShopsSupport() {
    }

    /** A new user on the stand-in server, signed in as the app keeps it; returns the number (international). */
    static String signIn(StubServer server) {
        // nextInt(89999999) gives 0 to 89999998, so the added part always has eight digits and the
        // number ten. Being random, it keeps each test's user and the names built from it apart on
        // a shared server.
        String phone = "98" + (10000000 + new java.util.Random().nextInt(89999999));
        String token = server.createUser("+977", phone, "Asha");
        UserModel user = new UserModel();
        user._id = "user" + phone;
        user.name = "Asha";
        user.phoneNumber = phone;
        UserSingleton.getInstance().updateUser(user);
        UserSingleton.getInstance().updateToken(token);
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        // These mark the user as signed up and remembered. With enableShop true the shop skips its
        // intro; the intro test turns it back off.
        prefs.setCustomInt("SIGN_UP_FLOW", 99);
        prefs.setCustomBoolean("rememberMeUSER", true);
        prefs.setCustomBoolean("enableShop", true);
        return "+977" + phone;
    }

    static StubServer server() {
        return AppHost.server();
    }

    /** Runs the main looper, moving its clock on so Compose frames and delayed posts run, until the condition holds. */
    static boolean waitFor(BooleanSupplier condition, long millis) {
        return AppHost.waitForClock(condition, millis);
    }

    /** Waits up to 10 s for what a tap needs; fails naming it and what the screen shows then. */
    static void await(String what, BooleanSupplier condition, Supplier<Object> shown) {
        // The screen's description is read only on failure, after the full wait.
        if (!waitFor(condition, 10000)) throw new AssertionError(what + "; the screen shows " + shown.get());
    }
}
