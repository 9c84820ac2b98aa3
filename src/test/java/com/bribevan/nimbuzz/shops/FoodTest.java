package com.bribevan.nimbuzz.shops;

import static com.bribevan.nimbuzz.shops.ShopsSupport.signIn;
import static com.bribevan.nimbuzz.shops.ShopsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.ConfirmationLocationPicked;
import com.bribevan.nimbuzz.FoodDeliveryActivity;
import com.bribevan.nimbuzz.FoodDeliveryViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import kotlin.Pair;

import stubserver.StubServer;

/** Food delivery from Explore: restaurants, a menu, the cart, the checkout that needs a delivery location, payment, success. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // the menu's 200dp header image leaves no room for a dish on Robolectric's default 470dp
public class FoodTest {
    private StubServer server;
    private String phone, restaurant, restaurantId;

    @Before
    public void setUp() {
        server = ShopsSupport.server();
        phone = signIn(server);
        restaurant = "Momo House " + phone;
        // The restaurant's name carries the phone, and the tests search the list for that name.
        restaurantId = server.food.addRestaurant(restaurant, "Thamel");
        // One dish at 180.
        server.food.addDish(restaurantId, "Momo", "Chicken momo", 180);
        ComposeNodes.track();
    }

    /** A dish with options lists each option under the dish's name, each ordered at its own price. */
    @Test
    public void aDishsOptionsAreOrderedAtTheirOwnPrices() throws Exception {
        server.food.addOption(restaurantId, "Momo", "Veg momo", "Steamed", 150);
        server.food.addOption(restaurantId, "Momo", "Veg momo", "Fried", 170);
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), FoodDeliveryActivity.class));
        assertTrue(waitFor(() -> ComposeNodes.has(restaurant), 10000));
        ComposeNodes.click(restaurant);
        assertTrue("menu", waitFor(() -> ComposeNodes.has("Fried"), 10000));
        assertTrue(ComposeNodes.has("Veg momo") && ComposeNodes.has("Steamed"));
        ComposeNodes.click("Add"); // the last row's: Fried
        // Checkout turns enabled only once a dish is in the cart, as the other test checks before
        // its first Add.
        assertTrue(waitFor(() -> ComposeNodes.enabled("Proceed to Checkout"), 5000));
        ComposeNodes.click("Proceed to Checkout");
        // 170 and the service charge of 50
        assertTrue(ComposeNodes.texts().toString(), waitFor(() -> ComposeNodes.has("Rs. 220.00"), 10000));
    }

    @Test
    public void orderWithPickedLocationIsPaid() throws Exception {
        // Explore's "Foods" tile: startActivity(new Intent(getActivity(), FoodDeliveryActivity.class))
        server.vendorIntents.setWallet(phone, "2580", 1000);
        BribevanApp.getEnterpriseSharedPreferences().setPasscode(true, "2580");
        Activity food = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), FoodDeliveryActivity.class));
        assertTrue(ComposeNodes.texts().toString(), waitFor(() -> ComposeNodes.has(restaurant), 10000));
        ComposeNodes.click(restaurant);
        assertTrue("menu", waitFor(() -> ComposeNodes.has("Chicken momo"), 10000));
        assertFalse("nothing to check out yet", ComposeNodes.enabled("Proceed to Checkout"));
        ComposeNodes.click("Add");
        // a tap adds to the quantity shown, so the next one waits for the screen to count the first
        ShopsSupport.await("the first dish counted", () -> ComposeNodes.enabled("Proceed to Checkout"), ComposeNodes::texts);
        ComposeNodes.click("Add");
        // Two dishes at 180 each make 360.
        assertTrue(waitFor(() -> ComposeNodes.has("Rs. 360.00"), 5000));
        ComposeNodes.click("Proceed to Checkout");
        // 360 plus the service charge of 50.
        assertTrue("checkout", waitFor(() -> ComposeNodes.has("Rs. 410.00"), 10000));
        // no delivery address yet: the order cannot be placed
        assertFalse(ComposeNodes.enabled("Place Order"));
        // The map picker (Add) can't run under Robolectric (no Google Play services): its result is
        // handed over as a tap on the map would.
        FoodDeliveryViewModel model = new ViewModelProvider((ViewModelStoreOwner) food).get(FoodDeliveryViewModel.class);
        new ConfirmationLocationPicked(model, SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy()))
                .invoke("Thamel, Kathmandu", new Pair<>(27.715, 85.312));
        // Once the place is filled in, Place Order turns enabled.
        assertTrue(waitFor(() -> ComposeNodes.has("Thamel, Kathmandu") && ComposeNodes.enabled("Place Order"), 5000));
        ComposeNodes.click("Place Order");
        // Place Order opens the same vendor sheet as the shops checkout, so CheckoutTest's helpers
        // serve here too.
        CheckoutTest.paymentShown((FragmentActivity) food);
        CheckoutTest.sheet((FragmentActivity) food).sendResult(true);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10000));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> ComposeNodes.has("Order Placed Successfully!"), 10000));
        // Food orders end as paid, where shop orders stay pending.
        assertEquals(List.of("paid"), server.food.orderStatuses(phone));
        // 1000 less the 410 checkout total.
        assertEquals(590.0, server.vendorIntents.balance(phone), 0.001);
    }
}
