/*
 * Tests shop checkout against the stub server through ShopsSupport. Before each test the user
 * signs in, and a vendor, a product at 500 and a delivery region costing 150 are added. The
 * product is put in the cart through the detail screen, and Robolectric's network location
 * provider is switched on. Two paths are covered: the cart's CheckOutMainActivity, whose steps
 * change behind the same btnNext, and Buy now, which chains ShippingAdressActivity,
 * BillingActivity and PaymentOptionActivity. Both end on the VendorPaymentFragment sheet, where
 * sendResult(true) stands for a confirmed slide to pay. The wallet PIN set on the server is
 * compared with the passcode saved in preferences. Orders, cart size and wallet balance are then
 * read back from the server.
 */
package com.bribevan.nimbuzz.shops;

import static com.bribevan.nimbuzz.shops.ShopsSupport.signIn;
import static com.bribevan.nimbuzz.shops.ShopsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VendorPaymentFragment;
import com.bribevan.nimbuzz.kkshops.BillingActivity;
import com.bribevan.nimbuzz.kkshops.ConfirmPaymentActivity;
import com.bribevan.nimbuzz.kkshops.PaymentOptionActivity;
import com.bribevan.nimbuzz.kkshops.ShippingAdressActivity;
import com.bribevan.nimbuzz.kkshops.ShopsDetailActivity;
import com.bribevan.nimbuzz.kkshops.checkout.CartFragment;
import com.bribevan.nimbuzz.kkshops.checkout.CheckOutMainActivity;
import com.bribevan.nimbuzz.kkshops.checkout.ShippingBillingFragment;
import com.bribevan.nimbuzz.kkshops.model.ShippingAddress;
import com.bribevan.nimbuzz.lifestyle.LocationActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/** Checkout: cart, shipping address from the region picker, billing, insurance, payment through the vendor sheet with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    private StubServer server;
    private String phone, product;

    @Before
    public void setUp() {
        server = ShopsSupport.server();
        phone = signIn(server);
        String vendor = server.shop.addVendor("Asha Mobiles");
        // The price of 500 is what the cart shows as "Rs. 500" and what every total below starts
        // from.
        product = server.shop.addProduct(vendor, null, "Leather case", 500, 5);
        // The region name includes the phone so the picker row is unique to this run; its cost of
        // 150 brings the cart total to 650.
        server.shop.addRegion("Bagmati " + phone, "Kathmandu", "Baneshwor", 150);
        ComposeNodes.track();
        // the product is in the cart, as the detail screen's Add to cart puts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.bribevan.nimbuzz.kkshops.ShopsDetailActivity.class);
        // Only the id is given; the detail screen loads the rest of the product itself.
        intent.putExtra("product", "{\"_id\":\"" + product + "\"}");
        FragmentActivity detail = (FragmentActivity) startQuietly(intent);
        // Waits until the product has loaded (quantity reads "1") so Add to cart has something to
        // add; the wait's result is not asserted.
        waitFor(() -> "1".equals(((TextView) detail.findViewById(R.id.quantity)).getText().toString()), 10000);
        detail.findViewById(R.id.addToCart).performClick();
        // The server's cart, not the screen, confirms the product was added.
        assertTrue(waitFor(() -> server.shop.cartSize(phone) == 1, 10000));
        // Turns on the network provider in Robolectric's LocationManager, so the screens that
        // check it find it enabled.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /**
     * Turns AppHost.start's checked ClassNotFoundException into an AssertionError, so helpers and
     * lambdas can start screens without declaring it.
     */
    private static android.app.Activity startQuietly(Intent intent) {
        try {
            return AppHost.start(intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** From the cart up to the payment sheet; returns the checkout screen. */
    private FragmentActivity toPayment() {
        FragmentActivity checkout = (FragmentActivity) startQuietly(new Intent(RuntimeEnvironment.getApplication(), CheckOutMainActivity.class));
        assertTrue("cart total", waitFor(() -> ((TextView) checkout.findViewById(R.id.txvCartAmount)).getText().toString().equals("Rs. 500"), 10000));
        // The first Next leaves the cart for the shipping step.
        checkout.findViewById(R.id.btnNext).performClick();

        // shipping: a missing name is refused
        checkout.findViewById(R.id.btnNext).performClick();
        // String.valueOf turns a missing error into "null", so the assertion fails cleanly instead
        // of throwing a NullPointerException.
        assertEquals("Enter your name.", String.valueOf(((TextInputLayout) checkout.findViewById(R.id.fullName)).getError()));

        ((EditText) checkout.findViewById(R.id.enterFullName)).setText("Asha Rai");
        ((EditText) checkout.findViewById(R.id.enterPhoneNumber)).setText("9841234567");
        ((EditText) checkout.findViewById(R.id.enterLandMark)).setText("Near the temple");
        // The address field opens a Compose picker that goes region, then city, then area, and the
        // field ends up showing the area chosen.
        checkout.findViewById(R.id.enterAddress).performClick();
        assertTrue("regions", waitFor(() -> ComposeNodes.has("Bagmati " + phone), 10000));
        ComposeNodes.click("Bagmati " + phone);
        assertTrue(waitFor(() -> ComposeNodes.has("Kathmandu"), 5000));
        ComposeNodes.click("Kathmandu");
        assertTrue(waitFor(() -> ComposeNodes.has("Baneshwor"), 5000));
        ComposeNodes.click("Baneshwor");
        assertTrue(waitFor(() -> ((TextView) checkout.findViewById(R.id.enterAddress)).getText().toString().equals("Baneshwor"), 5000));

        checkout.findViewById(R.id.btnNext).performClick();
        // The same screen moves to billing; the heading text is how that step is recognised.
        assertEquals("Billing Information", ((TextView) checkout.findViewById(R.id.txvShippingInformation)).getText().toString());
        // billing, then the transit insurance offer once the delivery cost is known
        checkout.findViewById(R.id.btnNext).performClick();
        assertTrue("insurance", waitFor(() -> ComposeNodes.has("Add transit insurance"), 10000));
        // After the insurance offer, the payment step shows 500 plus the region's 150, that is Rs.
        // 650.0; the null check allows for the view not existing yet.
        checkout.findViewById(R.id.btnNext).performClick();
        assertTrue("payment", waitFor(() -> ((TextView) checkout.findViewById(R.id.txvOrderTotalValue)) != null
                && ((TextView) checkout.findViewById(R.id.txvOrderTotalValue)).getText().toString().equals("Rs. 650.0"), 10000));
        checkout.findViewById(R.id.btnNext).performClick();
        paymentShown(checkout);
        return checkout;
    }

    /** Waits until the activity has started one of this class; returns its intent. */
    private static Intent started(Activity activity, Class<?> type) {
        assertTrue(type.getSimpleName(), waitFor(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && type.getName().equals(next.getComponent().getClassName());
        }, 10000));
        return AppHost.lastStarted(activity);
    }

    /**
     * Buy now: the shipping address from the map picker (LocationActivity, started by the location
     * button), which answers with the place and its looked-up address; the map itself can't run
     * under Robolectric, so its answer is handed over as its OK gives it. Then the service and
     * delivery type, billing with a typed address, the delivery cost by the pin, and payment
     * through the vendor sheet with the PIN.
     */
    @Test
    public void buyNowWithTheAddressPickedOnTheMapPlacesTheOrder() {
        // Each spinner ends up with 2 entries and the added type at position 1; choosing both adds
        // 100 + 30, shown as "Delivery Cost: 130.0".
        server.shop.addType("serviceType", "Inside valley", 100);
        server.shop.addType("deliveryType", "Express", 30);
        // At 20 per started km, those 4 km give the 80.0 delivery cost the billing step sends on.
        server.shop.setPlace(27.7172, 85.324, 20); // 3.4 km from the pin: 4 started km
        server.vendorIntents.setWallet(phone, "2580", 1000);
        // The passcode saved on the device matches the wallet's PIN of 2580, so the payment is
        // accepted; the wrong-PIN test changes only this value.
        BribevanApp.getEnterpriseSharedPreferences().setPasscode(true, "2580");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopsDetailActivity.class);
        intent.putExtra("product", "{\"_id\":\"" + product + "\"}");
        FragmentActivity detail = (FragmentActivity) startQuietly(intent);
        // The cart badge reading "1" shows the product added in setUp is counted before Buy now is
        // tapped.
        assertTrue(waitFor(() -> "1".equals(((TextView) detail.findViewById(R.id.quantity)).getText().toString())
                && "1".equals(((TextView) detail.findViewById(R.id.cart_badge)).getText().toString()), 10000));
        detail.findViewById(R.id.buyNow).performClick();
        Activity shipping = startQuietly(started(detail, ShippingAdressActivity.class));
        Spinner service = shipping.findViewById(R.id.regionSpinner), delivery = shipping.findViewById(R.id.citiesSpinner);
        assertTrue("types", waitFor(() -> delivery.getAdapter() != null && delivery.getAdapter().getCount() == 2, 10000));
        ((EditText) shipping.findViewById(R.id.enterFullName)).setText("Asha Rai");
        ((EditText) shipping.findViewById(R.id.enterPhoneNumber)).setText("9841234567");
        // no address yet: refused
        shipping.findViewById(R.id.btnNext).performClick();
        assertEquals("Enter your Address.", String.valueOf(((TextInputLayout) shipping.findViewById(R.id.inputAddress)).getError()));
        // A refused address must also start no screen.
        assertNull(shadowOf(shipping).peekNextStartedActivity());

        // With coarse location already granted, the location button goes straight to the map
        // picker instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shipping.findViewById(R.id.location).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(shipping).getNextStartedActivityForResult();
        assertEquals(LocationActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Delivers the picker's answer as its OK would: the point under "LATLNG" and the address
        // text under "ADDRESS".
        shadowOf(shipping).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putExtra("LATLNG", new LatLng(27.6915, 85.342)).putExtra("ADDRESS", "Baneshwor, Kathmandu"));
        assertEquals("Baneshwor, Kathmandu", ((TextView) shipping.findViewById(R.id.enterAddress)).getText().toString());
        service.setSelection(1);
        delivery.setSelection(1);
        assertTrue("types' cost", waitFor(() -> "Delivery Cost: 130.0".equals(((TextView) shipping.findViewById(R.id.deliveryCost)).getText().toString()), 10000));

        shipping.findViewById(R.id.btnNext).performClick();
        Intent billingIntent = started(shipping, BillingActivity.class);
        // "lATITUDE" is the extra key exactly as the screen writes it, and the latitude travels as
        // a string.
        assertEquals("27.6915", billingIntent.getStringExtra("lATITUDE"));
        assertTrue(billingIntent.getStringExtra("address").contains("Baneshwor, Kathmandu"));
        Activity billing = startQuietly(billingIntent);
        ((EditText) billing.findViewById(R.id.enterFullName)).setText("Asha Rai");
        ((EditText) billing.findViewById(R.id.enterPhoneNumber)).setText("9841234567");
        ((EditText) billing.findViewById(R.id.enterAddress)).setText("Koteshwor, Kathmandu");
        billing.findViewById(R.id.btnNext).performClick();
        Intent paymentIntent = started(billing, PaymentOptionActivity.class);
        // The delivery cost sent on is the 80.0 from the pin's distance, not the 130.0 from the
        // service and delivery types.
        assertEquals("80.0", paymentIntent.getStringExtra("deliveryCost"));

        FragmentActivity payment = (FragmentActivity) startQuietly(paymentIntent);
        // 500 for the product plus the 80 delivery cost gives Rs. 580.0.
        assertEquals("Rs. 580.0", ((TextView) payment.findViewById(R.id.txvOrderTotalValue)).getText().toString());
        payment.findViewById(R.id.btnNext).performClick();
        paymentShown(payment);
        sheet(payment).sendResult(true);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10000));
        // The positive button of the success dialog is what moves on to ConfirmPaymentActivity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(payment, ConfirmPaymentActivity.class);
        assertEquals(List.of("pending"), server.shop.orderStatuses(phone));
        assertEquals(0, server.shop.cartSize(phone));
        // The wallet goes from 1000 to 420 after paying 580.
        assertEquals(420.0, server.vendorIntents.balance(phone), 0.001);

        // the next buy now starts from the saved address and types
        Activity again = startQuietly(new Intent(RuntimeEnvironment.getApplication(), ShippingAdressActivity.class));
        assertTrue(waitFor(() -> "Asha Rai".equals(((EditText) again.findViewById(R.id.enterFullName)).getText().toString()), 10000));
        // Both spinners come back at position 1, the types chosen in the order above.
        assertEquals(1, ((Spinner) again.findViewById(R.id.citiesSpinner)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) again.findViewById(R.id.regionSpinner)).getSelectedItemPosition());
        // which the screen prices again: the test ends once that answer is in, not while it is on its way
        TextView cost = again.findViewById(R.id.deliveryCost);
        ShopsSupport.await("the restored types' cost", () -> cost.isShown() && "Delivery Cost: 130.0".equals(cost.getText().toString()), cost::getText);
    }

    /**
     * The cart's checkout opens the shipping step, which starts from the address that step saved
     * last time: name, phone, address and point, with no service or delivery type.
     */
    @Test
    public void theShippingStepStartsFromTheAddressItSaved() {
        server.shop.addType("serviceType", "Inside valley", 100);
        server.shop.addType("deliveryType", "Express", 30);
        ShippingAddress saved = new ShippingAddress();
        saved.setName("Asha Rai");
        saved.setAddress1("Baneshwor, Kathmandu");
        saved.setPhone("9841234567");
        saved.setLat("27.6915");
        saved.setLng("85.342");
        // Both preference keys are set: the address JSON and the flag saying one is available, as
        // the shipping step reads them.
        BribevanApp.getEnterpriseSharedPreferences().setCustomString("shopShippingAddress", new Gson().toJson(saved));
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("isShopShippingAddressAvailable", true);
        FragmentActivity checkout = (FragmentActivity) startQuietly(new Intent(RuntimeEnvironment.getApplication(), CheckOutMainActivity.class));
        assertTrue("cart total", waitFor(() -> ((TextView) checkout.findViewById(R.id.txvCartAmount)).getText().toString().equals("Rs. 500"), 10000));
        Fragment cart = checkout.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        cart.getView().findViewById(R.id.btnNext).performClick();
        // Runs the pending fragment change now, so findFragmentById returns the shipping step
        // instead of the cart.
        checkout.getSupportFragmentManager().executePendingTransactions();
        Fragment shipping = checkout.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shipping instanceof ShippingBillingFragment);
        Spinner delivery = shipping.getView().findViewById(R.id.citiesSpinner);
        EditText name = shipping.getView().findViewById(R.id.enterFullName);
        ShopsSupport.await("the saved address", () -> delivery.getAdapter() != null && "Asha Rai".equals(name.getText().toString()), name::getText);
        // The saved address has no types, so the delivery spinner stays at position 0.
        assertEquals(0, delivery.getSelectedItemPosition());
    }

    /** Billing for a pin beyond the shop's reach: the delivery estimate is refused and billing stays on screen. */
    @Test
    public void billingForAPinOutOfReachStaysOnScreen() {
        // The pin passed to billing, in Pokhara, is far from the place set here, so the delivery
        // estimate for it is refused.
        server.shop.setPlace(27.7172, 85.324, 20);
        Activity billing = startQuietly(new Intent(RuntimeEnvironment.getApplication(), BillingActivity.class)
                .putExtra("lATITUDE", "28.2096").putExtra("LONGITUDE", "83.9856").putExtra("CARTTOTALAMOUNT", "500"));
        ((EditText) billing.findViewById(R.id.enterFullName)).setText("Asha Rai");
        ((EditText) billing.findViewById(R.id.enterPhoneNumber)).setText("9841234567");
        ((EditText) billing.findViewById(R.id.enterAddress)).setText("Lakeside, Pokhara");
        billing.findViewById(R.id.btnNext).performClick();
        // The latest dialog right after the click is the estimating progress dialog; it must close
        // without any screen being started.
        Dialog estimating = ShadowDialog.getLatestDialog();
        assertTrue(estimating.isShowing());
        assertTrue(waitFor(() -> !estimating.isShowing(), 10000));
        assertNull(shadowOf(billing).peekNextStartedActivity());
    }

    /**
     * Waits until the vendor sheet shows the amount of the intent it verified when it opened: what
     * the slide to pay sends.
     */
    static void paymentShown(FragmentActivity activity) {
        // The failure message lists the Compose texts and the last toast, to show where the sheet
        // got stuck.
        ShopsSupport.await("vendor sheet with its amount", () -> sheet(activity) != null && sheet(activity).getView() != null
                && ((TextView) sheet(activity).getView().findViewById(R.id.txvAmountToPay)).length() > 0,
                () -> ComposeNodes.texts() + ", toast: " + AppHost.toastText());
    }

    /**
     * Searches the activity's fragments and, one level down, each one's child fragments, returning
     * the first VendorPaymentFragment or null.
     */
    static VendorPaymentFragment sheet(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f instanceof VendorPaymentFragment) return (VendorPaymentFragment) f;
            for (Fragment g : f.getChildFragmentManager().getFragments()) if (g instanceof VendorPaymentFragment) return (VendorPaymentFragment) g;
        }
        return null;
    }

    @Test
    public void payingWithThePinPlacesTheOrder() {
        server.vendorIntents.setWallet(phone, "2580", 1000);
        BribevanApp.getEnterpriseSharedPreferences().setPasscode(true, "2580");
        FragmentActivity checkout = toPayment();
        // the slide to pay, confirmed
        sheet(checkout).sendResult(true);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10000));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> {
            Intent next = shadowOf(checkout).peekNextStartedActivity();
            return next != null && ConfirmPaymentActivity.class.getName().equals(next.getComponent().getClassName());
        }, 10000));
        assertEquals(List.of("pending"), server.shop.orderStatuses(phone));
        assertEquals(0, server.shop.cartSize(phone));
        // The wallet goes from 1000 to 350 after paying the 650 total.
        assertEquals(350.0, server.vendorIntents.balance(phone), 0.001);
    }

    @Test
    public void aWrongPinLeavesTheOrderUnpaid() {
        server.vendorIntents.setWallet(phone, "2580", 1000);
        // The saved passcode 1111 differs from the wallet PIN 2580, so the payment is refused.
        BribevanApp.getEnterpriseSharedPreferences().setPasscode(true, "1111");
        FragmentActivity checkout = toPayment();
        sheet(checkout).sendResult(true);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10000));
        assertEquals("Wrong PIN.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the refusal nothing has changed: no order, the product still in the cart and the
        // full 1000 in the wallet.
        assertEquals(List.of(), server.shop.orderStatuses(phone));
        assertEquals(1, server.shop.cartSize(phone));
        assertEquals(1000.0, server.vendorIntents.balance(phone), 0.001);
    }

    /** The cart's reload asks for the whole cart again: its rows replace the ones shown, they are not added twice. */
    @Test
    public void reloadingTheCartShowsEachProductOnce() {
        FragmentActivity checkout = (FragmentActivity) startQuietly(new Intent(RuntimeEnvironment.getApplication(), CheckOutMainActivity.class));
        CartFragment cart = (CartFragment) checkout.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TextView total = cart.getView().findViewById(R.id.txvCartAmount);
        assertTrue("cart total", waitFor(() -> total.getText().toString().equals("Rs. 500"), 10000));
        // Clearing the total means the wait below passes only once the reload has written it
        // again.
        total.setText("");
        cart.mReloadEventView.performClick();
        assertTrue("reloaded", waitFor(() -> total.getText().toString().equals("Rs. 500"), 10000));
        // A single row after the reload shows the reloaded cart replaced the shown rows instead of
        // being added to them.
        assertEquals(1, ((RecyclerView) cart.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
