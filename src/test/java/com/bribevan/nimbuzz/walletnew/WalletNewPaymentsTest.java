/*
 * Robolectric tests that pay from the new wallet's screens against the shared stub server and
 * check the stub's balances after the PIN is typed. A `WalletUser` is signed in with a starting
 * balance. The test seeds the thing to pay: a fine, a policy, a vendor, or a card issuer list
 * switched off. Each helper opens the screen the way its parent screen would, through a list item,
 * an intent with extras or a scanned QR result. Refusal tests check the shown error and that the
 * balance did not move.
 */
package com.bribevan.nimbuzz.walletnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VendorPaymentFragment;
import com.bribevan.nimbuzz.wallet.UtilityActivity;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Paying from the new wallet: a traffic fine (utility service), an insurance premium, a data package kept as a favourite and a vendor's QR code. */
@RunWith(RobolectricTestRunner.class)
public class WalletNewPaymentsTest {

    /**
     * The stub server shared through `AppHost`; tests seed fines, policies and vendors on its
     * `walletNew` part and read balances back from it.
     */
    private final StubServer server = AppHost.server();
    /**
     * Used only as the context for the intents the tests build.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The fine screen as the government services' list (UtilityActivity) opens it for its TRAFFICFINE service. */
    private TrafficFineActivity openFine(String chitNumber) throws Exception {
        // Opened with the government services' category id from the server, so the list holds that
        // category's services.
        UtilityActivity services = (UtilityActivity) AppHost.start(new Intent(app, UtilityActivity.class)
                .putExtra("categoryId", server.wallet.categoryId("GOVERNMENT_SERVICES")).putExtra("title", "Government services").putExtra("balance", "0"));
        RecyclerView list = services.findViewById(R.id.recycler_view);
        // `laidOut` is applied to the list before searching it for the service's row text.
        assertTrue(AppHost.waitFor(() -> AppHost.showsText(AppHost.laidOut(list), "Traffic fine"), 5000));
        // Clicks each child showing the service's text; the row's click starts the fine screen,
        // launched on the next line.
        for (int i = 0; i < list.getChildCount(); i++) if (AppHost.showsText(list.getChildAt(i), "Traffic fine")) list.getChildAt(i).performClick();
        TrafficFineActivity fine = (TrafficFineActivity) AppHost.start(AppHost.lastStarted(services));
        // The chit number is set before the third child of the binding's root is clicked to look
        // the fine up.
        fine.chitNumber.setText(chitNumber);
        ((ViewGroup) fine.binding.getRoot()).getChildAt(2).performClick();
        return fine;
    }

