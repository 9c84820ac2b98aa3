/*
 * Exercises the wallet's bank screens against the shared stub server. A user signs in with a PIN,
 * and a bank list or withdrawal screen is started with the service id the server assigns. The
 * tests then tap through validation, the PIN prompt and the gateway hand-off, checking the wallet
 * balance on the server at each step. bankRow finds a bank's row once the pager's fragments have
 * laid out their lists, and the tests poll it through waitFor.
 */
package com.bribevan.nimbuzz.wallet;

import static com.bribevan.nimbuzz.wallet.WalletSupport.pressOk;
import static com.bribevan.nimbuzz.wallet.WalletSupport.server;
import static com.bribevan.nimbuzz.wallet.WalletSupport.signInWithPin;
import static com.bribevan.nimbuzz.wallet.WalletSupport.typePin;
import static com.bribevan.nimbuzz.wallet.WalletSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet and a bank: loading the wallet through the bank's gateway, and withdrawing to a bank account. */
@RunWith(RobolectricTestRunner.class)
public class BankTest {

    /** The row of the bank on the bank list's open tab, once it is shown. */
    private static View bankRow(Activity banks, String name) {
        // Returns null until the pager has an adapter, so callers keep polling while the list
        // loads instead of failing.
        ViewPager pager = banks.findViewById(R.id.view_pager);
        if (pager.getAdapter() == null) return null;
        // Searches every attached fragment rather than tracking which tab is open. Fragments
        // without a view or without the list are skipped.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) banks).getSupportFragmentManager().getFragments()) {
            RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.rvList);
            if (list == null) continue;
            // Laying the list out first makes its children exist; without it, getChildCount stays
            // at zero.
            AppHost.laidOut(list);
            for (int i = 0; i < list.getChildCount(); i++)
                if (AppHost.showsText(list.getChildAt(i), name)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void walletIsLoadedThroughTheBanksGateway() throws Exception {
        String phone = signInWithPin("Laxmi", "123456");
        Activity banks = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), BankListActivity.class)
                .putExtra("servicesId", server().wallet.serviceId("BRIBEVAN_WALLET")));
        // A one-element array lets the lambda hand back the row it found.
        View[] row = new View[1];
        assertTrue(waitFor(() -> (row[0] = bankRow(banks, "Global IME Bank")) != null, 10000));

        row[0].performClick();
        // A tap with no amount sets an error on the amount field instead of asking for the PIN.
        assertEquals("Enter amount!", String.valueOf(((EditText) banks.findViewById(R.id.etLoadAmount)).getError()));

        ((EditText) banks.findViewById(R.id.etLoadAmount)).setText("500");
        row[0].performClick();
        typePin("123456");
        // The PIN starts the gateway screen, but nothing is credited yet, as the zero balance
        // below shows.
        assertTrue(waitFor(() -> shadowOf(banks).peekNextStartedActivity() != null, 10000));
        Intent gateway = AppHost.lastStarted(banks);
        assertEquals(WebViewBankActivity.class.getName(), gateway.getComponent().getClassName());
        assertEquals(0, server().wallet.balance(phone), 0.001);

        Activity web = AppHost.start(gateway);
        // the bank confirms the payment to the wallet's server, then sends the page back with its transaction id
        assertTrue(server().wallet.payLastLoad(phone));
        WebView page = web.findViewById(R.id.webView);
        // Simulates the page coming back with a transaction id. The screen finishes on seeing it,
        // and the balance goes from 0 to 500.
        shadowOf(page).getWebViewClient().onPageStarted(page, "https://admin.pay.example/api/v4/load_fund/gateway?GatewayTxnId=1", null);
        assertTrue(web.isFinishing());
        assertEquals(500, server().wallet.balance(phone), 0.001);
    }

    /** A lone decimal point is no amount: tapping a bank asks for one. */
    @Test
    public void aLoneDecimalPointIsNoAmount() throws Exception {
        signInWithPin("Sita", "123456");
        Activity banks = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), BankListActivity.class)
                .putExtra("servicesId", server().wallet.serviceId("BRIBEVAN_WALLET")));
        View[] row = new View[1];
        assertTrue(waitFor(() -> (row[0] = bankRow(banks, "Global IME Bank")) != null, 10000));

        ((EditText) banks.findViewById(R.id.etLoadAmount)).setText(".");
        // Like an empty field, "." must give the same field error and start nothing.
        row[0].performClick();
        assertEquals("Enter amount!", String.valueOf(((EditText) banks.findViewById(R.id.etLoadAmount)).getError()));
    }

    @Test
    public void moneyIsWithdrawnToABankAccountWithTheCharge() throws Exception {
        String phone = signInWithPin("Mohan", "123456");
        server().wallet.deposit(phone, 1000);
        Activity withdraw = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), WithdrawPaymentActivity.class)
                .putExtra("serviceId", server().wallet.serviceId("KUMARI_WITHDRAW")).putExtra("serviceName", "KUMARI_WITHDRAW").putExtra("balance", "1000"));
        Spinner banks = withdraw.findViewById(R.id.spinnerBankOption);
        // Waits until the spinner holds its two entries loaded from the server.
        assertTrue(waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getCount() == 2, 10000));

        withdraw.findViewById(R.id.btnProceed).performClick();
        // Proceed with an empty amount sets a field error before any PIN is asked.
        assertNotNull("an empty amount is refused", ((EditText) withdraw.findViewById(R.id.et_amount)).getError());

        ((EditText) withdraw.findViewById(R.id.et_amount)).setText("300");
        ((EditText) withdraw.findViewById(R.id.et_username)).setText("0123456789");
        ((EditText) withdraw.findViewById(R.id.et_name)).setText("Mohan Karki");
        ((EditText) withdraw.findViewById(R.id.et_remarks)).setText("Savings");
        withdraw.findViewById(R.id.btnProceed).performClick();
        typePin("123456");
        // The account is validated before the charge, and this dialog must be confirmed for the
        // payment to go on.
        pressOk("Account validated successfully");
        // The payable amount is the typed amount plus the service charge: 300 + 10 = 310.0.
        assertEquals("310.0", ((TextView) withdraw.findViewById(R.id.et_payable_amount)).getText().toString());

        // The wallet must fall by the payable amount, from 1000 to 690, not by the 300 typed. On
        // failure the message reports the balance and the last toast.
        boolean paid = waitFor(() -> server().wallet.balance(phone) == 1000 - 310, 10000);
        assertTrue("balance " + server().wallet.balance(phone) + ", toast " + WalletSupport.lastToast(), paid);
    }
}
