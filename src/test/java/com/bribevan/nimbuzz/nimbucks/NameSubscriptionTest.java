package com.bribevan.nimbuzz.nimbucks;

import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.dialog;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.server;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.signIn;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.typePin;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentFragmentUsernameReserve;
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.NameSubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My payments (Profile): the reserved name with its days left, and renewing it. */
@RunWith(RobolectricTestRunner.class)
public class NameSubscriptionTest {

    /** Opens My payments, checks the reserved name is listed, taps it and confirms the renewal. */
    private static Activity renew(String name) throws Exception {
        Activity a = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NameSubscriptionActivity.class));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertTrue("listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null, 15000));
        TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_name_reserve);
        assertEquals(name, row.getText().toString());
        assertEquals("Expires in 30  days", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.expiry_date)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue("confirm sheet", waitFor(() -> dialog() != null && dialog().findViewById(R.id.confirm) != null, 15000));
        dialog().findViewById(R.id.confirm).performClick();
        return a;
    }

    @Test
    public void renewFromTheWalletAfterThePin() throws Exception {
        String phone = signIn("+977", "Asha", 0);
        NimbucksSupport.wallet(phone, 500);
        server().nimbucks.reserveName(phone, "asha.k");
        renew("asha.k");
        typePin(NimbucksSupport.PIN);
        assertTrue(waitFor(() -> server().nimbucks.reservedDays(phone) == 60, 15000));
        assertEquals(400.0, server().vendorIntents.balance(phone), 0.001);
        assertTrue(waitFor(() -> "Payment Successful".equals(ShadowToast.getTextOfLatestToast()), 15000));
    }

    @Test
    public void outsideNepalTheCardPageOpensAndNothingIsPaidUntilTheCardIs() throws Exception {
        String phone = signIn("+44", "Ann", 0);
        server().nimbucks.reserveName(phone, "ann.b");
        Activity a = renew("ann.b");
        assertTrue(waitFor(() -> ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("cybersource Fragment")
                instanceof CybersourcePaymentFragmentUsernameReserve, 15000));
        assertEquals(30, server().nimbucks.reservedDays(phone));
        assertTrue(server().nimbucks.payCard(server().nimbucks.lastCardPayment(phone)));
        assertEquals(60, server().nimbucks.reservedDays(phone));
    }

    @Test
    public void withoutAWalletPinOrMoneyNothingIsRenewed() throws Exception {
        String phone = signIn("+977", "Asha", 0);
        server().nimbucks.reserveName(phone, "asha.k");
        renew("asha.k");
        assertTrue(waitFor(() -> "please setup your passcode first in to wallet.".equals(ShadowToast.getTextOfLatestToast()), 15000));

        NimbucksSupport.wallet(phone, 50);
        renew("asha.k");
        int toasts = ShadowToast.shownToastCount();
        typePin(NimbucksSupport.PIN);
        // the refusal's reply has landed: the screen shows its toast
        assertTrue(waitFor(() -> ShadowToast.shownToastCount() > toasts, 15000));
        assertEquals(30, server().nimbucks.reservedDays(phone));
        assertEquals(50.0, server().vendorIntents.balance(phone), 0.001);
    }
}
