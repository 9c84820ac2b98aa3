package com.bribevan.nimbuzz.walletnew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Preferences;

import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** A signed-in user with a wallet PIN, as the new wallet's tests need one. */
public final class WalletUser {
    public static final String PIN = "123456";
    /**
     * Counts sign-ins in this run and feeds the phone number below.
     */
    private static int count;

    public final String phone;

    private WalletUser(String phone) {
        this.phone = phone;
    }

    /** Signs a new user up on the stand-in server, signs the app in as that user and gives the wallet this balance. */
    public static WalletUser signIn(StubServer server, double balance) {
        // For example, count 1 with nanoTime % 1000 = 437 gives 437001, so the number is
        // "9800437001". The time part spreads numbers across runs against the same server.
        String number = String.format("98%08d", ++count + (int) (System.nanoTime() % 1000) * 1000);
        String token = server.createUser("+977", number, "Asha");
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        prefs.setCustomInt("SIGN_UP_FLOW", 99);
        prefs.setCustomBoolean("rememberMeUSER", true);
        // Unlike WalletSupport, the PIN is marked on the device preferences, the user model and
        // the server wallet alike.
        prefs.setCustomBoolean("hasPin", true);
        prefs.setPasscode(true, PIN);
        com.bribevan.nimbuzz.models.UserModel signedIn = new com.bribevan.nimbuzz.models.UserModel();
        signedIn._id = "user" + number;
        signedIn.name = "Asha";
        signedIn.phoneNumber = "+977" + number;
        signedIn.hasPin = true;
        UserSingleton.getInstance().updateUser(signedIn);
        UserSingleton.getInstance().updateToken(token);
        WalletUser user = new WalletUser("+977" + number);
        // The new wallet's accounts live in walletNew, apart from server.wallet used by the older
        // wallet tests.
        server.walletNew.setWallet(user.phone, PIN, balance);
        return user;
    }

    /** Types a PIN into the wallet PIN dialog once it is on screen (some payments ask for it after a server answer). */
    public static void typePin(String pin) {
        // Waits 10 s, since some payments show the keypad only after a server answer.
        if (!AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.oneTV) != null, 10000))
            throw new AssertionError("no PIN keypad; latest dialog: " + ShadowDialog.getLatestDialog() + ", toast: " + AppHost.toastText());
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] keys = {R.id.zeroTV, R.id.oneTV, R.id.twoTV, R.id.threeTV, R.id.fourTV, R.id.fiveTV, R.id.sixTV,
                R.id.sevenTV, R.id.eightTV, R.id.nineTV};
        for (char c : pin.toCharArray()) {
            View key = dialog.findViewById(keys[c - '0']);
            key.performClick();
            // The looper runs after each key, so each click's work completes before the next
            // digit.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }
}