    /** Looks the fine up, opens its detail and pays it with the PIN. */
    private void payFine(String chitNumber) throws Exception {
        // The lookup is already sent when this returns; the detail screen is only started if the
        // fine is found.
        TrafficFineActivity fine = openFine(chitNumber);
        assertTrue(AppHost.waitFor(() -> shadowOf(fine).peekNextStartedActivity() != null, 5000));
        Intent detail = AppHost.lastStarted(fine);
        assertEquals(TraficDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Seeded as 500 and 10, the fine's total is passed on as "510".
        assertEquals("510", detail.getStringExtra("totalAmount"));
        TraficDetailsActivity pay = (TraficDetailsActivity) AppHost.start(detail);
        // The second proceed button on the detail screen pays, and the PIN follows.
        pay.findViewById(R.id.btnProceed2).performClick();
        WalletUser.typePin(WalletUser.PIN);
    }

    @Test
    public void aTrafficFineIsLookedUpAndPaid() throws Exception {
        WalletUser user = WalletUser.signIn(server, 1000);
        // The fine is seeded with the chit number that `payFine` types.
        server.walletNew.addFine("CH-77", "Ram Thapa", 500, 10);
        payFine("CH-77");
        // Paying the 510 total from 1000 leaves 490.
        assertTrue(AppHost.waitFor(() -> server.walletNew.balance(user.phone) == 490.0, 5000));
    }

    @Test
    public void aFineLargerThanTheBalanceIsNotPaid() throws Exception {
        WalletUser user = WalletUser.signIn(server, 100);
        // The 510 total exceeds the balance of 100.
        server.walletNew.addFine("CH-78", "Sita Rai", 500, 10);
        payFine("CH-78");
        // the server's refusal, as the screen shows it
        if (!AppHost.waitFor(() -> AppHost.toastText().startsWith("Insufficient balance"), 10000))
            throw new AssertionError("no refusal shown; toast: " + AppHost.toastText());
        // The refusal must leave the 100 untouched.
        assertEquals(100.0, server.walletNew.balance(user.phone), 0);
    }

    @Test
    public void anEmptyChitNumberIsNotLookedUp() throws Exception {
        WalletUser.signIn(server, 100);
        // A single space counts as empty: the lookup must set an error instead of being sent.
        TrafficFineActivity fine = openFine(" ");
        assertNotNull(fine.chitNumber.getError());
        // This only waits 500 ms, so a lookup sent by mistake would have time to start the detail
        // screen.
        AppHost.waitFor(() -> false, 500);
        // No started intent means the detail screen was never opened.
        assertNull(AppHost.lastStarted(fine));
    }

    /** The insurance category's service list (InsuranceActivity), then the service's payment screen. */
    private PaymentDetailsActivity openInsurance() throws Exception {
        String category = server.wallet.categoryId("INSURANCE");
        // The category id comes from the server, and the balance covers the 300 premium.
        InsuranceActivity list = (InsuranceActivity) AppHost.start(new Intent(app, InsuranceActivity.class)
                .putExtra("categoryId", category).putExtra("balance", "1000.0"));
        // The category holds one service, so index 0 is the insurance service.
        assertTrue(AppHost.waitFor(() -> list.getServicesArrayList().size() == 1, 5000));
        // Called directly with a null view, as if its row had been tapped.
        list.onItemClickListner(0, null);
        return (PaymentDetailsActivity) AppHost.start(AppHost.lastStarted(list));
    }

    private static EditText lastInput(PaymentDetailsActivity pay) {
        ViewGroup fields = pay.binding.detailsLayout;
        // The details layout holds the input fields as children; its last child is the policy
        // number field.
        return (EditText) fields.getChildAt(fields.getChildCount() - 1);
    }

    @Test
    public void anInsurancePremiumIsLookedUpAndPaid() throws Exception {
        WalletUser user = WalletUser.signIn(server, 1000);
        server.walletNew.addPolicy("P-100", "Ram Thapa", 300);
        PaymentDetailsActivity pay = openInsurance();
        lastInput(pay).setText("P-100");
        // The first click looks the policy up; the button text then becomes the amount to pay.
        pay.binding.btnProceed.performClick();
        // "Pay Rs. 300" shows the lookup found the seeded premium.
        assertTrue(AppHost.waitFor(() -> pay.binding.btnProceed.getText().toString().equals("Pay Rs. 300"), 5000));
        // The second click pays, and the PIN follows.
        pay.binding.btnProceed.performClick();
        WalletUser.typePin(WalletUser.PIN);
        // A premium of 300 from 1000 leaves 700.
        assertTrue(AppHost.waitFor(() -> server.walletNew.balance(user.phone) == 700.0, 5000));
    }

    @Test
    public void anEmptyPolicyNumberIsNotLookedUp() throws Exception {
        WalletUser.signIn(server, 1000);
        PaymentDetailsActivity pay = openInsurance();
        // With the policy field empty, proceed must set an error on it instead of looking up.
        pay.binding.btnProceed.performClick();
        assertNotNull(lastInput(pay).getError());
        AppHost.waitFor(() -> false, 500);
        // After 500 ms the button must not show an amount, so no lookup was answered.
        assertFalse(pay.binding.btnProceed.getText().toString().startsWith("Pay Rs."));
    }

    /** The data packages tile's screen, as the wallet tab opens it with its category. */
    private DataPackagesActivity openDataPackages() throws Exception {
        // The extras are the ones the wallet tab passes, with the data packages category id as
        // `serviceId`.
        return (DataPackagesActivity) AppHost.start(new Intent(app, DataPackagesActivity.class)
                .putExtra("serviceId", server.wallet.categoryId("DATA_PACKAGES")).putExtra("serviceName", "Data packages")
                .putExtra("serviceIcon", "data_packages.png").putExtra("balance", "1000"));
    }

    @Test
    public void aDataPackageIsBoughtAndKeptAsAFavourite() throws Exception {
        WalletUser user = WalletUser.signIn(server, 1000);
        DataPackagesActivity data = openDataPackages();
        // The customer number is typed into the customer id field's inner text.
        data.binding.customerId.enterText.setText("9841234567");
        // The package amount fills in by itself as "200.0" once the number is typed.
        assertTrue(AppHost.waitFor(() -> "200.0".equals(data.binding.amountId.enterText.getText().toString()), 5000));
        data.binding.btnProceed.performClick();
        WalletUser.typePin(WalletUser.PIN);
        // A 200 package from 1000 leaves 800.
        assertTrue(AppHost.waitFor(() -> server.walletNew.balance(user.phone) == 800.0, 5000));
        // the answer's dialog: Save keeps the payment as a favourite of the data packages
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rightButton) != null, 5000));
        // The right button saves the payment as a favourite; the screen then closes.
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
        assertTrue(AppHost.waitFor(data::isFinishing, 5000));
        DataPackagesActivity again = openDataPackages();
        // Reopening the screen must list the one saved item.
        assertTrue(AppHost.waitFor(() -> again.getSavedItemArrayList().size() == 1, 5000));
    }

    /** Scans a vendor's static QR code on the wallet's scanner; the payment sheet opens on it. */
    private VendorPaymentFragment scanVendor(QRScannerActivity scanner, String vendorId) {
        // The scanned text carries the vendor id as `r`, the QR type as `t` and the intent type as
        // `i`, with `t` placed before `i` here.
        scanner.handleResult(new Result("https://vendor-qr.example/#/pay/?r=" + vendorId + "&t=STATIC_QR&i=STATIC", null, null, null));
        // The payment sheet appears as the fragment in the scanner's container.
        assertTrue(AppHost.waitFor(() -> scanner.getSupportFragmentManager().findFragmentById(R.id.frlContainer) != null, 5000));
        Fragment sheet = scanner.getSupportFragmentManager().findFragmentById(R.id.frlContainer);
        return (VendorPaymentFragment) sheet;
    }

    @Test
    public void aVendorQrIsPaidLessTheDiscount() throws Exception {
        WalletUser user = WalletUser.signIn(server, 500);
        // The vendor is created with a discount of 10 and its id returned.
        String vendor = server.walletNew.addVendor("Himal Cafe", 10);
        QRScannerActivity scanner = (QRScannerActivity) AppHost.start(new Intent(app, QRScannerActivity.class));
        VendorPaymentFragment sheet = scanVendor(scanner, vendor);
        // The sheet shows the vendor's name, fetched from its scanned id.
        assertEquals("Himal Cafe", ((TextView) sheet.getView().findViewById(R.id.edtPayingName)).getText().toString());
        ((TextView) sheet.getView().findViewById(R.id.txvAmountToPay)).setText("200");
        ((TextView) sheet.getView().findViewById(R.id.txvPurposeName)).setText("Lunch");
        // Called directly with `true`, as the sheet's slide completing would, with the amount and
        // purpose already set.
        sheet.onButtonStateChange(true);
        WalletUser.typePin(WalletUser.PIN);
        // 200 less a 10 percent discount is 180; 500 less 180 leaves 320.
        assertTrue(AppHost.waitFor(() -> server.walletNew.balance(user.phone) == 320.0, 5000));
    }

    /** A vendor's code may carry its type last, with no "&" after it: the sheet still opens on the vendor. */
    @Test
    public void aVendorQrWithItsTypeLastOpensTheSheet() throws Exception {
        WalletUser.signIn(server, 500);
        String vendor = server.walletNew.addVendor("Himal Cafe", 10);
        QRScannerActivity scanner = (QRScannerActivity) AppHost.start(new Intent(app, QRScannerActivity.class));
        // Here `t` is the last parameter with no "&" after it; the vendor must still be read.
        scanner.handleResult(new Result("https://vendor-qr.example/#/pay/?r=" + vendor + "&i=STATIC&t=STATIC_QR", null, null, null));
        assertTrue(AppHost.waitFor(() -> scanner.getSupportFragmentManager().findFragmentById(R.id.frlContainer) != null, 5000));
        Fragment sheet = scanner.getSupportFragmentManager().findFragmentById(R.id.frlContainer);
        assertEquals("Himal Cafe", ((TextView) sheet.getView().findViewById(R.id.edtPayingName)).getText().toString());
    }

    @Test
    public void aVendorQrLinkOnHomeIsPaidLessTheDiscount() throws Exception {
        WalletUser user = WalletUser.signIn(server, 500);
        String vendor = server.walletNew.addVendor("Himal Cafe", 10);
        // Home receives the vendor reference and both types as intent extras instead of a scanned
        // text.
        HomeActivity home = (HomeActivity) AppHost.start(new Intent(app, HomeActivity.class)
                .putExtra("VENDOR_REF", vendor).putExtra("QR_TYPE", "STATIC_QR").putExtra("INTENT_TYPE", "STATIC"));
        // Waits for a `VendorPaymentFragment` whose view exists and shows the vendor's name.
        assertTrue(AppHost.waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VendorPaymentFragment && f.getView() != null
                && "Himal Cafe".equals(((TextView) f.getView().findViewById(R.id.edtPayingName)).getText().toString())), 5000));
        VendorPaymentFragment sheet = (VendorPaymentFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VendorPaymentFragment).findFirst().get();
        ((TextView) sheet.getView().findViewById(R.id.txvAmountToPay)).setText("200");
        ((TextView) sheet.getView().findViewById(R.id.txvPurposeName)).setText("Lunch");
        sheet.onButtonStateChange(true);
        WalletUser.typePin(WalletUser.PIN);
        // Same arithmetic as the scanned payment: 180 paid, 320 left.
        assertTrue(AppHost.waitFor(() -> server.walletNew.balance(user.phone) == 320.0, 5000));
    }

    @Test
    public void aVendorPaymentNeedsAPurpose() throws Exception {
        WalletUser user = WalletUser.signIn(server, 500);
        // A discount of 0 keeps the amount plain; only the missing purpose should stop the
        // payment.
        String vendor = server.walletNew.addVendor("Tea Shop", 0);
        QRScannerActivity scanner = (QRScannerActivity) AppHost.start(new Intent(app, QRScannerActivity.class));
        VendorPaymentFragment sheet = scanVendor(scanner, vendor);
        ((TextView) sheet.getView().findViewById(R.id.txvAmountToPay)).setText("50");
        sheet.onButtonStateChange(true);
        // The empty purpose field gets an error instead of the PIN being asked for.
        assertNotNull(((TextView) sheet.getView().findViewById(R.id.txvPurposeName)).getError());
        AppHost.waitFor(() -> false, 500);
        // After 500 ms the balance must still be the full 500.
        assertEquals(500.0, server.walletNew.balance(user.phone), 0);
    }

    @Test
    public void aTopUpAmountThatIsNoNumberIsRefused() throws Exception {
        WalletUser.signIn(server, 1000);
        TopupActivity topup = (TopupActivity) AppHost.start(new Intent(app, TopupActivity.class).putExtra("balance", "1000"));
        ((EditText) topup.findViewById(R.id.mobilenumber)).setText("9801234567");
        // The network type is detected from the number; the boolean result is ignored.
        AppHost.waitForClock(() -> "NCELL".equals(((TextView) topup.findViewById(R.id.networkType)).getText().toString()), 3000);
        EditText amount = topup.findViewById(R.id.etDescriptionValue);
        amount.setText(".");
        topup.findViewById(R.id.btnProceed).performClick();
        // "." is no number, so the range message is shown.
        assertEquals("Enter amount 20 to 5000.", String.valueOf(amount.getError()));
    }

    /** The card issuers' provider is down, so none is listed: proceeding with the form filled keeps the card screen open. */
    @Test
    public void aCardPaymentWithNoIssuerListedDoesNotCrash() throws Exception {
        WalletUser.signIn(server, 1000);
        // The `finally` switches the issuers back on, so later tests see the list again.
        server.walletNew.cardIssuersDown(true);
        try {
            CreditCardPaymentActivity card = (CreditCardPaymentActivity) AppHost.start(new Intent(app, CreditCardPaymentActivity.class)
                    .putExtra("serviceId", "creditcard").putExtra("serviceName", "Credit card").putExtra("balance", "1000"));
            // Lets the failed issuer request finish before the form is filled.
            AppHost.awaitAnswers();
            card.binding.cadNumberEt.setText("4111111111111111");
            card.binding.holderNameEt.setText("Asha");
            card.binding.amountEt.setText("500");
            // Proceed with the form filled but no issuer listed.
            card.binding.btnProceed.performClick();
            AppHost.awaitAnswers();
            // The screen must handle the empty issuer list and stay open.
            assertFalse(card.isFinishing());
        } finally {
            server.walletNew.cardIssuersDown(false);
        }
    }
}
