package com.bribevan.nimbuzz.games;

import android.app.Activity;
import android.content.Intent;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.ludo.ludosix.data.helper.GameDataHelper;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.UserInfo;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Preferences;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Sign-in, the games' player profile and waiting, for the games tests. */
final class GamesSupport {

    private GamesSupport() {
    }

    /** A new user on the stand-in server, signed in as the app keeps it. */
    static UserModel signIn(StubServer server, String name) {
        // 10000000 plus a value from 0 to 89999998 is always eight digits, so the number is "98"
        // and eight digits, e.g. 9812345678. It is random so that each test's user is new on the
        // server.
        String phone = "98" + (10000000 + new java.util.Random().nextInt(89999999));
        String token = server.createUser("+977", phone, name);
        UserModel user = new UserModel();
        // The id is looked up by the number with the same "+977" prefix that createUser was given.
        user._id = server.games.userId("+977" + phone);
        user.name = name;
        user.phoneNumber = phone;
        UserSingleton.getInstance().updateUser(user);
        UserSingleton.getInstance().updateToken(token);
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        prefs.setCustomInt("SIGN_UP_FLOW", 99);
        prefs.setCustomBoolean("rememberMeUSER", true);
        // This returns the user the singleton holds, as the app reads it, not the local object.
        return UserSingleton.getInstance().getUser();
    }

    /** The games' player, as the games' sign-up saves it. */
    static void gamesProfile(String name) {
        GameDataHelper.saveUserInfo(new UserInfo(name, null));
    }

    /** What the manifest's androidx.startup provider does on a device (Robolectric does not run it). */
    static void startWorkManager() {
        // getInstance throws IllegalStateException while WorkManager is not yet initialized.
        // Initialize only then, because a second initialize throws.
        try {
            androidx.work.WorkManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        } catch (IllegalStateException e) {
            androidx.work.WorkManager.initialize(org.robolectric.RuntimeEnvironment.getApplication(), new androidx.work.Configuration.Builder().build());
        }
    }

    /** Runs the main looper, moving its clock on so that delayed posts run, until the condition holds. */
    static boolean waitFor(BooleanSupplier condition, long millis) {
        return AppHost.waitForClock(condition, millis);
    }

    /**
     * A ClassNotFoundException becomes an AssertionError, so callers need no throws clause.
     */
    static Activity start(Intent intent) {
        try {
            return AppHost.start(intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity the given one started last. */
    static Activity next(Activity from) {
        Intent next = AppHost.lastStarted(from);
        // Fails with the name of the starting activity when no intent was recorded.
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        return start(next);
    }
}
