package com.bribevan.nimbuzz.connect;

import static com.bribevan.nimbuzz.connect.ConnectSupport.laidOut;
import static com.bribevan.nimbuzz.connect.ConnectSupport.newUser;
import static com.bribevan.nimbuzz.connect.ConnectSupport.server;
import static com.bribevan.nimbuzz.connect.ConnectSupport.showsText;
import static com.bribevan.nimbuzz.connect.ConnectSupport.signIn;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.nearBy.BoostNearbyActivity;
import com.bribevan.nimbuzz.nearBy.NearByActivity;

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
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void listsThePeopleWithinTheRadiusNearestFirst() throws Exception {
        ConnectSupport.User me = signIn("Nearby Me");
        ConnectSupport.User near = newUser("Near Neighbour");
        ConnectSupport.User nearer = newUser("Next Door");
        ConnectSupport.User far = newUser("Far Away");
        server().connect.place(near.phone, 28.6128, 81.6170);   // ~1.4 km
        server().connect.place(nearer.phone, 28.6018, 81.6170); // ~90 m
        server().connect.place(far.phone, 28.0500, 81.6170);    // Nepalgunj way, ~61 km
        BribevanApp.getEnterpriseSharedPreferences().setCustomString("distance", "50");
        deviceAt(28.6010, 81.6170); // Birendranagar

        Activity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NearByActivity.class));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
        laidOut(list);
        assertTrue(showsText(list.getChildAt(0), "Next Door"));
        assertTrue(showsText(list.getChildAt(1), "Near Neighbour"));
        assertFalse(showsText(list, "Far Away"));
        assertTrue(((TextView) screen.findViewById(R.id.nearByCount)).getText().toString().endsWith("2"));
        // The app sent its own position: the neighbour now finds this user within 50 km.
        assertTrue(waitFor(() -> server().connect.isPlaced(me.phone), 5000));
    }

    @Test
    public void boostOpensWithTheUsersProfile() throws Exception {
        signIn("Booster");
        deviceAt(27.7172, 85.3240);
        Activity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NearByActivity.class));
        screen.findViewById(R.id.boostPost).performClick();
        assertTrue(waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 10000));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BoostNearbyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("Id").contains("\"name\":\"Booster\""));
    }
}
