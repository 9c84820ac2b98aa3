package com.bribevan.nimbuzz.travel;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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
import com.bribevan.nimbuzz.shops.ComposeNodes;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Preferences;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Sign-in, waiting and the vendor payment sheet for the eSIM, flight, permit and taxi tests. */
final class TravelSupport {

    private TravelSupport() {
    }

    static StubServer server() {
        return AppHost.server();
    }

    /** A new user on the stand-in server, signed in as the app keeps it; returns the number (international). */
    static String signIn(StubServer server) {
        // "98" plus eight digits: 10000000 + nextInt(89999999) stays within 10000000 to 99999998,
        // so the number always has ten digits, e.g. 9812345678.
        String phone = "98" + (10000000 + new java.util.Random().nextInt(89999999));
        String token = server.createUser("+977", phone, "Asha");
        UserModel user = new UserModel();
        user._id = "user" + phone;
        user.name = "Asha";
        user.phoneNumber = phone;
        // The user and token go where the app keeps a signed-in session, so screens open signed in
        // without going through the sign-in flow.
        UserSingleton.getInstance().updateUser(user);
        UserSingleton.getInstance().updateToken(token);
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        prefs.setCustomInt("SIGN_UP_FLOW", 99);
        prefs.setCustomBoolean("rememberMeUSER", true);
        // Callers that need the local number drop the first four characters.
        return "+977" + phone;
    }

    /** Runs the main looper, moving its clock on so Compose frames and delayed posts run, until the condition holds. */
    static boolean waitFor(BooleanSupplier condition, long millis) {
        return AppHost.waitForClock(condition, millis);
    }

    /** Waits for the condition; failing, reports the texts on screen then. */
    static void await(String what, BooleanSupplier condition, long millis) {
        // On timeout the error lists the texts on screen at that moment, showing where the flow
        // stopped.
        if (!waitFor(condition, millis)) throw new AssertionError(what + " not seen; on screen: " + ComposeNodes.texts());
    }

    /** The vendor payment sheet's fragment on the screen, or null. */
    static VendorPaymentFragment sheet(FragmentActivity activity) {
        // Looks only at the activity's fragments and one level of their children.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VendorPaymentFragment) return (VendorPaymentFragment) f;
            for (Fragment g : f.getChildFragmentManager().getFragments()) if (g instanceof VendorPaymentFragment) return (VendorPaymentFragment) g;
        }
        return null;
    }

    /** The amount to pay the sheet shows. */
    private static String amount(FragmentActivity activity) {
        // Returns empty text when there is no sheet or its view isn't created yet.
        View v = sheet(activity) == null ? null : sheet(activity).getView();
        return v == null ? "" : ((TextView) v.findViewById(R.id.txvAmountToPay)).getText().toString();
    }

    /** Waits until the sheet has loaded its payment, slides to pay with the saved PIN and returns the message the sheet shows. */
    static String pay(FragmentActivity activity) {
        // The sheet must be caught while it still shows Loading..., so call this before the
        // payment has loaded.
        await("the payment sheet", () -> sheet(activity) != null && ComposeNodes.has("Loading..."), 10000);
        // a person slides once the sheet shows the amount the intent's answer filled in (the intent is kept before it)
        if (!waitFor(() -> !ComposeNodes.has("Loading...") && amount(activity).length() > 0, 10000))
            throw new AssertionError("the payment did not load: amount \"" + amount(activity) + "\"; on screen: " + ComposeNodes.texts());
        // Stands for the slide to pay.
        sheet(activity).sendResult(true);
        if (!waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10000))
            throw new AssertionError("no payment answer");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message is read before the positive button closes the dialog.
        String message = String.valueOf(shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return message;
    }
}
