/*
 * Checks the My nimbucks screen: its balance, buying a package and the resulting history. Opening
 * the screen waits until the balance text has been filled. The buy helper waits for the package
 * list, then taps the named package in the sheet. The test takes whichever payment path the
 * country check selects, then reopens the screen to see the new balance and one history row. The
 * nimbucks count and the wallet balance are read from the server, so the purchase is checked where
 * it is stored.
 */
package com.bribevan.nimbuzz.nimbucks;

import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.dialog;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.dialogText;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.nimbucks;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.server;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.signIn;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.typePin;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.waitFor;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentFragmentUsernameReserve;
import com.bribevan.nimbuzz.nimbucks.mynimbucks.MyNimbucksActivity;
import com.bribevan.nimbuzz.utils.apiutils.PaymentUtilsObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My nimbucks (Profile, "My coin"): the balance and history, and buying a package. */
@RunWith(RobolectricTestRunner.class)
public class MyNimbucksTest {

    private static Activity open() throws Exception {
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyNimbucksActivity.class));
        // The balance view starts empty and is filled from the server's reply, so any text at all
        // means the first load has finished. The wait's result is not asserted; a timeout shows up
        // instead in the balance check that follows.
        waitFor(() -> !((TextView) a.findViewById(R.id.actionName)).getText().toString().isEmpty(), 15000);
        return a;
    }

    private static String balance(Activity a) {
        return ((TextView) a.findViewById(R.id.actionName)).getText().toString();
    }

    /** Opens the buy sheet and taps the package with this name. */
    private static void buy(Activity a, String name) {
        // the sheet lists the packages loaded when it opens: wait for their reply (it may land after the balance's)
        assertTrue("packages", waitFor(() -> !((MyNimbucksActivity) a).getMNimbuckList().isEmpty(), 15000));
        // The sheet that opens lists the packages already loaded, which is why the list must be
        // non-empty before this tap.
        a.findViewById(R.id.fab_button).performClick();
        assertTrue("buy sheet", waitFor(() -> dialog() != null && !withText(dialog().getWindow().getDecorView(), name).isEmpty(), 15000));
        // The match is a text view inside the package row, and the loop below climbs through its
        // parents until it reaches the view that carries the click listener.
        View row = withText(dialog().getWindow().getDecorView(), name).get(0);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    @Test
    public void buyAPackageThenSeeTheBalanceAndHistory() throws Exception {
        // The app reads the country once, on first use: Nepal pays from the wallet, others by card.
        BribevanApp.getEnterpriseSharedPreferences().setCustomString("COUNTRY_CODE_SELECTED", "+977");
        // Whatever isNepali returns here after the country is set to +977 decides the branch, and
        // the user's country code is chosen to match it.
        boolean nepal = PaymentUtilsObject.INSTANCE.isNepali();
        String phone = signIn(nepal ? "+977" : "+44", "Asha", 0);
        // The 1000 funds the Nepal branch, and "Starter" costs 100 from the wallet there, leaving
        // 1000 − 100 = 900.
        NimbucksSupport.wallet(phone, 1000);
        Activity a = open();
        assertEquals("0", balance(a));

        buy(a, "Starter");
        if (nepal) {
            // Nepal: the wallet pays after the PIN.
            typePin(NimbucksSupport.PIN);
            assertTrue(waitFor(() -> "100 nimbucks added to your account.".equals(dialogText()), 15000));
            assertEquals(900.0, server().vendorIntents.balance(phone), 0.001);
        } else {
            // Elsewhere: the card page opens, and nothing is added until the card is paid.
            assertTrue(waitFor(() -> ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("cybersource Fragment")
                    instanceof CybersourcePaymentFragmentUsernameReserve, 15000));
            // On the card path the count stays at 0 until the server's payCard settles the user's
            // last card payment. Only then does it reach the 100 checked after both branches.
            assertEquals(0, nimbucks(phone));
            assertTrue(server().nimbucks.payCard(server().nimbucks.lastCardPayment(phone)));
        }
        assertEquals(100, nimbucks(phone));

        // A freshly opened screen loads the balance and history from the server again. The single
        // history row for the purchase should read CREDIT.
        Activity again = open();
        assertEquals("100", balance(again));
        RecyclerView list = again.findViewById(R.id.coupons_lists);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 15000));
        // findViewHolderForAdapterPosition returns null until the row is laid out, hence the
        // non-null check before the row's name is read.
        assertNotNull(list.findViewHolderForAdapterPosition(0));
        assertEquals("CREDIT", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());
    }
}
