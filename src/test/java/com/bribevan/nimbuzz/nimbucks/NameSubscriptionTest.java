/*
 * Tests renewing a reserved name from My payments. The renew helper opens the screen, expects
 * exactly one listed name with 30 days left, taps it and confirms the renewal; each test then
 * drives one payment path. In Nepal the wallet pays after the PIN. Elsewhere, cardPage does the
 * web view's work: it posts the payment form to the card page and follows each page it is sent to
 * until an address that is not https, passing every address to the fragment's page client.
 * Outcomes are read from the server's reserved days and wallet balance, and from toasts.
 */
package com.bribevan.nimbuzz.nimbucks;

import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.dialog;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.server;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.signIn;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.typePin;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentFragmentUsernameReserve;
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.NameSubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** My payments (Profile): the reserved name with its days left, and renewing it. */
@RunWith(RobolectricTestRunner.class)
public class NameSubscriptionTest {

    /** Opens My payments, checks the reserved name is listed, taps it and confirms the renewal. */
    private static Activity renew(String name) throws Exception {
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NameSubscriptionActivity.class));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The adapter can be null until the first reply arrives, and the view holder stays null
        // until the row is laid out, so both are part of the wait.
        assertTrue("listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null, 15000));
        TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_name_reserve);
        assertEquals(name, row.getText().toString());
        // The double space is how the screen formats the text, and 30 is the number of days a name
        // reserved on the server starts with.
        assertEquals("Expires in 30  days", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.expiry_date)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The renewal asks for confirmation in a dialog, and its confirm button is what starts the
        // payment.
        assertTrue("confirm sheet", waitFor(() -> dialog() != null && dialog().findViewById(R.id.confirm) != null, 15000));
        dialog().findViewById(R.id.confirm).performClick();
        return a;
    }

    @Test
    public void renewFromTheWalletAfterThePin() throws Exception {
        // Signing in with +977 makes the screen take the wallet path.
        String phone = signIn("+977", "Asha", 0);
        NimbucksSupport.wallet(phone, 500);
        server().nimbucks.reserveName(phone, "asha.k");
        renew("asha.k");
        typePin(NimbucksSupport.PIN);
        // One renewal adds 30 days, so 30 + 30 = 60. The wallet falls from 500 to 400, so the
        // renewal costs 100.
        assertTrue(waitFor(() -> server().nimbucks.reservedDays(phone) == 60, 15000));
        assertEquals(400.0, server().vendorIntents.balance(phone), 0.001);
        assertTrue(waitFor(() -> "Payment Successful".equals(ShadowToast.getTextOfLatestToast()), 15000));
    }

    /**
     * The card page of the screen, paid first by the test's own call or not: what its web view does, posting the
     * payment's form to the page (through the server setting), then going on to each page it is sent to, telling the
     * fragment's page client; the addresses it went to.
     */
    private static List<String> cardPage(Activity a, boolean paid) throws Exception {
        // The fragment is looked up again on every call rather than held, because it appears only
        // after the confirmation.
        Supplier<Fragment> card = () -> ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("cybersource Fragment");
        assertTrue(waitFor(() -> card.get() instanceof CybersourcePaymentFragmentUsernameReserve && card.get().getView() != null, 15000));
        WebView web = card.get().getView().findViewById(R.id.webview);
        // The fragment's "hashmap" argument is a JSON object of form fields, and its
        // reference_number is the key the server's payCard takes.
        JsonObject params = JsonParser.parseString(card.get().getArguments().getString("hashmap")).getAsJsonObject();
        // When paid is true, the card is settled before the form is posted, so the card page sends
        // the web view straight to the close address.
        if (paid) assertTrue(server().nimbucks.payCard(params.get("reference_number").getAsString()));
        StringBuilder form = new StringBuilder();
        // Builds an application/x-www-form-urlencoded body of key=value pairs joined by "&".
        // Values are URL-encoded in UTF-8, and keys go in as they are.
        for (String key : params.keySet()) form.append(form.length() == 0 ? "" : "&").append(key).append('=').append(URLEncoder.encode(params.get(key).getAsString(), "UTF-8"));
        List<String> went = new ArrayList<>();
        for (String url = card.get().getArguments().getString("url"); url.startsWith("https://"); ) {
            // ServerSetting.url rewrites the address so the request reaches the configured server
            // instead of the public host.
            HttpURLConnection page = (HttpURLConnection) new URL(ServerSetting.url(url)).openConnection();
            // Only the first request posts the form. Every later page is fetched with a plain GET,
            // as when a browser is sent on.
            if (went.isEmpty()) {
                page.setDoOutput(true);
                page.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                page.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Each page names the next address in a url= value running up to the next double
            // quote. A page without one fails the test.
            Matcher next = Pattern.compile("url=([^\"]+)").matcher(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(next.find());
            went.add(url = next.group(1));
            // Telling the page client that each address has started is how the fragment learns of
            // the navigation, and the close address is what finishes the activity.
            shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        }
        return went;
    }

    /** Outside Nepal the card page declines (nothing is renewed) until the test's own call pays the card; either way the screen closes. */
    @Test
    public void outsideNepalTheCardPageDeclinesUntilTheCardIsPaid() throws Exception {
        String phone = signIn("+44", "Ann", 0);
        server().nimbucks.reserveName(phone, "ann.b");
        Activity a = renew("ann.b");
        // Unpaid, the card page goes to its cancel address and then to close. The name keeps its
        // 30 days.
        assertEquals(List.of("https://secureacceptance.cybersource.com/canceled", "nimbuzz://close"), cardPage(a, false));
        assertTrue(a.isFinishing());
        assertEquals(30, server().nimbucks.reservedDays(phone));

        Activity again = renew("ann.b");
        // Paid first, the page goes directly to close, and the days reach 30 + 30 = 60.
        assertEquals(List.of("nimbuzz://close"), cardPage(again, true));
        assertTrue(again.isFinishing());
        assertEquals(60, server().nimbucks.reservedDays(phone));
    }

    @Test
    public void withoutAWalletPinOrMoneyNothingIsRenewed() throws Exception {
        String phone = signIn("+977", "Asha", 0);
        server().nimbucks.reserveName(phone, "asha.k");
        renew("asha.k");
        // With no wallet PIN set, the screen stops at a toast asking for a passcode before any
        // payment.
        assertTrue(waitFor(() -> "please setup your passcode first in to wallet.".equals(ShadowToast.getTextOfLatestToast()), 15000));

        // A renewal took 100 from the wallet in the wallet test, so 50 is not enough.
        NimbucksSupport.wallet(phone, 50);
        renew("asha.k");
        // Counting toasts before the PIN lets the wait below detect the refusal's toast without
        // depending on its text.
        int toasts = ShadowToast.shownToastCount();
        typePin(NimbucksSupport.PIN);
        // the refusal's reply has landed: the screen shows its toast
        assertTrue(waitFor(() -> ShadowToast.shownToastCount() > toasts, 15000));
        // Neither the days nor the wallet change: 30 and 50.
        assertEquals(30, server().nimbucks.reservedDays(phone));
        assertEquals(50.0, server().vendorIntents.balance(phone), 0.001);
    }
}
