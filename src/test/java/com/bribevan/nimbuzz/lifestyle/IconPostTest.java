/*
 * Checks paying for an icon-contest entry. A post is added for the signed-in user, its detail is
 * fetched through the app's Retrofit lifestyle client, and the JSON is handed to
 * NimbuzzIconPostActivity. The open helper takes the screen through to the confirmed payment. The
 * two tests differ only in whether the wallet was given funds first, and they check
 * server().lifestyle.isIcon and whether the screen finishes.
 */
package com.bribevan.nimbuzz.lifestyle;

import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.server;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.showsText;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.signIn;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.toastText;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Entering a post in the icon contest, paid from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class IconPostTest {

    /**
     * Opens the icon screen for a post and confirms the payment, returning the screen while the
     * payment is still being handled.
     */
    private Activity open(String post) throws Exception {
        // execute() runs the detail request synchronously, and its data is serialised with Gson
        // into the JSON the screen is started with.
        LifestylesApiService api = RetrofitClient.getNewKkRetrofitClientLifestyle().create(LifestylesApiService.class);
        String json = new Gson().toJson(api.getLifestylesDetail(UserSingleton.getInstance().getUser().myToken,
                UserSingleton.getInstance().getUser()._id, post).execute().body().getData());
        // A bare activity acts as the launcher; startActivity records the intent, which
        // AppHost.lastStarted hands to AppHost.start.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NimbuzzIconPostActivity.startActivity(from, json, false);
        Activity screen = AppHost.start(AppHost.lastStarted(from));
        // Waits for the "Rs. 100" price so the fee is loaded before btnBoost is tapped.
        assertTrue(waitFor(() -> showsText(screen.getWindow().getDecorView(), "Rs. 100"), 5000));
        screen.findViewById(R.id.btnBoost).performClick();
        // The latest dialog is the confirmation opened by btnBoost, and rightButton accepts it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.rightButton).performClick();
        return screen;
    }

    @Test
    public void unpaidWhileTheWalletCannotPay() throws Exception {
        String me = signIn("Asha");
        String post = server().lifestyle.addPost(me, "Portrait", true);
        Activity screen = open(post);
        // With no funds set, a toast appears, the post is not made an icon and the screen stays
        // open.
        assertTrue(waitFor(() -> !toastText().isEmpty(), 5000));
        assertFalse(server().lifestyle.isIcon(post));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void paidFromTheWallet() throws Exception {
        String me = signIn("Asha");
        // A balance of 500 is above the 100 shown on the screen.
        server().vendorIntents.setWallet(me, "1234", 500);
        String post = server().lifestyle.addPost(me, "Portrait", true);
        Activity screen = open(post);
        assertTrue(waitFor(() -> server().lifestyle.isIcon(post), 5000));
        assertTrue(waitFor(screen::isFinishing, 3000));
    }
}
