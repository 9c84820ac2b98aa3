/*
 * Drives the wallet's bill-payment screens end to end under Robolectric against a test server.
 * Most tests sign in, fund the wallet on the server, and reach a biller's form through
 * openService, which taps a service row on a category screen. They then fill the form, press
 * Proceed (often twice: once to look the account up, once to pay), type the PIN and poll the
 * server until a balance, due or account amount changes. Bank-paid cases instead check that a web
 * page is started with a gateway path and that no money moved, and refusals check a toast and that
 * no next screen started. The last tests parse JSON with Gson into payment models without any
 * screen.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.walletnew.DirectInternetPaymentActivity;
import com.bribevan.nimbuzz.walletnew.MaxTvActivity;
import com.bribevan.nimbuzz.walletnew.PaymentActivity;
import com.bribevan.nimbuzz.walletnew.SubisuDetailpayment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Water, TV and internet bills, from the wallet's category screens: the biller looks the account up, the wallet pays it, the statement prints the receipt. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {

    /** Opens a category's services as the wallet's tiles do, taps the named service and returns the screen it opens. */
    private static Activity openService(Class<? extends Activity> categoryScreen, String slug, String name) throws Exception {
        // Starts the category screen with the extras a tile passes: the categoryId the test server
        // holds for the slug, a title and a balance string. Payments below are checked against
        // server().wallet.balance, not against this balance text.
        Activity services = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), categoryScreen)
                .putExtra("categoryId", server().wallet.categoryId(slug)).putExtra("title", "Payments").putExtra("balance", "5000"));
        // Rows appear only after the screen has loaded its services, so they are searched for by
        // polling rather than read at once.
        RecyclerView list = services.findViewById(R.id.recycler_view);
        // A one-element array lets the lambda below hand the found row back out, since a lambda
        // may only capture effectively final locals.
        View[] row = new View[1];
        // Polls for up to 10000 ms until a row with the given name is laid out. The name is also
        // the failure message, so a missing service is named in the report.
        assertTrue(name, waitFor(() -> (row[0] = rowNamed(list, name)) != null, 10000));
        // Under Robolectric the click records the started intent instead of opening a screen.
        // AppHost.lastStarted reads that intent back, and AppHost.start creates the screen it
        // names.
        row[0].performClick();
        Intent next = AppHost.lastStarted(services);
        assertNotNull(next);
        // The screen returned depends on the service tapped, so callers assert its class or cast
        // it to reach its binding.
        return AppHost.start(next);
    }

    /**
     * Scans only the children the RecyclerView has attached, so a row that is not laid out is not
     * found; returning null lets waitFor keep polling.
     */
    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.serviceName);
            // Spaces are stripped from both sides before comparing, so "A B" and "AB" match. Rows
            // without a serviceName label are skipped.
            if (label != null && label.getText().toString().replace(" ", "").equals(name.replace(" ", ""))) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void waterBillIsLookedUpAndPaid() throws Exception {
        // signInWithPin returns the phone number that the server's wallet is keyed by. The same
        // PIN is typed later to authorise each payment.
        String phone = signInWithPin("Sarita", "123456");
        // Funds the wallet on the server so that the 620 bill fits. The balance check below is
        // 1000 - 620 = 380.
        server().wallet.deposit(phone, 1000);
        Activity bill = openService(UtilityActivity.class, "UTILITY_PAYMENT", "Nepal Water Supply");
        // For this water biller, openService must land on the bill-detail screen itself, not on an
        // intermediate screen.
        assertEquals(NWSBillDetailActivity.class, bill.getClass());
        Spinner offices = bill.findViewById(R.id.spinnerOfficeCode);
        // Waits until both the office spinner holds two entries and the screen's bankId field is
        // set. Only then is the form fully loaded for the Proceed clicks below.
        assertTrue(waitFor(() -> offices.getAdapter() != null && offices.getAdapter().getCount() == 2
                && AppHost.held(bill, "bankId") != null, 10000));

        // Proceeding with an empty customer id must set an error on the field; the test relies on
        // this check happening before any lookup.
        bill.findViewById(R.id.btnProceed).performClick();
        assertNotNull("an empty customer id is refused", ((EditText) bill.findViewById(R.id.EditTextCustomerId)).getError());

        ((EditText) bill.findViewById(R.id.EditTextCustomerId)).setText("5501");
        bill.findViewById(R.id.btnProceed).performClick();
        // With a known id, the lookup answers by starting the confirm screen, which is then
        // created from the recorded intent.
        assertTrue(waitFor(() -> shadowOf(bill).peekNextStartedActivity() != null, 10000));
        Activity confirm = AppHost.start(AppHost.lastStarted(bill));
        // The account holder's name comes from the biller's lookup for customer 5501.
        assertEquals("Sita Sharma", text(confirm, R.id.name));

        confirm.findViewById(R.id.btnProceed).performClick();
        typePin("123456");
        // The server keys each due by a bar-joined string ending in the customer id. A due of zero
        // is the sign that the biller was paid.
        assertTrue(waitFor(() -> server().wallet.due("NWS|1101|5501") == 0, 10000));
        // The 0.001 delta absorbs floating-point rounding in the server balance: 1000 - 620 = 380.
        assertEquals(1000 - 620, server().wallet.balance(phone), 0.001);
        // The confirm screen finishes itself once the payment has gone through.
        assertTrue(waitFor(confirm::isFinishing, 10000));

        // the receipt: the payment on the statement, printed to a PDF
        Activity statement = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), TransactionHistoryWalletActivity.class));
        RecyclerView rows = statement.findViewById(R.id.recycler_view);
        // AppHost.laidOut makes the list lay out its rows so that getChildCount counts them. The
        // test expects exactly two entries for this fresh account and opens the top one.
        assertTrue(waitFor(() -> AppHost.laidOut(rows).getChildCount() == 2, 10000));
        rows.getChildAt(0).performClick();
        assertTrue(waitFor(() -> dialog() != null && dialog().findViewById(R.id.btnPrint) != null, 10000));
        // Printing saves a PDF and reports its path in a toast that starts with the fixed prefix.
        dialog().findViewById(R.id.btnPrint).performClick();
        assertTrue(waitFor(() -> lastToast() != null && lastToast().startsWith("Receipt saved to "), 10000));
        // The file path is everything in the toast after the prefix.
        java.io.File pdf = new java.io.File(lastToast().substring("Receipt saved to ".length()));
        // ISO-8859-1 maps each byte to one char, so the binary PDF decodes without errors and the
        // "%PDF" header check compares the first four bytes exactly.
        assertTrue(new String(java.nio.file.Files.readAllBytes(pdf.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    @Test
    public void aCustomerIdTheBillerDoesNotKnowIsRefusedOnTheSameScreen() throws Exception {
        signInWithPin("Tara", "123456");
        Activity bill = openService(UtilityActivity.class, "UTILITY_PAYMENT", "Upabhokta Samiti water");
        // The second water biller opens its own detail screen class, which the refusal below runs
        // on.
        assertEquals(NWSUSBillDetailActivity.class, bill.getClass());
        Spinner offices = bill.findViewById(R.id.spinnerOfficeCode);
        // Only the offices are awaited here, because the test never reaches payment.
        assertTrue(waitFor(() -> offices.getAdapter() != null && offices.getAdapter().getCount() == 2, 10000));

        ((EditText) bill.findViewById(R.id.EditTextCustomerId)).setText("0000");
        bill.findViewById(R.id.btnProceed).performClick();
        assertTrue(waitFor(() -> "No bill found for this customer.".equals(lastToast()), 10000));
        // The refusal keeps the user on the form: the toast shows and no confirm screen is
        // started.
        assertNull(shadowOf(bill).peekNextStartedActivity());
    }

    /** Upabhokta Samiti water: the confirm screen shows the due it then charges. */
    @Test
    public void anUpabhoktaWaterBillShowsTheDueItCharges() throws Exception {
        String phone = signInWithPin("Hari", "123456");
        server().wallet.deposit(phone, 1000);
        Activity bill = openService(UtilityActivity.class, "UTILITY_PAYMENT", "Upabhokta Samiti water");
        Spinner offices = bill.findViewById(R.id.spinnerOfficeCode);
        assertTrue(waitFor(() -> offices.getAdapter() != null && offices.getAdapter().getCount() == 2
                && AppHost.held(bill, "bankId") != null, 10000));
        // Picks the second office. The due key checked below differs from the first water test's
        // key in its middle part.
        offices.setSelection(1);
        ((EditText) bill.findViewById(R.id.EditTextCustomerId)).setText("3302");
        bill.findViewById(R.id.btnProceed).performClick();
        assertTrue(waitFor(() -> shadowOf(bill).peekNextStartedActivity() != null, 10000));
        Activity confirm = AppHost.start(AppHost.lastStarted(bill));
        // The due is shown with two decimals, and the same 300 is charged: 1000 - 300 = 700.
        assertEquals("300.00", text(confirm, R.id.dueAmount));

        confirm.findViewById(R.id.btnProceed).performClick();
        typePin("123456");
        assertTrue(waitFor(() -> server().wallet.due("UBSW|7001|3302") == 0, 10000));
        assertEquals(1000 - 300, server().wallet.balance(phone), 0.001);
    }

    @Test
    public void internetAccountIsRenewedWithAPlan() throws Exception {
        String phone = signInWithPin("Binod", "123456");
        server().wallet.deposit(phone, 2000);
        Activity vianet = openService(InternetBillsActivity.class, "INTERNET_BILLS", "Vianet");
        // The internet category opens a plan screen for this provider, where one Proceed button
        // serves both the lookup and the payment.
        assertEquals(VianetPaymentActivity.class, vianet.getClass());

        ((EditText) vianet.findViewById(R.id.et_customer_identity)).setText("vn1001");
        // The first Proceed looks the account up; the plan spinner becomes visible and gets its
        // adapter only after the lookup answers.
        vianet.findViewById(R.id.btnProceed).performClick();
        Spinner plans = vianet.findViewById(R.id.spinnerPackageOption);
        assertTrue(waitFor(() -> plans.getVisibility() == View.VISIBLE && plans.getAdapter() != null, 10000));
        // The name label carries a "Name: " prefix before the account holder's name.
        assertEquals("Name: Gita Rai", text(vianet, R.id.et_username));

        vianet.findViewById(R.id.btnProceed).performClick();
        typePin("123456");
        // The renewal plan costs 1200: 2000 - 1200 = 800. Polling the balance is the only success
        // signal this screen gives.
        assertTrue(waitFor(() -> server().wallet.balance(phone) == 2000 - 1200, 10000));
    }

    /** Paid by a bank instead: the bank's page opens, and nothing is taken from the wallet. */
    @Test
    public void aRenewalPaidByABankOpensTheBanksPage() throws Exception {
        String phone = signInWithPin("Sabina", "123456");
        server().wallet.deposit(phone, 2000);
        Activity vianet = openService(InternetBillsActivity.class, "INTERNET_BILLS", "Vianet");
        ((EditText) vianet.findViewById(R.id.et_customer_identity)).setText("vn1001");
        vianet.findViewById(R.id.btnProceed).performClick();
        Spinner plans = vianet.findViewById(R.id.spinnerPackageOption);
        assertTrue(waitFor(() -> plans.getVisibility() == View.VISIBLE && plans.getAdapter() != null, 10000));
        // Bank offers the banks the screen asked for when it opened (bankArrayList): tap it once they are in
        boolean banks = waitFor(() -> !((java.util.List<?>) AppHost.held(vianet, "bankArrayList")).isEmpty(), 10000);
        // If the banks never load, the failure message carries the button text and the last toast
        // to show how far the screen got.
        assertTrue("no banks yet; button " + text(vianet, R.id.btnProceed) + ", toast " + lastToast(), banks);
        // Switches the payment method to bank before confirming; the PIN is still asked for.
        vianet.findViewById(R.id.bankPay).performClick();
        vianet.findViewById(R.id.btnProceed).performClick();
        typePin("123456");
        assertTrue(waitFor(() -> shadowOf(vianet).peekNextStartedActivity() != null, 10000));
        Intent bank = AppHost.lastStarted(vianet);
        assertEquals(WebViewActivity.class.getName(), bank.getComponent().getClassName());
        // The web page's SERVICE_TYPE extra carries a URL whose path names the gateway of the bank
        // selected by default.
        assertTrue(bank.getStringExtra(WebViewActivity.SERVICE_TYPE).contains("/gateway/nic_asia"));
        // The wallet keeps all 2000, because the bank page, not the wallet, takes the payment.
        assertEquals(2000, server().wallet.balance(phone), 0.001);
    }

    /** Bank, then wallet, then bank again: the bank picked on the form is the one whose page opens. */
    @Test
    public void theBankPickedAfterSwitchingBackToBankIsTheOnePaidBy() throws Exception {
        signInWithPin("Sunita", "123456");
        Activity classic = openService(InternetBillsActivity.class, "INTERNET_BILLS", "Classic Tech");
        ((EditText) classic.findViewById(R.id.et_customer_identity)).setText("ct.user");
        classic.findViewById(R.id.btnProceed).performClick();
        Spinner plans = classic.findViewById(R.id.spinnerPackageOption);
        assertTrue(waitFor(() -> plans.getVisibility() == View.VISIBLE && plans.getAdapter() != null, 10000));
        assertTrue(waitFor(() -> !((java.util.List<?>) AppHost.held(classic, "bankArrayList")).isEmpty(), 10000));
        // Toggles bank, wallet, then bank again. This checks that switching back keeps the bank
        // spinner tied to the form's selection.
        classic.findViewById(R.id.bankPay).performClick();
        classic.findViewById(R.id.walletPay).performClick();
        classic.findViewById(R.id.bankPay).performClick();
        // the first bank spinner on the form: Global IME Bank
        ((Spinner) classic.findViewById(R.id.paymentEntryView).findViewById(R.id.spinnerValue)).setSelection(1);
        classic.findViewById(R.id.btnProceed).performClick();
        typePin("123456");
        assertTrue(waitFor(() -> shadowOf(classic).peekNextStartedActivity() != null, 10000));
        // The gateway path must be that of the bank at spinner index 1, not the default one.
        assertTrue(AppHost.lastStarted(classic).getStringExtra(WebViewActivity.SERVICE_TYPE).contains("/gateway/global_ime"));
    }

    /** Bank chosen before the account is looked up: confirming does not crash the screen nor take from the wallet. */
    @Test
    public void bankChosenBeforeTheLookupDoesNotCrashOnConfirm() throws Exception {
        String phone = signInWithPin("Rupa", "123456");
        server().wallet.deposit(phone, 2000);
        Activity classic = openService(InternetBillsActivity.class, "INTERNET_BILLS", "Classic Tech");
        // Bank is chosen before the lookup and before any renewal plan exists.
        classic.findViewById(R.id.bankPay).performClick();
        ((EditText) classic.findViewById(R.id.et_customer_identity)).setText("ct.user");
        classic.findViewById(R.id.btnProceed).performClick();
        Spinner plans = classic.findViewById(R.id.spinnerPackageOption);
        assertTrue(waitFor(() -> plans.getVisibility() == View.VISIBLE && plans.getAdapter() != null, 10000));
        // Confirms once the plans are in. The screen must survive with the bank mode set before
        // the lookup.
        classic.findViewById(R.id.btnProceed).performClick();
        typePin("123456");
        // The condition never holds, so the wait runs its full 800 ms. This gives a late bank page
        // or charge time to appear before the two checks below.
        waitFor(() -> false, 800);
        assertNull(shadowOf(classic).peekNextStartedActivity());
        // No bank page was started and the wallet still holds 2000.
        assertEquals(2000, server().wallet.balance(phone), 0.001);
    }

    /** Government services' CIT: the billers load, the charge is quoted, then amount and charge are paid. */
    @Test
    public void aCitDepositPaysTheQuotedCharge() throws Exception {
        String phone = signInWithPin("Bimala", "123456");
        server().wallet.deposit(phone, 1000);
        // The government-services category still opens through UtilityActivity; only the category
        // slug differs.
        Activity cit = openService(UtilityActivity.class, "GOVERNMENT_SERVICES", "Citizen Investment Trust");
        Spinner billers = cit.findViewById(R.id.spinnerBroker);
        // The billers list holds two entries once loaded, and the form is filled only after that.
        assertTrue(waitFor(() -> billers.getAdapter() != null && billers.getAdapter().getCount() == 2, 10000));
        ((EditText) cit.findViewById(R.id.CITUserName_et)).setText("Bimala Rai");
        ((EditText) cit.findViewById(R.id.citNumber_et)).setText("55001");
        ((EditText) cit.findViewById(R.id.amount_et)).setText("500");
        // The first Proceed asks the server for the service charge and writes it into the charge
        // field; the second Proceed pays.
        cit.findViewById(R.id.btnProceed).performClick();
        assertTrue(waitFor(() -> "10".equals(text(cit, R.id.service_charges_et)), 10000));
        cit.findViewById(R.id.btnProceed).performClick();
        typePin("123456");
        // Amount plus quoted charge is taken: 500 + 10 = 510, and 1000 - 510 = 490.
        assertTrue(waitFor(() -> server().wallet.balance(phone) == 490, 10000));
    }

    /** DishHome: the box is looked up once the PIN is typed, then topped up with the amount picked. */
    @Test
    public void aDishHomeBoxIsToppedUp() throws Exception {
        String phone = signInWithPin("Kamala", "123456");
        server().wallet.deposit(phone, 2000);
        // Seeds the box account on the second server fake with a balance of 100, which the top-up
        // adds to.
        server().walletNew.addAccount("DISHHOME", "5550001111", "Kamala Rai", 100);
        Activity dish = openService(UtilityActivity.class, "UTILITY_PAYMENT", "DishHome");
        ((EditText) dish.findViewById(R.id.et_customer_identity)).setText("5550001111");
        Spinner amounts = dish.findViewById(R.id.paymentOptionView).findViewById(R.id.spinnerValue);
        // Spinner index 3 is the entry that becomes an amount of "1000", as the wait below checks.
        amounts.setSelection(3);
        // the screen takes the amount it pays (its field amount) when the spinner reports the pick
        boolean picked = waitFor(() -> "1000".equals(AppHost.held(dish, "amount")), 10000);
        // On failure, the message shows both the screen's held amount and the spinner's item, to
        // tell a wrong pick from a missed callback.
        assertTrue("amount " + AppHost.held(dish, "amount") + ", spinner " + amounts.getSelectedItem(), picked);
        dish.findViewById(R.id.btnProceed).performClick();
        typePin("123456");
        // the server takes the money from the wallet, then tops up the box: wait for the later of the two
        assertTrue(waitFor(() -> server().walletNew.accountAmount("DISHHOME", "5550001111") == 1100, 10000));
        // 2000 - 1000 = 1000 left in the wallet. The box itself went from 100 to 1100.
        assertEquals(1000, server().wallet.balance(phone), 0.001);
    }

    /** Max TV: the bill the lookup shows is what is paid, and it is then cleared. */
    /** DishHome paid by a bank: the bank's page opens, and neither the wallet nor the box is touched yet. */
    @Test
    public void aDishHomeTopUpPaidByABankOpensTheBanksPage() throws Exception {
        String phone = signInWithPin("Kopila", "123456");
        server().wallet.deposit(phone, 2000);
        server().walletNew.addAccount("DISHHOME", "5550002222", "Kopila Rai", 100);
        Activity dish = openService(UtilityActivity.class, "UTILITY_PAYMENT", "DishHome");
        ((EditText) dish.findViewById(R.id.et_customer_identity)).setText("5550002222");
        Spinner amounts = dish.findViewById(R.id.paymentOptionView).findViewById(R.id.spinnerValue);
        amounts.setSelection(3);
        // Like the wallet case, this waits for the picked amount to reach the screen's amount
        // field before paying.
        assertTrue(waitFor(() -> "1000".equals(AppHost.held(dish, "amount")), 10000));
        // Banks must have loaded before bankPay is tapped, or there is no bank to pay by.
        assertTrue(waitFor(() -> !((java.util.List<?>) AppHost.held(dish, "bankArrayList")).isEmpty(), 10000));
        dish.findViewById(R.id.bankPay).performClick();
        dish.findViewById(R.id.btnProceed).performClick();
        typePin("123456");
        assertTrue(waitFor(() -> shadowOf(dish).peekNextStartedActivity() != null, 10000));
        Intent bank = AppHost.lastStarted(dish);
        assertEquals(WebViewActivity.class.getName(), bank.getComponent().getClassName());
        assertTrue(bank.getStringExtra(WebViewActivity.SERVICE_TYPE).contains("/gateway/nic_asia"));
        assertEquals(2000, server().wallet.balance(phone), 0.001);
        // The box keeps its 100 and the wallet its 2000, since nothing is paid until the bank page
        // completes.
        assertEquals(100, server().walletNew.accountAmount("DISHHOME", "5550002222"), 0.001);
    }
    @Test
    public void aMaxTvBillIsLookedUpAndPaid() throws Exception {
        String phone = signInWithPin("Laxmi", "123456");
        server().wallet.deposit(phone, 2000);
        // Seeds a TV account with a due of 1100. Paying the looked-up bill clears it to 0 and
        // leaves 2000 - 1100 = 900.
        server().walletNew.addAccount("MAXTV", "9805550000", "Laxmi Gurung", 1100);
        MaxTvActivity tv = (MaxTvActivity) openService(UtilityActivity.class, "UTILITY_PAYMENT", "Max TV");
        // This screen is driven through its view binding fields rather than findViewById.
        tv.binding.customerId.enterText.setText("9805550000");
        tv.binding.btnProceed.performClick();
        // The button text turning to "Pay Now" marks the end of the lookup. contentEquals is used
        // because getText returns a CharSequence, not a String.
        assertTrue(waitFor(() -> "Pay Now".contentEquals(tv.binding.btnProceed.getText()), 10000));
        tv.binding.btnProceed.performClick();
        typePin("123456");
        assertTrue(waitFor(() -> server().walletNew.accountAmount("MAXTV", "9805550000") == 0, 10000));
        assertEquals(900, server().wallet.balance(phone), 0.001);
    }

    /** Prabhu TV: the box found by its CAS id is topped up with the amount typed. */
    @Test
    public void aPrabhuTvBoxIsToppedUpWithTheAmountTyped() throws Exception {
        String phone = signInWithPin("Manoj", "123456");
        server().wallet.deposit(phone, 1000);
        // The box starts at 150. Topping it up by the 300 typed gives 450 and leaves 1000 - 300 =
        // 700 in the wallet.
        server().walletNew.addAccount("PRABHU_TV", "8005550000", "Manoj Shah", 150);
        PaymentActivity tv = (PaymentActivity) openService(UtilityActivity.class, "UTILITY_PAYMENT", "Prabhu TV");
        tv.binding.customerId.enterText.setText("8005550000");
        tv.binding.btnProceed.performClick();
        assertTrue(waitFor(() -> "Pay Now".contentEquals(tv.binding.btnProceed.getText()), 10000));
        // The amount is typed only after the lookup has finished and the button reads "Pay Now".
        tv.binding.amountId.enterText.setText("300");
        tv.binding.btnProceed.performClick();
        typePin("123456");
        assertTrue(waitFor(() -> server().walletNew.accountAmount("PRABHU_TV", "8005550000") == 450, 10000));
        assertEquals(700, server().wallet.balance(phone), 0.001);
    }

    /** ArrowNet: the account's plans come with the lookup; the first plan's price is paid. */
    @Test
    public void anArrowNetAccountIsRenewedWithAPlan() throws Exception {
        String phone = signInWithPin("Nirmala", "123456");
        server().wallet.deposit(phone, 2000);
        // The account starts at 0. The plan price filled in by the lookup is what gets charged.
        server().walletNew.addAccount("ARROWNET", "nirmala.an", "Nirmala Joshi", 0);
        PaymentActivity arrow = (PaymentActivity) openService(InternetBillsActivity.class, "INTERNET_BILLS", "ArrowNet");
        arrow.binding.customerId.enterText.setText("nirmala.an");
        arrow.binding.btnProceed.performClick();
        assertTrue(waitFor(() -> "Pay Now".contentEquals(arrow.binding.btnProceed.getText()), 10000));
        // The price is shown as a double's text, "1200.0". Paying it leaves 2000 - 1200 = 800.
        assertEquals("1200.0", arrow.binding.amountId.enterText.getText().toString());
        arrow.binding.btnProceed.performClick();
        typePin("123456");
        assertTrue(waitFor(() -> server().wallet.balance(phone) == 800, 10000));
    }

    /** Subisu: the lookup fills the internet package and its price, which is paid. */
    @Test
    public void aSubisuInternetPackageIsPaid() throws Exception {
        String phone = signInWithPin("Om", "123456");
        server().wallet.deposit(phone, 2000);
        // The lookup fills in a package priced 1500.0, so the wallet ends at 2000 - 1500 = 500.
        server().walletNew.addAccount("SUBISU", "om.subisu", "Om Basnet", 0);
        SubisuDetailpayment subisu = (SubisuDetailpayment) openService(InternetBillsActivity.class, "INTERNET_BILLS", "Subisu");
        subisu.binding.formContainer.customIdentity.enterText.setText("om.subisu");
        subisu.binding.btnProceed.performClick();
        // Filling the due field with the package price is the sign that the lookup is done.
        assertTrue(waitFor(() -> "1500.0".equals(subisu.binding.formContainer.dueAmount.enterText.getText().toString()), 10000));
        subisu.binding.btnProceed.performClick();
        typePin("123456");
        assertTrue(waitFor(() -> server().wallet.balance(phone) == 500, 10000));
    }

    @Test
    public void aSubisuUserTheProviderDoesNotKnowIsRefusedOnTheSameScreen() throws Exception {
        signInWithPin("Pabitra", "123456");
        SubisuDetailpayment subisu = (SubisuDetailpayment) openService(InternetBillsActivity.class, "INTERNET_BILLS", "Subisu");
        subisu.binding.formContainer.customIdentity.enterText.setText("nobody.here");
        subisu.binding.btnProceed.performClick();
        // The refusal toast names the user id that was typed.
        assertTrue(waitFor(() -> "No account found for nobody.here.".equals(lastToast()), 10000));
        // The button stays at "Proceed", so the screen has not moved on to payment.
        assertEquals("Proceed", subisu.binding.btnProceed.getText().toString());
    }

    /** NT FTTH internet: the number and the amount typed are paid from the wallet. */
    @Test
    public void anNtInternetBillIsPaid() throws Exception {
        String phone = signInWithPin("Ramesh", "123456");
        server().wallet.deposit(phone, 2000);
        // This provider needs no lookup: number and amount are typed and paid in one Proceed.
        DirectInternetPaymentActivity nt = (DirectInternetPaymentActivity) openService(InternetBillsActivity.class, "INTERNET_BILLS", "NT FTTH internet");
        nt.binding.numberID.enterText.setText("014123456");
        nt.binding.amountTV.enterText.setText("1000");
        nt.binding.btnProceed.performClick();
        typePin("123456");
        // 2000 - 1000 typed = 1000 left.
        assertTrue(waitFor(() -> server().wallet.balance(phone) == 1000, 10000));
    }

    /** An ArrowNet lookup with a bill amount still travels between screens as a Serializable extra. */
    @Test
    public void anArrowNetLookupWithABillAmountSerializes() throws Exception {
        // Gson builds the lookup model from JSON with a fractional BillAmount and an empty plan
        // list.
        com.bribevan.nimbuzz.walletnew.model.arrownet.ArrownetModel model = new com.google.gson.Gson().fromJson(
                "{\"Code\":\"000\",\"CustomerName\":\"Nirmala Joshi\",\"BillAmount\":350.5,\"RenewalPlans\":[]}",
                com.bribevan.nimbuzz.walletnew.model.arrownet.ArrownetModel.class);
        // writeObject throws NotSerializableException if anything reachable from the model is not
        // Serializable, which fails the test. The bytes themselves are discarded.
        new java.io.ObjectOutputStream(new java.io.ByteArrayOutputStream()).writeObject(model);
        // The bill amount must keep its fraction, 350.5, after parsing.
        assertEquals("350.5", String.valueOf(model.getBillAmount()));
    }

    /** A Max TV payment answer whose source location has fractional coordinates is read whole. */
    @Test
    public void aMaxTvPaymentAnswerWithFractionalCoordinatesParses() {
        // The anonymous TypeToken subclass captures the full generic type, so Gson builds the
        // nested completed-payment data and not a bare map.
        com.bribevan.nimbuzz.walletnew.model.maxtvpayment.BasePayment<com.bribevan.nimbuzz.walletnew.model.maxtvpayment.MaxTvPaymentCompleted> paid =
                new com.google.gson.Gson().fromJson("{\"status\":1,\"message\":\"Paid.\",\"data\":{\"status\":\"success\","
                        + "\"source\":{\"ip\":\"27.34.1.1\",\"location\":{\"country\":\"NP\",\"ll\":[27.7172,85.324]}}}}",
                        new com.google.gson.reflect.TypeToken<com.bribevan.nimbuzz.walletnew.model.maxtvpayment.BasePayment<
                                com.bribevan.nimbuzz.walletnew.model.maxtvpayment.MaxTvPaymentCompleted>>() {}.getType());
        // The coordinates are fractional numbers; the expected text is the list form of both
        // values, kept whole.
        assertEquals("[27.7172, 85.324]", String.valueOf(paid.getData().getSource().getLocation().getLl()));
    }

    /** NT FTTH internet with a promo code taken on the screen: its discount is not charged. */
    @Test
    public void anNtInternetBillIsPaidLessItsPromoCode() throws Exception {
        String phone = signInWithPin("Kamala", "123456");
        server().wallet.deposit(phone, 2000);
        // Registers a flat promo worth 100 for this service on the nimbucks fake.
        server().nimbucks.addPromoCode("NTFTTH100", "NT_FTTH_INTERNET", "flat", 100, 1);
        DirectInternetPaymentActivity nt = (DirectInternetPaymentActivity) openService(InternetBillsActivity.class, "INTERNET_BILLS", "NT FTTH internet");
        nt.binding.numberID.enterText.setText("014123456");
        nt.binding.amountTV.enterText.setText("1000");
        // Tapping the promo link opens a dialog; the code typed there is confirmed with its
        // button.
        nt.binding.promoLayout.haveAPromoCode.performClick();
        ((EditText) dialog().findViewById(R.id.enter_text)).setText("NTFTTH100");
        dialog().findViewById(R.id.confirm_btn).performClick();
        // The coupon detail becoming visible shows the code was accepted before paying.
        assertTrue(waitFor(() -> nt.binding.promoLayout.couponDetailLayout.getVisibility() == View.VISIBLE, 10000));
        nt.binding.btnProceed.performClick();
        typePin("123456");
        // 1000 typed less the 100 promo is charged: 2000 - 900 = 1100.
        assertTrue(waitFor(() -> server().wallet.balance(phone) == 1100, 10000));
    }

    /** WorldLink: the account is looked up and renewed from the wallet with its first plan. */
    @Test
    public void aWorldLinkAccountIsRenewedWithAPlan() throws Exception {
        String phone = signInWithPin("Pramod", "123456");
        server().wallet.deposit(phone, 2000);
        WorldLinkPaymentActivity wl = (WorldLinkPaymentActivity) openService(InternetBillsActivity.class, "INTERNET_BILLS", "WorldLink");
        // This screen's binding exposes the customer identity field directly, not through a nested
        // input view.
        wl.binding.etCustomerIdentity.setText("wl.user");
        wl.binding.btnProceed.performClick();
        // As with the other plan screens, the plans appear only after the lookup started by the
        // first Proceed.
        assertTrue(waitFor(() -> wl.binding.spinnerPackageOption.getVisibility() == View.VISIBLE && wl.binding.spinnerPackageOption.getAdapter() != null, 10000));
        wl.binding.btnProceed.performClick();
        typePin("123456");
        // The first plan costs 1200: 2000 - 1200 = 800.
        assertTrue(waitFor(() -> server().wallet.balance(phone) == 2000 - 1200, 10000));
    }

    /** A WorldLink renewal with a promo code taken on the screen: its discount is not charged. */
    @Test
    public void aWorldLinkRenewalIsPaidLessItsPromoCode() throws Exception {
        String phone = signInWithPin("Nabin", "123456");
        server().wallet.deposit(phone, 2000);
        // A flat promo worth 100, tied to this provider's service code.
        server().nimbucks.addPromoCode("WLINK100", "WORLDLINK", "flat", 100, 1);
        WorldLinkPaymentActivity wl = (WorldLinkPaymentActivity) openService(InternetBillsActivity.class, "INTERNET_BILLS", "WorldLink");
        wl.binding.etCustomerIdentity.setText("wl.user");
        wl.binding.btnProceed.performClick();
        assertTrue(waitFor(() -> wl.binding.spinnerPackageOption.getVisibility() == View.VISIBLE && wl.binding.spinnerPackageOption.getAdapter() != null, 10000));
        // The promo is entered after the lookup, once a plan price exists to discount.
        wl.binding.promoLayout.haveAPromoCode.performClick();
        ((EditText) dialog().findViewById(R.id.enter_text)).setText("WLINK100");
        dialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(waitFor(() -> wl.binding.promoLayout.couponDetailLayout.getVisibility() == View.VISIBLE, 10000));
        wl.binding.btnProceed.performClick();
        typePin("123456");
        // The 1200 plan less the 100 promo is charged: 2000 - 1100 = 900.
        assertTrue(waitFor(() -> server().wallet.balance(phone) == 2000 - 1100, 10000));
    }
}
