/*
 * Drives the app's taxi booking flow under Robolectric against a StubServer, with a fresh
 * signed-in user whose local number keys every server query. Each scenario goes from the ride list
 * to the map, picks a pickup and optionally a drop by answering the place search's result intent
 * directly, then follows the screens the app starts: `next` waits for a started intent of the
 * wanted class and launches it through AppHost. Server-side actions (adding a driver, advancing or
 * reading a booking's status) step the ride along, and assertions read the resulting texts and
 * dialogs.
 */
package com.bribevan.nimbuzz.travel;

import static com.bribevan.nimbuzz.travel.TravelSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.easytaxi.ActiveRideDetailActivity;
import com.bribevan.nimbuzz.easytaxi.ConfirmRideActivity;
import com.bribevan.nimbuzz.easytaxi.EasyTaxiMapActivity;
import com.bribevan.nimbuzz.easytaxi.MyRideActivity;
import com.bribevan.nimbuzz.easytaxi.RideCompletedActivity;
import com.bribevan.nimbuzz.easytaxi.RideDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Easy Taxi from the Profile's "My ride": the map with a pickup and a drop (the place search
 * answers as the Places screen would; the map itself can't render here), the estimate, the booking
 * with the nearest driver, tracking, the receipt and the ride in the list; cancelling; a missing
 * drop point.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiTest {
    private StubServer server;
    private String mobile;

    @Before
    public void setUp() {
        server = TravelSupport.server();
        // signIn returns the international form; dropping its first four characters strips the
        // "+977" prefix, so "+9779812345678" becomes "9812345678", the form the taxi queries take.
        mobile = TravelSupport.signIn(server).substring(4);
        // These four names and coordinates are the same ones the tests later feed to `place`, two
        // pairs that each make a pickup and a drop.
        server.taxi.addPlace("Thamel", 27.7154, 85.3123);
        server.taxi.addPlace("Patan Durbar Square", 27.6727, 85.3253);
        server.taxi.addPlace("Lakeside", 28.2096, 83.9586);
        server.taxi.addPlace("Pokhara Airport", 28.2009, 83.9821);
    }

    /**
     * The generic findViewById result is cast to TextView here, so an id that names another view
     * type fails with ClassCastException at the call site.
     */
    private static TextView text(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Depth-first, pre-order search that returns the first view whose whole text equals the
     * string, or null. contentEquals compares characters, so styled text still matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The screen the activity started, once it has. */
    private static Activity next(Activity from, Class<?> type) throws Exception {
        // peekNextStartedActivity does not consume the intent, so the condition can be polled for
        // up to 15 s. The assertion message names the expected screen if it never starts.
        assertTrue(type.getSimpleName(), waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName());
        }, 15000));
        // getNextStartedActivity now takes the intent off the queue, and AppHost builds the real
        // activity from it.
        return AppHost.start(shadowOf(from).getNextStartedActivity());
    }

    /** Taps a place field and answers as the place search screen does. */
    private static void place(Activity map, int field, String name, double lat, double lng) {
        // The click must start the search for a result. The captured request is then answered with
        // RESULT_OK and the three place extras, as if a place had been picked.
        map.findViewById(field).performClick();
        ShadowActivity.IntentForResult search = shadowOf(map).getNextStartedActivityForResult();
        Intent answer = new Intent().putExtra("places/place_id", name).putExtra("places/place_name", name)
                .putExtra("places/place_lat_lng", new LatLng(lat, lng));
        shadowOf(map).receiveResult(search.intent, Activity.RESULT_OK, answer);
    }

    /** From "My ride" to the map, signed in there too, with the pickup chosen. */
    private Activity mapWithPickup(String pickup, double lat, double lng) throws Exception {
        // Profile "My ride": startActivity(new Intent(getActivity(), MyRideActivity.class))
        Activity myRide = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyRideActivity.class));
        // Waits for the empty-list text, which confirms the new user has no rides, before tapping
        // "Book a Ride".
        assertTrue(waitFor(() -> withText(myRide.getWindow().getDecorView(), "You have no rides yet.") != null, 10000));
        withText(myRide.getWindow().getDecorView(), "Book a Ride").performClick();
        Activity map = next(myRide, EasyTaxiMapActivity.class);
        // The map screen signs in to the taxi service again. The wait is for exactly two sign-ins
        // counted for this number.
        assertTrue("signed in", waitFor(() -> server.taxi.signIns(mobile) == 2, 10000));
        // the sign-in's reply has landed (its progress dialog is gone) and the delayed map fragment is added
        assertTrue("map ready", waitFor(() -> ((FragmentActivity) map).getSupportFragmentManager().findFragmentByTag("TAG") != null
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof BasicProgressDialog && d.isShowing()), 10000));
        // A one-element array lets the anonymous watcher increment a counter the lambda below can
        // read, since captured locals must be effectively final.
        int[] pickupSet = {0};
        text(map, R.id.enterPickUpLocation).addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) { pickupSet[0]++; }
        });
        place(map, R.id.enterPickUpLocation, pickup, lat, lng);
        // the chosen place fills the field, then its address lookup does again: a lookup answers
        // into the field active when it lands, so it must land before the drop is chosen
        assertTrue("pickup looked up", waitFor(() -> pickupSet[0] >= 2, 15000));
        assertEquals(pickup, text(map, R.id.enterPickUpLocation).getText().toString());
        // The first tap confirms the pickup, and the button's label switches to the drop step.
        text(map, R.id.okButton).performClick();
        assertEquals("Select Drop point", text(map, R.id.okButton).getText().toString());
        return map;
    }

    /** Both points chosen: Ride Now asks the server for the estimate and opens it. */
    private Activity estimate(String pickup, double pickLat, double pickLng, String drop, double dropLat, double dropLng) throws Exception {
        Activity map = mapWithPickup(pickup, pickLat, pickLng);
        place(map, R.id.enterDropPoint, drop, dropLat, dropLng);
        // The drop field is not counted like the pickup; waiting for its text is enough here.
        assertTrue(waitFor(() -> text(map, R.id.enterDropPoint).getText().toString().equals(drop), 15000));
        // Two taps: the first confirms the drop and relabels the button "Ride Now", the second
        // requests the estimate and opens the confirm screen.
        text(map, R.id.okButton).performClick();
        assertEquals("Ride Now", text(map, R.id.okButton).getText().toString());
        text(map, R.id.okButton).performClick();
        return next(map, ConfirmRideActivity.class);
    }

    @Test
    public void aRideIsBookedTrackedAndReceipted() throws Exception {
        // The driver stands roughly 0.1 km from the Thamel pickup. With a driver that close, the
        // confirm screen reads "Arrives in 1 min".
        server.taxi.addDriver("Ram Bahadur", "9801111111", "Ba 1 Kha 2345", 27.7160, 85.3130);
        Activity confirm = estimate("Thamel", 27.7154, 85.3123, "Patan Durbar Square", 27.6727, 85.3253);
        assertEquals("Thamel", text(confirm, R.id.pickUpText).getText().toString());
        assertEquals("Arrives in 1 min", text(confirm, R.id.arrivesIn).getText().toString());
        String fare = text(confirm, R.id.cost).getText().toString();
        // The fare must look like "NPR 245.50": the prefix, digits, a dot and two decimals. The
        // string is kept to compare with the receipt and the ride list.
        assertTrue(fare, fare.matches("NPR \\d+\\.\\d\\d"));
        text(confirm, R.id.btnNext).performClick();

        Activity ride = next(confirm, ActiveRideDetailActivity.class);
        // Each test signs in a new user, so the first booking listed for this number is the one
        // just made.
        long booking = server.taxi.bookings(mobile).get(0);
        assertTrue(waitFor(() -> text(ride, R.id.name).getText().toString().equals("Ram Bahadur"), 10000));
        assertEquals("Ba 1 Kha 2345", text(ride, R.id.driverTaxiNO).getText().toString());
        assertEquals("Driver is on the way", text(ride, R.id.rideStatus).getText().toString());
        // Moves the booking on with the server's status codes. After the first code the status
        // text must read "On the ride", and after the second the receipt screen opens.
        server.taxi.advance(booking, "1004");
        assertTrue(waitFor(() -> text(ride, R.id.rideStatus).getText().toString().equals("On the ride"), 15000));
        server.taxi.advance(booking, "1005");

        Activity receipt = next(ride, RideCompletedActivity.class);
        // The receipt shows the amount without the currency prefix, so "NPR " is added before
        // comparing with the estimated fare.
        assertTrue(waitFor(() -> ("NPR " + text(receipt, R.id.amount).getText()).equals(fare), 10000));

        Activity rides = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyRideActivity.class));
        assertTrue(waitFor(() -> withText(rides.getWindow().getDecorView(), "Completed") != null, 10000));
        // The row is the parent of the "Completed" label. Its parent in turn is the RecyclerView,
        // whose bound child count must be one ride.
        View row = (View) withText(rides.getWindow().getDecorView(), "Completed").getParent();
        assertEquals(1, ((RecyclerView) row.getParent()).getChildCount());
        assertEquals(fare, ((TextView) row.findViewById(R.id.price)).getText().toString());
        row.performClick();
        Activity detail = next(rides, RideDetailActivity.class);
        assertEquals("Patan Durbar Square", text(detail, R.id.dropLocation).getText().toString());
    }

    @Test
    public void aRideNobodyTookCanBeCancelled() throws Exception {
        // no driver works in Pokhara
        Activity confirm = estimate("Lakeside", 28.2096, 83.9586, "Pokhara Airport", 28.2009, 83.9821);
        // No driver was added near these points, so the estimate reports none nearby.
        assertEquals("No driver nearby", text(confirm, R.id.arrivesIn).getText().toString());
        text(confirm, R.id.btnNext).performClick();
        // The booking's searching dialog is recognised by its rideId view, since other dialogs may
        // show first.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rideId) != null, 10000));
        Dialog searching = ShadowDialog.getLatestDialog();
        long booking = server.taxi.bookings(mobile).get(0);
        // The dialog labels the ride "Ride #" followed by the server's booking id.
        assertEquals("Ride #" + booking, ((TextView) searching.findViewById(R.id.rideId)).getText().toString());
        searching.findViewById(R.id.btnCancel).performClick();
        assertTrue(waitFor(confirm::isFinishing, 10000));
        // Cancelling from the dialog closes the confirm screen, and the server records the booking
        // under this status.
        assertEquals("1006", server.taxi.status(booking));
    }

    @Test
    public void rideNowWithoutADropPointIsRefused() throws Exception {
        Activity map = mapWithPickup("Thamel", 27.7154, 85.3123);
        // With only a pickup set, this tap skips the drop and still relabels the button "Ride
        // Now".
        text(map, R.id.okButton).performClick();
        assertEquals("Ride Now", text(map, R.id.okButton).getText().toString());
        text(map, R.id.okButton).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof NotifyDialog && ShadowDialog.getLatestDialog().isShowing(), 15000));
        // lastStarted may be null when nothing was started, which also passes: the confirm screen
        // must not have been opened.
        Intent last = AppHost.lastStarted(map);
        assertNotEquals(ConfirmRideActivity.class.getName(), last == null ? null : last.getComponent().getClassName());
    }
}
