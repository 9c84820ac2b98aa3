/*
 * Tests buying Showtime plans: applying coupons on the unlimited plan screen, paying with Nimbuzz
 * Pay and going through the telecom plan. Helper methods open each plan screen, wait for its
 * prices or spinner to load from the server, and step through the confirmation dialogs in the
 * order the screens show them. The coupon and Nimbuzz Pay paths run through the same payment
 * dialog. Each test then checks the subscription and balance the server records.
 * UnlimitedPlanDescription keeps the chosen plan in a static field, so it is reset after each
 * test.
 */
package com.bribevan.nimbuzz.showtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.ui.activity.MainActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.TelcoPlan.TelcoPlanProcess;
import com.bribevan.nimbuzz.showtime.ui.activity.UnlimitedPlanDescription;
import com.bribevan.nimbuzz.showtime.ui.activity.VideoPageActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod.NcellActivity;
import com.bribevan.nimbuzz.showtime.ui.fragment.bottomsheet.PaymentBottomSheet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ShowtimeApi;

/** Plans: the unlimited plans, their coupon and Nimbuzz Pay, and the telecom plan. */
@RunWith(RobolectricTestRunner.class)
public class ShowtimePlansTest extends ShowtimeTestBase {

    /**
     * The wallet PIN. It is stored in the preferences and typed on the PIN keypad digit by digit.
     */
    static final String PIN = "246810";

    @After
    public void noPlanChosen() {
        // subcription_id is static and would carry one test's chosen plan into the next.
        UnlimitedPlanDescription.subcription_id = "0";
    }

    /**
     * Opens the plans for package 1 in NP; the basic price reading 339.0 shows that the plans have
     * loaded.
     */
    UnlimitedPlanDescription unlimitedPlans() throws Exception {
        Intent intent = intent(UnlimitedPlanDescription.class);
        intent.putExtra("pb_countrycode", "NP");
        intent.putExtra("pb_packageid", "1");
        UnlimitedPlanDescription plans = (UnlimitedPlanDescription) AppHost.start(intent);
        assertTrue(waitFor(() -> "339.0".equals(text(plans, R.id.b_price))));
        return plans;
    }

