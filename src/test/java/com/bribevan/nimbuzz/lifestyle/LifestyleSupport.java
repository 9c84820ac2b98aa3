package com.bribevan.nimbuzz.lifestyle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Preferences;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Users, waiting and finding texts for the lifestyle tests. */
final class LifestyleSupport {

    private LifestyleSupport() {
    }

    static StubServer server() {
        return AppHost.server();
    }

    /** The sessions of the users made here, by number: signing one in again keeps it (a new sign-in would end it). */
    private static final Map<String, String> TOKENS = new HashMap<>();

    /** A new user on the stand-in server; returns the number (international). */
    static String newUser(String name) {
        // "98" followed by 8 digits from 10000000 to 99999998, e.g. nextInt returning 0 gives
        // "9810000000".
        String phone = "98" + (10000000 + new Random().nextInt(89999999));
        // The session is keyed by the international number, as signIn looks it up.
        TOKENS.put("+977" + phone, server().createUser("+977", phone, name));
        return "+977" + phone;
    }

    /** A new user, signed in on this device as the app keeps one; returns the number (international). */
    static String signIn(String name) {
        return signIn(name, newUser(name));
    }

    /** The user made by newUser with this number, signed in on this device in its session; returns the number. */
    static String signIn(String name, String phone) {
        UserModel user = new UserModel();
        user._id = server().lifestyle.userId(phone);
        user.name = name;
        // Drops "+977", leaving the 10-digit local number.
        user.phoneNumber = phone.substring(4);
        UserSingleton.getInstance().updateUser(user);
        UserSingleton.getInstance().updateToken(TOKENS.get(phone));
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        prefs.setCustomInt("SIGN_UP_FLOW", 99);
        prefs.setCustomBoolean("rememberMeUSER", true);
        // WorkManager as the manifest's androidx.startup provider starts it on a device (Robolectric runs no providers);
        // Robolectric leaves the app's process name unset, so WorkManager takes its one process for a secondary one
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(RuntimeEnvironment.getApplication(),
                new Configuration.Builder().setDefaultProcessName(RuntimeEnvironment.getApplication().getPackageName()).build()));
        // LocalBroadcastManager keeps one instance for the process: the receivers of earlier tests' screens (never
        // destroyed) would hear this test's broadcasts and answer into a later test
        try {
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A failed reset fails the test rather than leaving the earlier tests' receivers in
            // place.
            throw new AssertionError(e);
        }
        return phone;
    }

    /** Runs the main looper, moving its clock on, until the condition holds. */
    static boolean waitFor(BooleanSupplier condition, long millis) {
        // Returns whether the condition held in time. With a condition that is never true, it only
        // moves the clock on by the given time.
        return AppHost.waitForClock(condition, millis);
    }

    /** Lays a list out as on a phone screen, so its rows are bound. */
    static RecyclerView laidOut(RecyclerView rv) {
        // Only bound rows are children. Call this again after the data changes, before reading
        // rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Whether a shown TextView under the view has this text (or contains it). */
    static boolean showsText(View view, String text) {
        // Matches a part of the text too, e.g. "Bina" matches "Bina 123". Hidden views never
        // count.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The text of the last toast, plain or built from toast_layout; "" when none. */
    static String toastText() {
        return AppHost.toastText();
    }
}
