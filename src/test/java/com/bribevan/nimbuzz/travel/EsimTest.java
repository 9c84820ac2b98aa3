/*
 * Tests the eSIM screens of EsimActivity through ComposeNodes. setUp seeds the server with two
 * countries and two Nepal packages: a 1024 MB sim package at 500 and a 1024 MB topup package at
 * 300. Payments go through TravelSupport.pay, which returns the text of the payment answer, and
 * the results are checked on the server as issued ICCIDs, remaining data and wallet balance. When
 * a payment must go through, a wallet with PIN 2580 is set both on the server and as the app's
 * saved passcode.
 */
package com.bribevan.nimbuzz.travel;

import static com.bribevan.nimbuzz.travel.TravelSupport.pay;
import static com.bribevan.nimbuzz.travel.TravelSupport.await;
import static com.bribevan.nimbuzz.travel.TravelSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.esim.EsimActivity;
import com.bribevan.nimbuzz.shops.ComposeNodes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/** eSIM from Explore: a country, a package, the payment, the installation; my eSIMs, usage and a top-up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class EsimTest {
    /**
     * A fresh server per test; phone is the signed-in user's number, and every server-side check
     * below is keyed by it.
     */
    private StubServer server;
    private String phone;

    @Before
    public void setUp() {
        server = TravelSupport.server();
        phone = TravelSupport.signIn(server);
        server.esim.addCountry("NP", "Nepal");
        server.esim.addCountry("IN", "India");
        // The sim package is listed on Nepal's page as Nepal 1gb.
        server.esim.addPackage("NP", "nepal-1gb", "sim", 1024, 7, 500, "automatic");
        server.esim.addPackage("NP", "nepal-topup-1gb", "topup", 1024, 7, 300, "automatic");
        ComposeNodes.track();
    }

    /** Explore's "eSIM" tile: startActivity(new Intent(getActivity(), EsimActivity.class)). */
    private FragmentActivity start() throws Exception {
        return (FragmentActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), EsimActivity.class));
    }

    @Test
    public void buyingAPackageInstallsTheEsim() throws Exception {
        // Wallet 1000 with PIN 2580 plus the same PIN saved in the app let the sheet pay; 1000 -
        // 500 leaves the 500 checked at the end.
        server.vendorIntents.setWallet(phone, "2580", 1000);
        BribevanApp.getEnterpriseSharedPreferences().setPasscode(true, "2580");
        FragmentActivity esim = start();
        await("Nepal", () -> ComposeNodes.has("Nepal"), 10000);
        ComposeNodes.click("Nepal");
        await("packages", () -> ComposeNodes.has("Nepal 1gb"), 10000);
        // the card's price is laid out where a person sees it
        await("Rs. 500 with a size", () -> ComposeNodes.sized("Rs. 500"), 10000);
        ComposeNodes.click("Nepal 1gb");
        await("confirmation", () -> ComposeNodes.has("Confirm Payment"), 10000);
        assertTrue(ComposeNodes.has("Rs. 500"));
        // Robolectric's device has no eUICC: the purchase is still offered, with the warning
        assertTrue(ComposeNodes.has("The eSIM compatibility for this device could not be verified. However, you can still purchase an eSIM for use with other devices."));
        ComposeNodes.click("Confirm Payment");
        // pay returns the answer's text, which names the amount and the payee.
        assertEquals("Rs. 500 paid to Nimbuzz eSIM.", pay(esim));
        await("installation", () -> ComposeNodes.has("QR Installation"), 10000);
        // Exactly one ICCID is issued to the user, and the installation screen shows an LPA
        // activation code for the server's SM-DP address.
        List<String> iccids = server.esim.iccids(phone);
        assertEquals(1, iccids.size());
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.texts().stream().anyMatch(t -> t.startsWith("LPA:1$smdp.esim.example$")));
        assertEquals(500.0, server.vendorIntents.balance(phone), 0.001);
    }

    @Test
    public void withoutAWalletPinNothingIsBought() throws Exception {
        FragmentActivity esim = start();
        await("Nepal", () -> ComposeNodes.has("Nepal"), 10000);
        ComposeNodes.click("Nepal");
        await("Nepal 1gb", () -> ComposeNodes.has("Nepal 1gb"), 10000);
        ComposeNodes.click("Nepal 1gb");
        await("Confirm Payment", () -> ComposeNodes.has("Confirm Payment"), 10000);
        ComposeNodes.click("Confirm Payment");
        // With no wallet set, the answer lacks "paid"; a fixed wait of about 1000 then gives a
        // late installation screen time to appear before checking that none did.
        assertFalse(pay(esim).contains("paid"));
        waitFor(() -> false, 1000);
        assertFalse(ComposeNodes.has("QR Installation"));
        assertEquals(List.of(), server.esim.iccids(phone));
    }

    @Test
    public void searchingNarrowsTheCountries() throws Exception {
        start();
        await("India", () -> ComposeNodes.has("India"), 10000);
        // type must report that it entered the search text ind.
        assertTrue(ComposeNodes.type("", "ind"));
        // Nepal has to drop out of the list while India, which matches ind, stays.
        assertTrue(waitFor(() -> !ComposeNodes.has("Nepal"), 15000));
        assertTrue(ComposeNodes.has("India"));
    }

    @Test
    public void myEsimShowsItsUsageAndTakesATopUp() throws Exception {
        // The eSIM is issued on the server before the app opens and 300 MB of its 1024 are used,
        // so the usage page shows 300 MB and 1024 MB.
        String iccid = server.esim.issue(phone, "nepal-1gb");
        server.esim.useData(iccid, 300);
        server.vendorIntents.setWallet(phone, "2580", 1000);
        BribevanApp.getEnterpriseSharedPreferences().setPasscode(true, "2580");
        FragmentActivity esim = start();
        await("My eSIMs", () -> ComposeNodes.has("My eSIMs"), 10000);
        ComposeNodes.click("My eSIMs");
        await("my eSIMs", () -> ComposeNodes.has("nepal 1gb"), 10000);
        ComposeNodes.click("nepal 1gb");
        await("usage", () -> ComposeNodes.has("Topup Packages"), 10000);
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.has("ACTIVE") && ComposeNodes.has("300 MB") && ComposeNodes.has("1024 MB"));
        // On an issued eSIM's page, package names appear lower-case, as in nepal topup 1gb.
        ComposeNodes.click("nepal topup 1gb");
        await("Confirm Payment", () -> ComposeNodes.has("Confirm Payment"), 10000);
        ComposeNodes.click("Confirm Payment");
        assertEquals("Rs. 300 paid to Nimbuzz eSIM.", pay(esim));
        // a top-up ends the flow
        assertTrue(waitFor(esim::isFinishing, 10000));
        // Remaining data is 1024 - 300 = 724 from the first package plus 1024 from the top-up,
        // 1748 MB in all; the wallet drops from 1000 to 700.
        assertEquals(724 + 1024, server.esim.remainingMb(iccid));
        assertEquals(700.0, server.vendorIntents.balance(phone), 0.001);
    }
}
