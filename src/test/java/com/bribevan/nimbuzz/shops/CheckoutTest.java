package com.bribevan.nimbuzz.shops;

import static com.bribevan.nimbuzz.shops.ShopsSupport.signIn;
import static com.bribevan.nimbuzz.shops.ShopsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VendorPaymentFragment;
import com.bribevan.nimbuzz.kkshops.ConfirmPaymentActivity;
import com.bribevan.nimbuzz.kkshops.checkout.CheckOutMainActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import stubserver.StubServer;

/** Checkout: cart, shipping address from the region picker, billing, insurance, payment through the vendor sheet with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    private StubServer server;
    private String phone;

    @Before
    public void setUp() {
        server = ShopsSupport.server();
        phone = signIn(server);
        String vendor = server.shop.addVendor("Asha Mobiles");
        String product = server.shop.addProduct(vendor, null, "Leather case", 500, 5);
        server.shop.addRegion("Bagmati " + phone, "Kathmandu", "Baneshwor", 150);
        ComposeNodes.track();
        // the product is in the cart, as the detail screen's Add to cart puts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.bribevan.nimbuzz.kkshops.ShopsDetailActivity.class);
        intent.putExtra("product", "{\"_id\":\"" + product + "\"}");
        FragmentActivity detail = (FragmentActivity) startQuietly(intent);
        waitFor(() -> "1".equals(((TextView) detail.findViewById(R.id.quantity)).getText().toString()), 10000);
        detail.findViewById(R.id.addToCart).performClick();
        assertTrue(waitFor(() -> server.shop.cartSize(phone) == 1, 10000));
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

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
        checkout.findViewById(R.id.btnNext).performClick();

        // shipping: a missing name is refused
        checkout.findViewById(R.id.btnNext).performClick();
        assertEquals("Enter your name.", String.valueOf(((TextInputLayout) checkout.findViewById(R.id.fullName)).getError()));

        ((EditText) checkout.findViewById(R.id.enterFullName)).setText("Asha Rai");
        ((EditText) checkout.findViewById(R.id.enterPhoneNumber)).setText("9841234567");
        ((EditText) checkout.findViewById(R.id.enterLandMark)).setText("Near the temple");
        checkout.findViewById(R.id.enterAddress).performClick();
        assertTrue("regions", waitFor(() -> ComposeNodes.has("Bagmati " + phone), 10000));
        ComposeNodes.click("Bagmati " + phone);
        assertTrue(waitFor(() -> ComposeNodes.has("Kathmandu"), 5000));
        ComposeNodes.click("Kathmandu");
        assertTrue(waitFor(() -> ComposeNodes.has("Baneshwor"), 5000));
        ComposeNodes.click("Baneshwor");
        assertTrue(waitFor(() -> ((TextView) checkout.findViewById(R.id.enterAddress)).getText().toString().equals("Baneshwor"), 5000));

        checkout.findViewById(R.id.btnNext).performClick();
        assertEquals("Billing Information", ((TextView) checkout.findViewById(R.id.txvShippingInformation)).getText().toString());
        // billing, then the transit insurance offer once the delivery cost is known
        checkout.findViewById(R.id.btnNext).performClick();
        assertTrue("insurance", waitFor(() -> ComposeNodes.has("Add transit insurance"), 10000));
        checkout.findViewById(R.id.btnNext).performClick();
        assertTrue("payment", waitFor(() -> ((TextView) checkout.findViewById(R.id.txvOrderTotalValue)) != null
                && ((TextView) checkout.findViewById(R.id.txvOrderTotalValue)).getText().toString().equals("Rs. 650.0"), 10000));
        checkout.findViewById(R.id.btnNext).performClick();
        assertTrue("vendor sheet", waitFor(() -> sheet(checkout) != null && sheet(checkout).getView() != null
                && ((TextView) sheet(checkout).getView().findViewById(R.id.txvAmountToPay)).getText().length() > 0, 10000));
        waitFor(() -> false, 1000);
        return checkout;
    }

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
        assertEquals(350.0, server.vendorIntents.balance(phone), 0.001);
    }

    @Test
    public void aWrongPinLeavesTheOrderUnpaid() {
        server.vendorIntents.setWallet(phone, "2580", 1000);
        BribevanApp.getEnterpriseSharedPreferences().setPasscode(true, "1111");
        FragmentActivity checkout = toPayment();
        sheet(checkout).sendResult(true);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10000));
        assertEquals("Wrong PIN.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(List.of(), server.shop.orderStatuses(phone));
        assertEquals(1, server.shop.cartSize(phone));
        assertEquals(1000.0, server.vendorIntents.balance(phone), 0.001);
    }
}
