/*
 * Tests reserving a user name from the home screen's profile tab, paying in nimbucks. The helper
 * stores the name on the device, opens the home screen, picks the month plan in the plans dialog
 * and confirms with nimbucks ticked. It returns the reserve label, so each test can then check the
 * server's record, the balance, the label and the device's reserved flag. One test reserves a free
 * name. The other has a second user on the same device try a name that the first user already
 * holds.
 */
package com.bribevan.nimbuzz.nimbucks;

import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.dialog;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.nimbucks;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.server;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.signIn;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.waitFor;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Random;

/** Reserve name (the profile tab): the plans, paying with nimbucks, and the name kept as reserved. */
@RunWith(RobolectricTestRunner.class)
public class ReserveNameTest {

    /** The profile tab of the home screen, signed in as a user of this name; taps "Reserve Name" and picks the month plan with nimbucks. */
    private static TextView reserveForAMonth(String name) throws Exception {
        // The profile tab reads the user name from these preferences, so it is stored before the
        // home activity starts.
        BribevanApp.getEnterpriseSharedPreferences().setCustomString("nameUSER", name);
        FragmentActivity home = (FragmentActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("vendorIntentId", "-1"));
        // The home fragment is found by its class-name tag; its profileFragment's view holds the
        // reserve label.
        HomeFragment tabs = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        TextView reserve = tabs.profileFragment.getView().findViewById(R.id.reserveName);
        // The label reads "Reserve Name" only once the profile has loaded, so the click waits for
        // it (up to 15 s).
        assertTrue(waitFor(() -> "Reserve Name".equals(reserve.getText().toString()), 15000));
        reserve.performClick();
        // The plans dialog must be showing the month plan's text before that plan can be picked.
        assertTrue("plans", waitFor(() -> dialog() != null && !withText(dialog().getWindow().getDecorView(), "Reserve for a month").isEmpty(), 15000));
        // The matching view is only the plan's text; the loop below climbs its parents to the
        // first one with a click listener, the row a finger would tap.
        View plan = withText(dialog().getWindow().getDecorView(), "Reserve for a month").get(0);
        while (!plan.hasOnClickListeners()) plan = (View) plan.getParent();
        plan.performClick();
        ((CheckBox) dialog().findViewById(R.id.payWithNimbucks)).setChecked(true);
        // With the checkbox above ticked, btnPrint sends the reservation to be paid in nimbucks.
        dialog().findViewById(R.id.btnPrint).performClick();
        return reserve;
    }

    @Test
    public void reserveTheNameWithNimbucks() throws Exception {
        String phone = signIn("+977", "Asha", 500);
        String name = "asha." + new Random().nextInt(100000); // the server is shared: other tests keep "asha.k"
        TextView reserve = reserveForAMonth(name);
        // The request is answered asynchronously, so the server's record is polled instead of read
        // once.
        assertTrue(waitFor(() -> name.equals(server().nimbucks.reservedName(phone)), 15000));
        // Sign-in gave 500 nimbucks; the month plan takes 100, leaving 400, and holds the name for
        // 30 days.
        assertEquals(400, nimbucks(phone));
        assertEquals(30, server().nimbucks.reservedDays(phone));
        assertTrue(waitFor(() -> "Reserved Name".equals(reserve.getText().toString()), 15000));
        assertTrue(BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("isUsernameReserved"));
    }

    @Test
    public void aNameSomeoneElseKeepsIsNotReserved() throws Exception {
        // A first user reserves "bina.m" and keeps it.
        String other = signIn("+977", "Bina", 500);
        TextView hers = reserveForAMonth("bina.m");
        assertTrue(waitFor(() -> "bina.m".equals(server().nimbucks.reservedName(other)), 15000));
        // her reply (which marks the name reserved on this device) lands before the next user signs in
        assertTrue(waitFor(() -> "Reserved Name".equals(hers.getText().toString()), 15000));

        // A second user signs in on the same device and asks for the same name.
        String phone = signIn("+977", "Asha", 500);
        TextView reserve = reserveForAMonth("bina.m");
        // the server refuses with 402: the profile shows the status's reason
        assertTrue(waitFor(() -> "Payment Required".equals(AppHost.toastText()), 15000));
        // After the refusal nothing is recorded for her, her 500 nimbucks are untouched, the
        // device flag reads false and the label still offers the reservation.
        assertNull(server().nimbucks.reservedName(phone));
        assertEquals(500, nimbucks(phone));
        assertFalse(BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("isUsernameReserved"));
        assertEquals("Reserve Name", reserve.getText().toString());
    }
}
