/*
 * Tests of the remittance screens under Robolectric, run against the remit part of the test
 * server. The remittance home screen signs in behind the wallet PIN and keeps a token, which it
 * hands on to the screens it opens. Each screen loads its own data asynchronously, so before()
 * waits on fields read through AppHost.held, and a timeout fails with a description of the screen.
 * Two helpers put data on the server ahead of the screens. savedOnServer posts a receiver with
 * plain OkHttp, and sentOnServer also sends an order through the app's own remit API service.
 * Random name suffixes tell this run's receivers apart from those already stored.
 */
package com.bribevan.nimbuzz.wallet;

import static com.bribevan.nimbuzz.wallet.WalletSupport.dialog;
import static com.bribevan.nimbuzz.wallet.WalletSupport.lastToast;
import static com.bribevan.nimbuzz.wallet.WalletSupport.server;
import static com.bribevan.nimbuzz.wallet.WalletSupport.signInWithPin;
import static com.bribevan.nimbuzz.wallet.WalletSupport.text;
import static com.bribevan.nimbuzz.wallet.WalletSupport.typePin;
import static com.bribevan.nimbuzz.wallet.WalletSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.robolectric.RuntimeEnvironment;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.remittance.ConvertCurrencyActivity;
import com.bribevan.nimbuzz.remittance.RemitanceDetailActivity;
import com.bribevan.nimbuzz.remittance.RemittanceActivity;
import com.bribevan.nimbuzz.remittance.SaveReceiverActivity;
import com.bribevan.nimbuzz.remittance.SavedPeopleActivity;
import com.bribevan.nimbuzz.remittance.TransactionHistoryActivity;
import com.bribevan.nimbuzz.remittance.VerifyReceiverActivity;
import com.bribevan.nimbuzz.remittance.model.ReceiverDetail;
import com.bribevan.nimbuzz.remittance.model.TokenResponse;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceRemit;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.google.gson.Gson;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Remittance (Profile's "Remittance"): sign in to the remittance server, save a receiver, convert and send. */
@RunWith(RobolectricTestRunner.class)
public class RemittanceTest {

    /** Waits (10 s) for what a tap depends on, as a person waits; else fails saying what the screen shows. */
    private static void before(String tap, Activity screen, BooleanSupplier ready) {
        // waitFor returns false on timeout. The error message then reports the screen class,
        // whether it is finishing, whether a dialog is up and the last toast.
        if (!waitFor(ready, 10000))
            throw new AssertionError("not ready for " + tap + "; " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " closed" : " open")
                    + (dialog() != null ? ", a dialog up" : "") + ", last toast: " + lastToast());
    }

    /** Opens remittance behind the PIN and goes to the saved receivers, as "Send money" does; returns that screen. */
    private static Activity savedPeople() throws Exception {
        // The wallet sign-in comes first because the remittance screen asks for the same PIN.
        signInWithPin("Kamala", "123456");
        Activity home = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), RemittanceActivity.class));
        typePin("123456");
        // Send money forwards the remittance token the screen keeps (not shown) once its sign-in has answered
        before("Send money", home, () -> AppHost.held(home, "mTokenResponse") != null);
        // The intent this starts carries the token that later tests read back from the receivers
        // screen's intent.
        home.findViewById(R.id.sendMoneyLayout).performClick();
        Intent next = AppHost.lastStarted(home);
        assertEquals(SavedPeopleActivity.class.getName(), next.getComponent().getClassName());
        return AppHost.start(next);
    }

    @Test
    public void savesAReceiverAndSendsMoney() throws Exception {
        Activity people = savedPeople();
        before("Add receiver", people, () -> AppHost.held(people, "mTokenResponse") != null); // the token it forwards
        people.findViewById(R.id.addReceiverVeiw).performClick();
        Activity save = AppHost.start(AppHost.lastStarted(people));
        // The bank spinner's adapter is set only after the bank list answers, so the wait is
        // needed before a position is selected.
        assertTrue(waitFor(() -> ((Spinner) save.findViewById(R.id.spinnerValue)).getAdapter() != null, 5000));
        Spinner banks = save.findViewById(R.id.spinnerValue);
        banks.setSelection(1);
        // An identity comparison: the wait ends only once the held mBankList is the same object as
        // the spinner's selected item.
        before("Save", save, () -> AppHost.held(save, "mBankList") == banks.getSelectedItem()); // the bank Save sends, kept on selection
        // Every one of these eight fields is set to the same text so that none is empty. The name
        // and phone number are then overwritten, and the account number is set separately.
        for (int[] f : new int[][]{{R.id.enterFullName}, {R.id.enterAddress}, {R.id.enterPhoneNumber}, {R.id.enterRegion},
                {R.id.enterCity}, {R.id.enterPostCode}, {R.id.enterRelationShip}, {R.id.enterBankBranch}})
            ((EditText) save.findViewById(f[0])).setText("Pokhara");
        ((EditText) save.findViewById(R.id.enterFullName)).setText("Sunita Gurung");
        ((EditText) save.findViewById(R.id.enterPhoneNumber)).setText("9812345678");
        ((EditText) save.findViewById(R.id.enterBankAccoount)).setText("00123456789");
        save.findViewById(R.id.save).performClick();
        // Success is judged by the receiver name showing up on the server, not by anything on the
        // screen.
        assertTrue(waitFor(() -> server().remit.receiverNames().contains("Sunita Gurung"), 5000));

        // back on the list the receiver is there; tapping it opens the converter
        Activity list = AppHost.start(new Intent(people.getIntent()));
        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0, 5000));
        // The list is measured and laid out at a fixed 1080 by 1920 so that its rows exist as
        // child views.
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Taps the last laid-out row, which the final order check expects to be the new receiver.
        rv.getChildAt(rv.getChildCount() - 1).performClick();
        Activity convert = AppHost.start(AppHost.lastStarted(list));
        assertEquals(ConvertCurrencyActivity.class, convert.getClass());
        // an amount is converted with the rate the screen keeps (not shown) once its answer has come; typed before, it stays unconverted
        before("typing the amount", convert, () -> AppHost.held(convert, "mExchangeRate") != null);
        ((EditText) convert.findViewById(R.id.EnterAmount)).setText("100");
        // The total must turn into something other than empty or "0.00" within 3 s, which shows
        // the amount was converted.
        assertTrue(waitFor(() -> !"0.00".equals(text(convert, R.id.totalAmount)) && text(convert, R.id.totalAmount).length() > 0, 3000));
        convert.findViewById(R.id.btnProceed).performClick();
        assertTrue(waitFor(() -> shadowOf(convert).peekNextStartedActivity() != null, 5000));

        Activity verify = AppHost.start(AppHost.lastStarted(convert));
        assertEquals(VerifyReceiverActivity.class, verify.getClass());
        // Waits until no dialog covers the screen before Verify is tapped.
        before("Verify", verify, () -> dialog() == null); // its loading dialog (a fresh sign-in) covers Verify until answered
        verify.findViewById(R.id.verify).performClick();
        // Sending asks for the wallet PIN again.
        typePin("123456");
        assertTrue(waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null, 5000));
        assertEquals(RemitanceDetailActivity.class.getName(), AppHost.lastStarted(verify).getComponent().getClassName());
        // The newest order on the server must name this receiver at its end.
        assertTrue(server().remit.orders().get(server().remit.orders().size() - 1).endsWith("to Sunita Gurung"));
    }

    /** Receivers and history opened before the remittance sign-in has answered (no token handed on) sign in themselves. */
    @Test
    public void screensOpenedWithoutATokenGetOne() throws Exception {
        signInWithPin("Kiran", "123456");
        // Both screens are started with no token extra, so each has to sign in to remittance by
        // itself.
        for (Class<? extends Activity> type : List.of(SavedPeopleActivity.class, TransactionHistoryActivity.class)) {
            Activity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), type));
            before("its token", screen, () -> AppHost.held(screen, "mTokenResponse") != null);
            assertFalse(screen.isFinishing());
        }
    }

    /** A receiver the remittance account already holds (saved earlier, as the app saves one). */
    private static void savedOnServer(String name) throws IOException {
        String remit = server().baseUrl() + "/sandbox.remit.example/v1/";
        OkHttpClient http = new OkHttpClient();
        String token;
        // A password-grant form post returns the access token, and try-with-resources closes each
        // response.
        try (Response r = http.newCall(new Request.Builder().url(remit + "token").post(new FormBody.Builder()
                .add("username", "9770000000000").add("password", "REMIT_PASSWORD").add("grant_type", "password").build()).build()).execute()) {
            token = new Gson().fromJson(r.body().string(), TokenResponse.class).getAccessToken();
        }
        try (Response r = http.newCall(new Request.Builder().url(remit + "account/Receiver").header("Authorization", "bearer " + token)
                .post(new FormBody.Builder().add("FullName", name).add("BankAccountNo", "00123456789").add("BankCode", "NICENPKA").build()).build()).execute()) {
            assertTrue(r.isSuccessful());
        }
    }

    /** Receivers opened before the remittance sign-in has answered list the saved ones once it has; a row converts. */
    @Test
    public void receiversOpenedWithoutATokenAreListedAndConvert() throws Exception {
        signInWithPin("Kiran", "123456");
        // A suffix from 0 to 999999 keeps this receiver's name apart from those stored by earlier
        // runs on the same server.
        String name = "Hari Thapa " + new Random().nextInt(1000000);
        savedOnServer(name);
        Activity people = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SavedPeopleActivity.class));
        RecyclerView rv = people.findViewById(R.id.recycler_view);
        // Waits until a laid-out row shows the name, which needs the screen's own sign-in and the
        // receiver list to have both answered.
        before("the receiver", people, () -> AppHost.showsText(AppHost.laidOut(rv), name));
        // Every matching row is clicked; if several match, lastStarted returns the intent from the
        // last one.
        for (int i = 0; i < rv.getChildCount(); i++) if (AppHost.showsText(rv.getChildAt(i), name)) rv.getChildAt(i).performClick();
        Activity convert = AppHost.start(AppHost.lastStarted(people));
        assertEquals(ConvertCurrencyActivity.class, convert.getClass());
        before("typing the amount", convert, () -> AppHost.held(convert, "mExchangeRate") != null);
    }

    @Test
    public void emptyAmountDoesNotProceed() throws Exception {
        Activity people = savedPeople();
        // The receiver is passed as inline JSON with id 1 and was never saved on the server.
        Activity convert = AppHost.start(new Intent(people, ConvertCurrencyActivity.class)
                .putExtra("token", people.getIntent().getStringExtra("token"))
                .putExtra("receiver", "{\"ReceiverId\":1,\"FullName\":\"Nobody\"}"));
        before("typing the amount", convert, () -> AppHost.held(convert, "mExchangeRate") != null);
        ((EditText) convert.findViewById(R.id.EnterAmount)).setText("");
        // Proceed is refused while the total shows 0.00, written once typing has paused
        before("Proceed", convert, () -> "0.00".equals(text(convert, R.id.totalAmount)));
        convert.findViewById(R.id.btnProceed).performClick();
        // A fixed 1 s pause gives a refused Proceed time to show that no screen starts.
        waitFor(() -> false, 1000);
        assertNull(shadowOf(convert).peekNextStartedActivity());
    }

    /** A pulled-down history that the server fails to give stops its refresh. */
    @Test
    public void historyServerErrorStopsTheRefresh() throws Exception {
        signInWithPin("Kiran", "123456");
        TransactionHistoryActivity history = (TransactionHistoryActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), TransactionHistoryActivity.class));
        before("the history's answer", history, () -> AppHost.held(history, "mTokenResponse") != null);
        // Lets the first history load finish before the server is made to fail, so only the
        // refresh below meets the error.
        AppHost.awaitAnswers();
        // The finally block puts the orders endpoint back up, so later tests on the shared server
        // are not affected.
        server().remit.ordersDown(true);
        try {
            SwipeRefreshLayout swipe = history.findViewById(R.id.swipe_container);
            swipe.setRefreshing(true);
            // The refresh state is set by hand and page 1 is requested directly, as a pull-down
            // would do.
            history.getTransactionHistory(1);
            AppHost.awaitAnswers();
            assertFalse(swipe.isRefreshing());
        } finally {
            server().remit.ordersDown(false);
        }
    }

    /** An order the remittance account sent (as the app sends one) to a newly saved receiver. */
    private static void sentOnServer(String name) throws IOException {
        savedOnServer(name);
        APIServiceRemit remit = ApiUtils.getAPIServiceRemmit();
        HashMap<String, String> auth = new HashMap<>();
        // The token is fetched through the app's own remit service with the same account as
        // savedOnServer.
        auth.put("Authorization", "bearer " + remit.getRemmitToken("token", "9770000000000", "REMIT_PASSWORD", "password").execute().body().getAccessToken());
        long receiver = 0;
        // The receiver id stays 0 if no name matches, and the last match wins if several do.
        for (ReceiverDetail r : remit.getReceiverList("account/Receivers/BANK", auth).execute().body()) if (name.equals(r.getFullName())) receiver = r.getReceiverId();
        // The ids of the exchange-rate and service-charge answers are sent as strings in the remit
        // call.
        String rate = "" + remit.calculateCurrency("Order/ExchangeRate/ABC/NPR", auth).execute().body().getId();
        String charge = "" + remit.calculateServiceCharge("Order/ServiceCharge/ABC/NPR", auth).execute().body().getId();
        assertTrue(remit.remit("Order/Remit", auth, rate, "WALLET", "FIXED DEPOSIT", "0", "100", charge, "EXPENSES", "" + receiver).execute().isSuccessful());
    }

    /** The history comes whole in each answer: scrolled to its end, it still lists each order once. */
    @Test
    public void historyScrolledToItsEndListsEachOrderOnce() throws Exception {
        signInWithPin("Kiran", "123456");
        String name = "Mina Rai " + new Random().nextInt(1000000);
        sentOnServer(name);
        Activity history = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), TransactionHistoryActivity.class));
        RecyclerView rv = history.findViewById(R.id.recycler_view);
        before("the order", history, () -> AppHost.showsText(AppHost.laidOut(rv), name));
        // Three rounds of waiting for answers and laying out give any further loads at the list's
        // end time to run.
        for (int i = 0; i < 3; i++) {
            AppHost.awaitAnswers();
            AppHost.laidOut(rv);
        }
        // The row count must equal the server's order count, so an order appended twice makes this
        // fail.
        assertEquals(server().remit.orders().size(), rv.getAdapter().getItemCount());
    }

    /** The verify screen opened through its helper with a receiver's name and address shows them. */
    @Test
    public void verifyOpenedWithANameAndAddressShowsThem() throws Exception {
        signInWithPin("Kiran", "123456");
        Activity people = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SavedPeopleActivity.class));
        VerifyReceiverActivity.startActivity(people, "Sita Sharma", "Lalitpur", true);
        Activity verify = AppHost.start(AppHost.lastStarted(people));
        // The screen shows each value with a label in front of it.
        assertEquals("Name: Sita Sharma", text(verify, R.id.enterFullName));
        assertEquals("Address: Lalitpur", text(verify, R.id.enterAddress));
        AppHost.awaitAnswers();
        // The screen must stay open after its pending answers have come.
        assertFalse(verify.isFinishing());
    }
}
