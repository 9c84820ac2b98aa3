package com.bribevan.nimbuzz.shops;

import static com.bribevan.nimbuzz.shops.ShopsSupport.signIn;
import static com.bribevan.nimbuzz.shops.ShopsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.kkshops.OrderListActivity;
import com.bribevan.nimbuzz.kkshops.OrderListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** My orders (from the profile): the list, cancelling, and returning a delivered product with a reason. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // the return screen's Confirm lies below Robolectric's default 470dp
public class OrdersTest {
    private StubServer server;
    private String phone, product;

    @Before
    public void setUp() {
        server = ShopsSupport.server();
        phone = signIn(server);
        String vendor = server.shop.addVendor("Asha Mobiles");
        product = server.shop.addProduct(vendor, null, "Leather case", 500, 5);
        // The phone in the area's name gives this test's order a region of its own.
        server.shop.addRegion("Bagmati", "Kathmandu", "Baneshwor " + phone, 150);
        // Three of the product, sent to the region added above, written as region, city and area
        // joined by colons.
        server.shop.placeOrder(phone, product, 3, "Bagmati:Kathmandu:Baneshwor " + phone);
        ComposeNodes.track();
    }

    private Activity openOrders() throws Exception {
        Activity orders = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class));
        assertTrue("orders", waitFor(() -> {
            RecyclerView rv = orders.findViewById(R.id.recycler_view);
            // Exactly one row is expected: the order placed in setUp.
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1;
        }, 10000));
        return orders;
    }

    private static View row(Activity a) {
        // Returns the first row's view. It needs row 0 to be bound, which openOrders waits for.
        return ShopsTest.list(a, R.id.recycler_view).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void aPendingOrderCanBeCancelledButNotOnceDelivered() throws Exception {
        server.shop.setOrderStatus(phone, product, "delivered");
        Activity orders = openOrders();
        row(orders).findViewById(R.id.cancelRequest).performClick();
        // the adapter's toast is its own layout (toast_layout), its text in txtToast
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && "This order can no longer be cancelled.".equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtToast)).getText().toString()), 10000));
        // The refused cancel leaves the status as it was.
        assertEquals(List.of("delivered"), server.shop.orderStatuses(phone));

        server.shop.setOrderStatus(phone, product, "pending");
        // A new order list is opened, so the row is bound to the order as it now stands, pending.
        Activity again = openOrders();
        row(again).findViewById(R.id.cancelRequest).performClick();
        // The server's status is checked first, because the list only changes later, on the app's
        // answer.
        assertTrue(waitFor(() -> server.shop.orderStatuses(phone).equals(List.of("cancelled")), 10000));
        // the app's answer takes the order off the list (with a toast): wait for it, not to leave it to the next test
        RecyclerView rows = again.findViewById(R.id.recycler_view);
        ShopsSupport.await("the cancelled order off the list", () -> rows.getAdapter().getItemCount() == 0,
                () -> rows.getAdapter().getItemCount() + " rows, toast " + AppHost.toastText());
    }

    @Test
    public void aDeliveredProductIsReturnedWithAReason() throws Exception {
        server.shop.setOrderStatus(phone, product, "delivered");
        Activity orders = openOrders();
        // Tapping the row opens the order's detail in the same activity, where Return is then
        // looked up.
        row(orders).performClick();
        assertTrue("detail", waitFor(() -> orders.findViewById(R.id.return_tv) != null && orders.findViewById(R.id.return_tv).isShown(), 10000));
        orders.findViewById(R.id.return_tv).performClick();
        assertTrue("reasons", waitFor(() -> ComposeNodes.has("Changed my mind"), 10000));
        ComposeNodes.click("Changed my mind");
        ShopsSupport.await("Next enabled by the chosen reason", () -> ComposeNodes.enabled("Next"), ComposeNodes::texts);
        ComposeNodes.click("Next");
        // 3 x 500, less the reason's charge of 100 and twice the delivery cost of 150
        assertTrue(ComposeNodes.texts().toString(), waitFor(() -> ComposeNodes.has("Refund: Rs. 1100.0"), 10000));
        ComposeNodes.click("Confirm");
        assertTrue(waitFor(() -> server.shop.orderStatuses(phone).equals(List.of("return requested")), 10000));
        // the app's answer goes back to a new order list, which asks for the orders again: wait for that answer, not to
        // leave it to the next test (its loader views are looked up in the activity, not its own: read its isGettingData)
        FragmentManager fm = ((FragmentActivity) orders).getSupportFragmentManager();
        // Boolean.FALSE.equals counts a null value as still loading.
        ShopsSupport.await("the order list back and loaded", () -> fm.findFragmentById(R.id.fragment_container) instanceof OrderListFragment
                && Boolean.FALSE.equals(AppHost.held(fm.findFragmentById(R.id.fragment_container), "isGettingData")),
                () -> fm.findFragmentById(R.id.fragment_container) + " " + ComposeNodes.texts());
    }
}
