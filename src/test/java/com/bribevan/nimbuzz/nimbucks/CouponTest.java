/*
 * Tests the coupon screens against the stub server through NimbucksSupport. Before each test a
 * coupon with a new random name is added and Compose tracking is started, so name lookups find
 * this test's coupon and its sheet's nodes. Tests sign in with a nimbucks balance, open
 * CouponActivity, find the coupon's row by its text, press the row's button and go through the
 * Compose payment sheet. Results are checked on the server, as the buyer's balance and the
 * coupon's stock.
 */
package com.bribevan.nimbuzz.nimbucks;

import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.dialog;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.nimbucks;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.server;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.signIn;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.waitFor;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.nimbucks.coupons.CouponActivity;
import com.bribevan.nimbuzz.nimbucks.models.AvailableCouponModel;
import com.bribevan.nimbuzz.nimbucks.mycoupons.MyCouponActivity;
import com.bribevan.nimbuzz.shops.ComposeNodes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Random;

/** Coupons (Explore, "Coupons"): the list, the detail sheet, redeeming with nimbucks and my coupons' QR codes. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    private String name;
    private String coupon;

    @Before
    public void addCoupon() {
        // A random suffix up to 99999 makes the name unique to this run, so a lookup by name
        // matches only the coupon added here.
        name = "Pizza " + new Random().nextInt(100000);
        // The assertions below show the meaning of the numbers used here: buying takes the balance
        // from 100 to 60 and the stock from 5 to 4.
        coupon = server().nimbucks.addCoupon(name, 40, 200, 5);
        ComposeNodes.track();
    }

    /** The coupon list as the Explore tab opens it; taps this coupon's button. */
    private Activity openAndTap(String button) throws Exception {
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));
        RecyclerView list = a.findViewById(R.id.coupons_lists);
        // withText returns the views under the list that show the text; the list loads
        // asynchronously, so this polls.
        assertTrue("coupon listed", waitFor(() -> !withText(list, name).isEmpty(), 15000));
        View row = withText(list, name).get(0);
        while (row.getParent() != list) row = (View) row.getParent();
        // The button's label shows the coupon's state before the tap; "Get Coupon" is expected for
        // one not yet bought.
        assertEquals(button, ((TextView) row.findViewById(R.id.getCoupon)).getText().toString());
        row.findViewById(R.id.getCoupon).performClick();
        return a;
    }

    /**
     * The sheet asks twice: the payment choice, then a confirmation, each waited for before it is
     * clicked.
     */
    private static void payWithNimbucks() {
        assertTrue("detail sheet", waitFor(() -> ComposeNodes.has("Pay with Nimbucks"), 15000));
        ComposeNodes.click("Pay with Nimbucks");
        assertTrue(waitFor(() -> ComposeNodes.has("Confirm"), 15000));
        ComposeNodes.click("Confirm");
    }

    @Test
    public void redeemACouponThenShowItsQrCode() throws Exception {
        // Returns the phone number, which nimbucks(phone) uses below to read the balance.
        String phone = signIn("+977", "Asha", 100);
        Activity a = openAndTap("Get Coupon");
        payWithNimbucks();
        assertTrue(waitFor(() -> ComposeNodes.has("You bought " + name + ". Find it in My Coupons."), 15000));
        assertEquals(60, nimbucks(phone));
        assertEquals(4, server().nimbucks.stock(coupon));

        // actionLayout leads to My Coupons; the started intent is checked for its class before it
        // is launched.
        a.findViewById(R.id.actionLayout).performClick();
        Intent next = AppHost.lastStarted(a);
        assertEquals(MyCouponActivity.class.getName(), next.getComponent().getClassName());
        Activity mine = AppHost.start(next);
        RecyclerView list = mine.findViewById(R.id.coupons_lists);
        assertTrue(waitFor(() -> !withText(list, name).isEmpty(), 15000));
        View row = withText(list, name).get(0);
        while (row.getParent() != list) row = (View) row.getParent();
        row.findViewById(R.id.getCoupon).performClick();
        // dialog() returns the current dialog; the QR sheet counts as open once its send button
        // exists.
        assertTrue("QR sheet", waitFor(() -> dialog() != null && dialog().findViewById(R.id.btnSendQr) != null, 15000));
        assertEquals(name, ((TextView) dialog().findViewById(R.id.couponName)).getText().toString());
        // A bitmap behind the image view means the QR image was actually drawn, not just that the
        // view exists.
        assertNotNull(((BitmapDrawable) ((ImageView) dialog().findViewById(R.id.couponImage)).getDrawable()).getBitmap());
    }

    @Test
    public void aListedCouponTravelsWholeInAnIntent() throws Exception {
        signIn("+977", "Asha", 100);
        CouponActivity a = (CouponActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));
        assertTrue("coupon listed", waitFor(() -> a.getMCouponList().stream().anyMatch(c -> c.getName().equals(name)), 15000));
        AvailableCouponModel listed = a.getMCouponList().stream().filter(c -> c.getName().equals(name)).findFirst().get();
        Parcel parcel = Parcel.obtain();
        // The coupon goes into the intent as a Serializable; writing the whole intent to the
        // parcel tests the same path a real startActivity takes.
        new Intent().putExtra("coupon", listed).writeToParcel(parcel, 0);
        // Rewinds to the start, or createFromParcel would read from the end of the written data.
        parcel.setDataPosition(0);
        assertEquals(listed, Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("coupon"));
        parcel.recycle();
    }

    @Test
    public void tooFewNimbucksBuyNothing() throws Exception {
        // A balance of 10 is below the 40 the purchase takes, so the sheet must refuse and leave
        // the balance and stock as they were.
        String phone = signIn("+977", "Asha", 10);
        openAndTap("Get Coupon");
        payWithNimbucks();
        assertTrue(waitFor(() -> ComposeNodes.has("You do not have enough nimbucks."), 15000));
        assertEquals(10, nimbucks(phone));
        assertEquals(5, server().nimbucks.stock(coupon));
    }
}
