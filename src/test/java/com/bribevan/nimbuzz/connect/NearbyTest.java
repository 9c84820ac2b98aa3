/*
 * Drives the nearby screens end to end against the app's test server, which places users at
 * coordinates, while deviceAt puts the device at a location through Robolectric's location shadow.
 * Each test calls deviceAt before starting NearByActivity, so a last known fix is already there.
 * The looper is paused, so posted work and server answers arrive only while waitFor runs the main
 * looper and moves its clock on. The first test checks which users fall inside the radius and in
 * what order. The second follows the boost from its screen through a refused boost, an unpaid one
 * and a paid one, reading the results back from the server.
 */
package com.bribevan.nimbuzz.connect;

import static com.bribevan.nimbuzz.connect.ConnectSupport.laidOut;
import static com.bribevan.nimbuzz.connect.ConnectSupport.newUser;
import static com.bribevan.nimbuzz.connect.ConnectSupport.server;
import static com.bribevan.nimbuzz.connect.ConnectSupport.showsText;
import static com.bribevan.nimbuzz.connect.ConnectSupport.signIn;
import static com.bribevan.nimbuzz.connect.ConnectSupport.toastText;
import static com.bribevan.nimbuzz.connect.ConnectSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.maps.model.LatLng;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.nearBy.BoostNearbyActivity;
import com.bribevan.nimbuzz.nearBy.NearByActivity;
import com.bribevan.nimbuzz.shops.ComposeNodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Nearby (Explore "Nearby"): people near the device's location, and boosting one's place. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NearbyTest {

    /** The device is here (Robolectric's location shadow). */
    private static void deviceAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted up front, so a permission check passes without any
        // dialog being shown.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is switched on and given a last known fix; the fix is stamped with the
        // current time rather than left at zero.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void listsThePeopleWithinTheRadiusNearestFirst() throws Exception {
        // This user is not in the list, but its phone number is what the last assertion looks up
        // on the server.
        ConnectSupport.User me = signIn("Nearby Me");
        ConnectSupport.User near = newUser("Near Neighbour");
        ConnectSupport.User nearer = newUser("Next Door");
        ConnectSupport.User far = newUser("Far Away");
        // All three share the device's longitude, so only latitude sets the distance, at about 111
        // km a degree: 28.6018 minus 28.6010 is 0.0008°, about 90 m, and 28.6010 minus 28.0500 is
        // 0.551°, about 61 km.
        server().connect.place(near.phone, 28.6128, 81.6170);   // ~1.4 km
        server().connect.place(nearer.phone, 28.6018, 81.6170); // ~90 m
        server().connect.place(far.phone, 28.0500, 81.6170);    // Nepalgunj way, ~61 km
        // The radius is 50 km, so the 61 km user falls outside it and exactly two remain for the
        // list.
        BribevanApp.getEnterpriseSharedPreferences().setCustomString("distance", "50");
        deviceAt(28.6010, 81.6170); // Birendranagar

        Activity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NearByActivity.class));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Polls until the adapter holds exactly the two users inside the radius.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
        // The list is laid out so its rows are bound; getChildAt(0) then being the 90 m user
        // checks the nearest-first order.
        laidOut(list);
        assertTrue(showsText(list.getChildAt(0), "Next Door"));
        assertTrue(showsText(list.getChildAt(1), "Near Neighbour"));
        assertFalse(showsText(list, "Far Away"));
        // The count label only has to end with the number, whatever text comes before it.
        assertTrue(((TextView) screen.findViewById(R.id.nearByCount)).getText().toString().endsWith("2"));
        // The app sent its own position: the neighbour now finds this user within 50 km.
        assertTrue(waitFor(() -> server().connect.isPlaced(me.phone), 15000));
    }

    /**
     * Boost: the screen opens with the user's profile and the prices; without a place the boost is
     * refused; with one, the wallet stand-in answers unpaid (no balance) and the boost is not made;
     * with the balance and the PIN, the payment sheet (slug "nearby_boost") pays it and it runs.
     */
    @Test
    public void boostIsMadeOnlyOnceTheWalletPays() throws Exception {
        ComposeNodes.track();
        ConnectSupport.User me = signIn("Booster");
        deviceAt(27.7172, 85.3240);
        Activity nearby = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NearByActivity.class));
        // The boost button asks for BoostNearbyActivity; peekNextStartedActivity waits for that
        // request without consuming it, and getNextStartedActivity then takes it.
        nearby.findViewById(R.id.boostPost).performClick();
        assertTrue(waitFor(() -> shadowOf(nearby).peekNextStartedActivity() != null, 10000));
        Intent next = shadowOf(nearby).getNextStartedActivity();
        assertEquals(BoostNearbyActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = AppHost.start(next);
        // The boost screen's title shows the signed-in user's name.
        assertEquals("Booster", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        TextView reach = screen.findViewById(R.id.totalCost);
        // The reach text appears only once the prices have loaded.
        assertTrue(waitFor(() -> reach.getText().toString().endsWith("reaches per day"), 10000));
        ((SeekBar) screen.findViewById(R.id.sbAmount)).setProgress(5);
        // With the seek bar at 5 the amount reads 500, the sum the last assertion finds taken from
        // a balance of 1000.
        TextView amount = screen.findViewById(R.id.target);
        assertTrue(waitFor(() -> amount.getText().toString().equals("500"), 15000));

        // btnBoost opens a confirmation dialog, and its btnPrint button confirms; with no place
        // chosen yet, the boost is refused with a toast.
        screen.findViewById(R.id.btnBoost).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPrint).performClick();
        assertEquals("please select boost location", toastText());

        screen.findViewById(R.id.enterLocationName).performClick();
        // The picker screen is never run: its request is taken and a RESULT_OK answer with LATLNG
        // and ADDRESS extras is fed straight back.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("LATLNG", new LatLng(27.7172, 85.3240)).putExtra("ADDRESS", "Kathmandu"));
        screen.findViewById(R.id.btnBoost).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPrint).performClick();
        // With no wallet on the server yet, the payment is refused, the screen stays open and the
        // server records no boost.
        assertTrue(waitFor(() -> toastText().equals("Insufficient Balance"), 10000));
        assertFalse(screen.isFinishing());
        assertFalse(server().connect.isBoosted(me.phone));

        // The server gets a wallet with a balance of 1000 behind a PIN, and the device saves the
        // same PIN, so the sheet can pay.
        server().vendorIntents.setWallet(me.phone, "123456", 1000);
        BribevanApp.getEnterpriseSharedPreferences().setPasscode(true, "123456");
        screen.findViewById(R.id.btnBoost).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPrint).performClick();
        // The purpose text contains the ADDRESS extra from the picker result.
        ConnectSupport.payOnSheet((FragmentActivity) screen, "Boost profile near Kathmandu");
        assertTrue(server().connect.isBoosted(me.phone));
        // Balance 1000 less the 500 amount is 500; the 0.001 delta allows for the double
        // comparison.
        assertEquals(500, server().vendorIntents.balance(me.phone), 0.001);
    }
}
