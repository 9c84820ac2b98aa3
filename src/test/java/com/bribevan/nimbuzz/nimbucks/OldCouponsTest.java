/*
 * Tests getting a coupon from the older coupon screens and showing its QR code. Before each test,
 * a coupon with a random name is added on the server. Helpers find that coupon's row by its name
 * and run the get-and-confirm flow. Results come from the app's own toast and from the server's
 * nimbucks, wallet balance and coupon stock.
 */
package com.bribevan.nimbuzz.nimbucks;

import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.dialog;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.nimbucks;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.server;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.signIn;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.typePin;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.waitFor;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.coupons.CouponQRActivity;
import com.bribevan.nimbuzz.coupons.CouponsActivity;
import com.bribevan.nimbuzz.coupons.MyCouponsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

/** The older coupon screens of the profile ("Get coupons", "My coupons") and the coupon's QR code. */
@RunWith(RobolectricTestRunner.class)
public class OldCouponsTest {
    /**
     * The random name lets the row be found by its text among the coupons already on the server.
     */
    private String name;
    /**
     * This is the server's handle for the added coupon, used to read its stock.
     */
    private String coupon;

    @Before
    public void addCoupon() {
        name = "Movie " + new Random().nextInt(100000);
        // The arguments match the checks that follow: 40 nimbucks, shown as Rs.250 and paid as 250
        // from the wallet, and a stock of 5 that drops to 4.
        coupon = server().nimbucks.addCoupon(name, 40, 250, 5);
    }

    /** The row of this coupon in the screen's list. */
    private View row(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertTrue("coupon listed", waitFor(() -> !withText(list, name).isEmpty(), 15000));
        // The match is a text view inside the row. The loop below climbs until the parent is the
        // list itself, so the row's own getCoupon button can be found.
        View row = withText(list, name).get(0);
        while (row.getParent() != list) row = (View) row.getParent();
        return row;
    }

    /** Taps "get coupon" on the profile's coupon list and confirms. */
    private void getCoupon() throws Exception {
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CouponsActivity.class));
        row(a).findViewById(R.id.getCoupon).performClick();
        // The wait's result is not asserted; if no dialog appears, the next line fails on a null
        // dialog.
        waitFor(() -> dialog() != null, 15000);
        dialog().findViewById(R.id.rightButton).performClick();
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // The app's toasts use a custom view whose text is in txtToast. When there is no toast, or
        // the toast has no custom view, this returns null.
        View v = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.txtToast);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    @Test
    public void getACouponWithNimbucksThenShowItsQrCode() throws Exception {
        String phone = signIn("+977", "Asha", 100);
        getCoupon();
        assertTrue(waitFor(() -> ("You got " + name + ".").equals(toast()), 15000));
        // Buying with nimbucks costs the coupon's 40: 100 − 40 = 60.
        assertEquals(60, nimbucks(phone));

        Activity mine = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyCouponsActivity.class));
        View row = row(mine);
        assertEquals("Coin: 40, Rs.250", ((TextView) row.findViewById(R.id.coin)).getText().toString());
        row.findViewById(R.id.getCoupon).performClick();
        // In My coupons, the same button starts the QR screen. The started intent is captured and
        // then started by hand, since Robolectric does not launch it.
        Intent qr = AppHost.lastStarted(mine);
        assertEquals(CouponQRActivity.class.getName(), qr.getComponent().getClassName());
        Activity code = AppHost.start(qr);
        ImageView image = code.findViewById(R.id.ivQRImage);
        // The QR image is drawn after the screen starts, so the test waits until the image view
        // holds a bitmap drawable.
        assertTrue(waitFor(() -> image.getDrawable() instanceof BitmapDrawable, 15000));
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void withoutNimbucksTheWalletPaysAfterThePin() throws Exception {
        // With no nimbucks, the app offers to charge the wallet instead.
        String phone = signIn("+977", "Asha", 0);
        NimbucksSupport.wallet(phone, 1000);
        getCoupon();
        assertTrue("offers the wallet", waitFor(() -> dialog() != null && !withText(dialog().getWindow().getDecorView(),
                "Are you sure want to purchase coupon from wallet?").isEmpty(), 15000));
        dialog().findViewById(R.id.rightButton).performClick();
        typePin(NimbucksSupport.PIN);
        assertTrue(waitFor(() -> ("You bought " + name + ".").equals(toast()), 15000));
        // The wallet pays the coupon's 250: 1000 − 250 = 750. The stock drops from 5 to 4.
        assertEquals(750.0, server().vendorIntents.balance(phone), 0.001);
        assertEquals(4, server().nimbucks.stock(coupon));
    }
}
