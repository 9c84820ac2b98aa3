/*
 * Tests the wallet tab fragment by adding it directly to a started HomeActivity, with a user whose
 * wallet balance the StubServer holds. Each test waits on the fragment's public fields and views
 * as its server calls complete, then taps a tile and reads the intent the tab starts. One test
 * switches the server's wallet maintenance on, and the @After hook switches it off again.
 */
package com.bribevan.nimbuzz.walletnew.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.wallet.flight.search.SearchFlightActivity;
import com.bribevan.nimbuzz.wallet.flight.view_flight.ViewFlightDetailActivity;
import com.bribevan.nimbuzz.walletnew.InsuranceActivity;
import com.bribevan.nimbuzz.walletnew.WalletUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The home screen's wallet tab (walletnew WalletFragment), as HomeFragment shows it. */
@RunWith(RobolectricTestRunner.class)
public class WalletFragmentTest {

    private final StubServer server = AppHost.server();

    @After
    public void maintenanceOff() {
        // Runs after every test, whatever it set, so maintenance mode is off for the next test.
        server.walletMaintenance(false);
    }

    private WalletFragment openTab() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        WalletFragment tab = WalletFragment.newInstance();
        // commitNow adds the fragment synchronously, so its view exists when the tab is returned.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void theTabShowsTheBalanceAndOpensATileWithIt() throws Exception {
        // The balance is a double, so the tab shows it as "1500.0".
        WalletUser.signIn(server, 1500);
        WalletFragment tab = openTab();
        View card = tab.getView().findViewById(R.id.insuranceCard), ads = tab.getView().findViewById(R.id.ad_layout_wallet);
        // the catalogue holds the tile from the start; the wallet's banners come with it
        assertTrue(AppHost.waitFor(() -> "1500.0".equals(tab.availableBalance) && card.getVisibility() == View.VISIBLE && ads.getVisibility() == View.VISIBLE, 5000));
        // the tile's tap looks INSURANCE up in the service categories the tab asks for when it opens
        if (!AppHost.waitFor(() -> tab.servicesCategoryArrayList.stream().anyMatch(c -> "INSURANCE".equals(c.getSlug())), 10000))
            throw new AssertionError("service categories not loaded; toast: " + AppHost.toastText());

        AppHost.lastStarted(tab.requireActivity()); // what the home screen started itself
        tab.getView().findViewById(R.id.insuranceBillLayout).performClick();
        // This call returns only the intent started by the tile tap. That intent carries the
        // balance as a string extra.
        Intent next = AppHost.lastStarted(tab.requireActivity());
        assertEquals(InsuranceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1500.0", next.getStringExtra("balance"));
    }

    @Test
    public void theFlightTileOpensTheFlightSearchOfItsService() throws Exception {
        WalletUser.signIn(server, 800);
        WalletFragment tab = openTab();
        View card = tab.getView().findViewById(R.id.flightCard);
        // The services list must be non-empty before the flight tile's tap can find its service.
        assertTrue(AppHost.waitFor(() -> "800.0".equals(tab.availableBalance) && card.getVisibility() == View.VISIBLE
                && !tab.servicesArrayList.isEmpty(), 5000));

        AppHost.lastStarted(tab.requireActivity());
        tab.getView().findViewById(R.id.searchFlightLayout).performClick();
        Intent search = AppHost.lastStarted(tab.requireActivity());
        assertEquals(SearchFlightActivity.class.getName(), search.getComponent().getClassName());
        String service = server.wallet.serviceId("DOMESTIC_FLIGHT");
        // The intent's categoryId is the server's id for the domestic flight service.
        assertEquals(service, search.getStringExtra("categoryId"));

        // the search form opens on today's flights from Kathmandu to Pokhara; the results carry the service on
        SearchFlightActivity flights = (SearchFlightActivity) AppHost.start(search);
        // The search runs with the form's default values.
        flights.findViewById(R.id.searchFlight).performClick();
        assertTrue(AppHost.waitFor(() -> shadowOf(flights).peekNextStartedActivity() != null, 5000));
        Intent results = AppHost.lastStarted(flights);
        assertEquals(ViewFlightDetailActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(service, results.getStringExtra("categoryId"));
        assertEquals("800.0", results.getStringExtra("balance"));
        // The results intent carries the service id and balance on, plus the found flights as a
        // string that mentions the destination.
        assertTrue(results.getStringExtra("result").contains("Pokhara"));
    }

    @Test
    public void maintenanceHidesTheWallet() throws Exception {
        WalletUser.signIn(server, 10);
        // Maintenance is switched on before the tab opens, so the tab's first load sees it.
        server.walletMaintenance(true);
        WalletFragment tab = openTab();
        assertTrue(AppHost.waitFor(() -> tab.mLayoutErrorLoading.getVisibility() == View.VISIBLE, 5000));
        // The condition is never true, so this always runs the clock a full 500 ms. Any late reply
        // lands before the following checks.
        AppHost.waitFor(() -> false, 500);
        assertEquals(View.GONE, tab.mLayoutDataView.getVisibility());
        // The balance field stays empty because no balance was loaded.
        assertEquals("", tab.availableBalance);
    }
}
