/*
 * Drives the flight search screen against a stub travel server whose data outlives each test.
 * setUp signs in and registers a country, a city and an airport for each end of the route, all
 * suffixed with a random tag so tests never see each other's places or flights. Each test adds
 * flights, starts the screen and picks places through the search dialog with pick. It then checks
 * both the Compose texts on screen and the last search request the server received.
 */
package com.bribevan.nimbuzz.travel;

import static com.bribevan.nimbuzz.travel.TravelSupport.await;
import static com.bribevan.nimbuzz.travel.TravelSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.global.travel.GlobalTravelActivity;
import com.bribevan.nimbuzz.shops.ComposeNodes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import stubserver.StubServer;

/** Flights from Explore: places, a search, its results and a result's booking page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class FlightsTest {
    private StubServer server;
    /**
     * Flights are added for today because the screen searches today by default; no date is ever
     * picked, and the request's date is asserted to equal this one.
     */
    private final String today = LocalDate.now().toString();
    /** The server lives as long as the test JVM: each test has places (and so flights) of its own. */
    private final String tag = String.valueOf(1000 + new java.util.Random().nextInt(9000));
    /**
     * nextInt(9000) gives 0 to 8999, so the tag runs from 1000 to 9999. The origin is picked by
     * the city's "(Any)" entry, and the destination by the airport's own name.
     */
    private final String ktm = "KTM" + tag, del = "DEL" + tag, kathmandu = "Kathmandu " + tag + " (Any)", indiraGandhi = "Indira Gandhi " + tag;

    @Before
    public void setUp() {
        server = TravelSupport.server();
        TravelSupport.signIn(server);
        // Places nest by parent id: a country with no parent, a city under it, then an airport
        // under the city. The last argument is the code the city and its airport share.
        server.travel.addPlace("NP" + tag, "", "Nepal", "PLACE_TYPE_COUNTRY", "");
        server.travel.addPlace("KTMA" + tag, "NP" + tag, kathmandu, "PLACE_TYPE_CITY", "KTM");
        server.travel.addPlace(ktm, "KTMA" + tag, "Tribhuvan " + tag, "PLACE_TYPE_AIRPORT", "KTM");
        server.travel.addPlace("IN" + tag, "", "India", "PLACE_TYPE_COUNTRY", "");
        server.travel.addPlace("DELA" + tag, "IN" + tag, "Delhi " + tag, "PLACE_TYPE_CITY", "DEL");
        server.travel.addPlace(del, "DELA" + tag, indiraGandhi, "PLACE_TYPE_AIRPORT", "DEL");
        ComposeNodes.track();
    }

    /** Explore's "Flights" tile: startActivity(new Intent(getActivity(), GlobalTravelActivity.class)). */
    private Activity start() throws Exception {
        Activity flights = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GlobalTravelActivity.class));
        // The screen counts as ready once its search button text is present.
        await("Search Flights", () -> ComposeNodes.has("Search Flights"), 10000);
        return flights;
    }

    /** Opens the place dialog of the field, searches for the place and picks it. */
    private static void pick(String field, String place) {
        ComposeNodes.click(field);
        await("the place search", () -> ComposeNodes.has("Search city or airport"), 15000);
        assertTrue(ComposeNodes.type("", place));
        // the typed text shows the place too: wait for the list's row, and after the pick for the dialog to close
        await(place, () -> shown(place) >= 2, 10000);
        ComposeNodes.click(place);
        // Fewer than two copies means the list row is gone, so the dialog has closed and the field
        // holds the pick.
        assertTrue(waitFor(() -> shown(place) < 2, 15000));
    }

    private static long shown(String text) {
        // Counts exact matches only, so a text that merely contains the place is not counted.
        return ComposeNodes.texts().stream().filter(text::equals).count();
    }

    private static WebView webView(View v) {
        // Depth-first search of the view tree that returns the first WebView found. It returns
        // null while none is attached, which lets callers poll it.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }

    @Test
    public void aOneWaySearchOpensTheBookingPage() throws Exception {
        // After the date come the departure time, the duration in minutes, the number of stops,
        // the carrier and the fare.
        server.travel.addFlight(ktm, del, today, "07:30", 95, 0, "Buddha Air", 15000);
        Activity flights = start();
        pick("From", kathmandu);
        pick("To", indiraGandhi);
        ComposeNodes.click("Search Flights");
        // the search is asked again with its session until the server calls it complete
        await("NPR 15000", () -> ComposeNodes.has("NPR 15000")
                && !server.travel.lastSearch().get("sessionToken").getAsString().isEmpty(), 10000);
        // 07:30 plus the 95-minute duration gives the 09:05 arrival shown on the result.
        assertTrue(ComposeNodes.has("Buddha Air") && ComposeNodes.has("07:30") && ComposeNodes.has("09:05"));
        JsonObject search = server.travel.lastSearch();
        JsonObject trip = search.getAsJsonArray("trips").get(0).getAsJsonObject();
        // The origin is the city's id because the city entry was picked; the destination is the
        // airport's own id.
        assertEquals("KTMA" + tag, trip.get("from").getAsString());
        assertEquals(del, trip.get("to").getAsString());
        assertEquals(today, trip.get("date").getAsString());

        // Tapping the fare opens the booking page in a WebView inside the same activity, which is
        // why the decor view is searched.
        ComposeNodes.click("NPR 15000");
        assertTrue(waitFor(() -> webView(flights.getWindow().getDecorView()) != null, 15000));
        // the first pricing option's first item links to the booking page
        assertTrue(shadowOf(webView(flights.getWindow().getDecorView())).getLastLoadedUrl().startsWith("https://book.travel.example/itinerary/L"));
    }

    @Test
    public void aReturnTripForTwoIsPricedForBothWays() throws Exception {
        server.travel.addFlight(ktm, del, today, "07:30", 95, 0, "Buddha Air", 15000);
        server.travel.addFlight(del, ktm, today, "18:00", 100, 0, "Buddha Air", 14000);
        start();
        ComposeNodes.click("Two Way");
        await("Return", () -> ComposeNodes.has("Return"), 15000);
        ComposeNodes.click("Travellers");
        await("More Adults", () -> ComposeNodes.has("More Adults"), 15000);
        ComposeNodes.click("More Adults");
        ComposeNodes.click("Done");
        await("2 Traveller(s), Economy", () -> ComposeNodes.has("2 Traveller(s), Economy"), 15000);
        pick("From", kathmandu);
        pick("To", indiraGandhi);
        ComposeNodes.click("Search Flights");
        // Fares are summed over both legs and multiplied by the travellers: (15000 + 14000) × 2
        // adults = 58000.
        await("NPR 58000", () -> ComposeNodes.has("NPR 58000"), 10000);
        JsonObject search = server.travel.lastSearch();
        assertEquals(2, search.get("adults").getAsInt());
        // Both flights are on the same day, so the return date equals the departure date.
        assertEquals(today, search.getAsJsonArray("trips").get(0).getAsJsonObject().get("returnDate").getAsString());
    }

    @Test
    public void directFlightsOnlyDropsFlightsWithStops() throws Exception {
        server.travel.addFlight(ktm, del, today, "07:30", 95, 0, "Buddha Air", 15000);
        // The one-stop and two-stop flights are cheaper, so only the filter keeps their 12000 and
        // 9000 fares off the screen.
        server.travel.addFlight(ktm, del, today, "08:00", 300, 1, "Qatar Airways", 12000);
        server.travel.addFlight(ktm, del, today, "09:00", 600, 2, "Air Arabia", 9000);
        start();
        pick("From", kathmandu);
        pick("To", indiraGandhi);
        ComposeNodes.click("Direct flights only");
        ComposeNodes.click("Search Flights");
        await("NPR 15000", () -> ComposeNodes.has("NPR 15000"), 10000);
        assertFalse(ComposeNodes.has("NPR 12000"));
        assertFalse(ComposeNodes.has("NPR 9000"));
    }

    @Test
    public void searchingWithoutPlacesShowsTheServersError() throws Exception {
        start();
        // With no places picked the search is still sent, and the server's refusal appears in an
        // error dialog whose text begins with the HTTP status.
        ComposeNodes.click("Search Flights");
        await("Error", () -> ComposeNodes.has("Error"), 10000);
        assertTrue(ComposeNodes.texts().stream().anyMatch(t -> t.startsWith("HTTP 400")));
        ComposeNodes.click("OK");
        // Dismissing the error leaves a Retry action on the screen.
        assertTrue(waitFor(() -> !ComposeNodes.has("Error") && ComposeNodes.has("Retry"), 15000));
    }
}