    /** Basic plan, "Continue", the package dialog, then the payment dialog's coupon button. */
    Dialog couponDialog(UnlimitedPlanDescription plans) {
        plans.findViewById(R.id.btn_basic).performClick();
        plans.findViewById(R.id.btn_continue).performClick();
        // nothing stored about the user's subscription: the screen asks before an upgrade
        ok();
        // The second confirmation closes the package dialog, which leaves the payment dialog as
        // the latest one.
        ok();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_applycoupon).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aCouponActivatesTheChosenPlan() throws Exception {
        // The coupon the server accepts for NP, typed on the payment dialog's coupon form below.
        showtime.addCoupon("FOPI30", "NP", 0);
        UnlimitedPlanDescription plans = unlimitedPlans();
        // The second plan's price is shown too, before any coupon.
        assertEquals("565.0", text(plans, R.id.s_price));
        Dialog coupon = couponDialog(plans);
        ((EditText) coupon.findViewById(R.id.txt_coup)).setText("FOPI30");
        coupon.findViewById(R.id.btn_coup).performClick();
        // Success shows a new AlertDialog, distinct from the coupon dialog, whose positive button
        // reads "continue"; the test waits for that reply before pressing it.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != coupon
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString().equals("continue")));
        ok();
        // Continuing launches Showtime's home, and the server records the basic plan.
        assertEquals(MainActivity.class.getName(), started(plans).getComponent().getClassName());
        assertEquals(ShowtimeApi.BASIC, showtime.subscription(phone));
    }

    @Test
    public void aWrongOrEmptyCouponActivatesNothing() throws Exception {
        Dialog coupon = couponDialog(unlimitedPlans());
        // An empty code is refused on the spot, without a request, so the toast is checked at
        // once.
        coupon.findViewById(R.id.btn_coup).performClick();
        assertEquals("Please enter your coupoun code", lastToast());

        ((EditText) coupon.findViewById(R.id.txt_coup)).setText("NOPE");
        coupon.findViewById(R.id.btn_coup).performClick();
        // An unknown code goes to the server, whose refusal arrives later as a toast, and no plan
        // is recorded.
        assertTrue(waitFor(() -> "Invalid coupon code.".equals(lastToast())));
        assertEquals(0, showtime.subscription(phone));
    }

    @Test
    public void aCouponWorksOncePerUser() throws Exception {
        // The coupon is tied to the basic plan, so the first use can be seen as that subscription.
        showtime.addCoupon("ONCE", "NP", ShowtimeApi.BASIC);
        Dialog coupon = couponDialog(unlimitedPlans());
        ((EditText) coupon.findViewById(R.id.txt_coup)).setText("ONCE");
        coupon.findViewById(R.id.btn_coup).performClick();
        assertTrue(waitFor(() -> showtime.subscription(phone) == ShowtimeApi.BASIC));
        // the first reply lands (its "continue" dialog) before the coupon is tried again
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != coupon
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString().equals("continue")));
        // The same user tries the same coupon again and the server refuses it.
        coupon.findViewById(R.id.btn_coup).performClick();
        assertTrue(waitFor(() -> "You have already used this coupon.".equals(lastToast())));
    }

    /**
     * Opens the telecom plan for package 2 in NP; three entries in the plan spinner show that the
     * plans have loaded.
     */
    TelcoPlanProcess telecomPlan() throws Exception {
        Intent intent = intent(TelcoPlanProcess.class);
        intent.putExtra("pb_countrycode", "NP");
        intent.putExtra("pb_packageid", "2");
        TelcoPlanProcess telco = (TelcoPlanProcess) AppHost.start(intent);
        Spinner plan = telco.findViewById(R.id.plan_spinner);
        assertTrue(waitFor(() -> plan.getAdapter() != null && plan.getAdapter().getCount() == 3));
        return telco;
    }

    @Test
    public void theTelecomPlanGoesToNcellBillingAndStaysUnpaid() throws Exception {
        TelcoPlanProcess telco = telecomPlan();
        Spinner sim = telco.findViewById(R.id.device_spinner);
        // The SIM spinner's second entry is NCELL, which the selection below relies on.
        assertEquals("NCELL", sim.getAdapter().getItem(1));
        ((Spinner) telco.findViewById(R.id.plan_spinner)).setSelection(2);
        sim.setSelection(1);
        // The price updates after the plan and SIM are chosen, so the test waits for it.
        assertTrue(waitFor(() -> "Rs 56.50".equals(text(telco, R.id.txt_price))));

        telco.findViewById(R.id.telcom_submit).performClick();
        // Submitting only launches the Ncell billing screen, with the weekly plan and "SUB";
        // starting that screen records no subscription.
        Intent ncell = started(telco);
        assertEquals(NcellActivity.class.getName(), ncell.getComponent().getClassName());
        assertEquals(ShowtimeApi.WEEKLY, ncell.getIntExtra("videoOsub", 0));
        assertEquals("SUB", ncell.getStringExtra("payment_for"));
        AppHost.start(ncell);
        assertEquals(0, showtime.subscription(phone));
    }

    @Test
    public void theTelecomPlanAsksForANumberFirst() throws Exception {
        TelcoPlanProcess telco = telecomPlan();
        // Without a phone number the submit shows a toast and launches nothing, so started returns
        // null.
        telco.findViewById(R.id.telcom_submit).performClick();
        assertEquals("please enter phone number", lastToast());
        assertEquals(null, started(telco));
    }

    /** From a locked video's plans sheet: the first package and its first duration, then the plan screen. */
    UnlimitedPlanDescription plansFromTheSheet() throws Exception {
        // A premium video's page; its title shows once the video has loaded, and play then opens
        // the plans sheet.
        VideoPageActivity page = (VideoPageActivity) AppHost.start(intent(VideoPageActivity.class).putExtra("videoId", ShowtimeApi.PREMIUM_VIDEO));
        assertTrue(waitFor(() -> !text(page, R.id.videoTitle).isEmpty()));
        page.findViewById(R.id.playVideo).performClick();
        // A one-element array lets the polling lambda hand back the sheet it finds.
        PaymentBottomSheet[] sheet = new PaymentBottomSheet[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) if (f instanceof PaymentBottomSheet) sheet[0] = (PaymentBottomSheet) f;
            RecyclerView list = sheet[0] == null || sheet[0].getView() == null ? null : sheet[0].getView().findViewById(R.id.packageRecyclerView);
            return list != null && list.findViewHolderForAdapterPosition(0) != null;
        }));
        ((RecyclerView) sheet[0].getView().findViewById(R.id.packageRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The confirmation after tapping the first package picks its first duration; the plan
        // screen it launches is then started.
        ok();
        UnlimitedPlanDescription plans = (UnlimitedPlanDescription) AppHost.start(started(page));
        assertTrue(waitFor(() -> "339.0".equals(text(plans, R.id.b_price))));
        plans.findViewById(R.id.btn_basic).performClick();
        return plans;
    }

    /** "Continue", the package dialog, then Nimbuzz Pay and the wallet PIN; returns the payment dialog. */
    static Dialog payWithNimbuzzPay(UnlimitedPlanDescription plans) {
        plans.findViewById(R.id.btn_continue).performClick();
        ok();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.btn_bribevanPay).performClick();
        // The keys are indexed by digit: c - '0' turns '2' into index 2, twoTV.
        int[] keys = {R.id.zeroTV, R.id.oneTV, R.id.twoTV, R.id.threeTV, R.id.fourTV, R.id.fiveTV, R.id.sixTV,
                R.id.sevenTV, R.id.eightTV, R.id.nineTV};
        Dialog pin = ShadowDialog.getLatestDialog();
        // For "246810" this taps two, four, six, eight, one and zero.
        for (char c : PIN.toCharArray()) pin.findViewById(keys[c - '0']).performClick();
        return pay;
    }

    @Test
    public void aPlanIsPaidWithNimbuzzPayOnlyFromEnoughBalance() throws Exception {
        // The PIN is stored and fingerprint is turned off, so the payment is made by typing the
        // PIN on the keypad.
        BribevanApp.getEnterpriseSharedPreferences().setPasscode(false, PIN);
        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
        UnlimitedPlanDescription plans = plansFromTheSheet();
        payWithNimbuzzPay(plans);
        // With an empty wallet the payment is refused and no plan is recorded.
        assertTrue(waitFor(() -> "Insufficient balance.".equals(lastToast())));
        assertEquals(0, showtime.subscription(phone));

        // After funding 1000, the same plan screen pays again, and the payment dialog closing
        // marks success.
        showtime.fund(phone, 1000);
        Dialog pay = payWithNimbuzzPay(plans);
        assertTrue(waitFor(() -> !pay.isShowing()));
        // the plan the sheet's duration stood for, at the price the screens sent
        assertEquals(PaymentBottomSheet.subscriptionId, showtime.subscription(phone));
        // Some of the 1000 has been charged.
        assertTrue(showtime.balance(phone) < 1000);
    }
}
