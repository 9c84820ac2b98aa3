package com.bribevan.nimbuzz.showtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.network.APIClient;
import com.bribevan.nimbuzz.showtime.network.APIInterface;
import com.bribevan.nimbuzz.showtime.network.RetrofitHelper;
import com.bribevan.nimbuzz.showtime.ui.activity.MainActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.TelcoPlan.TelcoPlanProcess;
import com.bribevan.nimbuzz.showtime.ui.activity.UnlimitedPlanDescription;
import com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod.NcellActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import retrofit2.Response;
import stubserver.ShowtimeApi;

/** Plans: the unlimited plans and their coupon, the telecom plan, and cancelling a subscription. */
@RunWith(RobolectricTestRunner.class)
public class ShowtimePlansTest extends ShowtimeTestBase {

    @After
    public void noPlanChosen() {
        UnlimitedPlanDescription.subcription_id = "0";
    }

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
        ok();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_applycoupon).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aCouponActivatesTheChosenPlan() throws Exception {
        showtime.addCoupon("FOPI30", "NP", 0);
        UnlimitedPlanDescription plans = unlimitedPlans();
        assertEquals("565.0", text(plans, R.id.s_price));
        Dialog coupon = couponDialog(plans);
        ((EditText) coupon.findViewById(R.id.txt_coup)).setText("FOPI30");
        coupon.findViewById(R.id.btn_coup).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != coupon
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString().equals("continue")));
        ok();
        assertEquals(MainActivity.class.getName(), started(plans).getComponent().getClassName());
        assertEquals(ShowtimeApi.BASIC, showtime.subscription(phone));
    }

    @Test
    public void aWrongOrEmptyCouponActivatesNothing() throws Exception {
        Dialog coupon = couponDialog(unlimitedPlans());
        coupon.findViewById(R.id.btn_coup).performClick();
        assertEquals("Please enter your coupoun code", lastToast());

        ((EditText) coupon.findViewById(R.id.txt_coup)).setText("NOPE");
        coupon.findViewById(R.id.btn_coup).performClick();
        assertTrue(waitFor(() -> "Invalid coupon code.".equals(lastToast())));
        assertEquals(0, showtime.subscription(phone));
    }

    @Test
    public void aCouponWorksOncePerUser() throws Exception {
        showtime.addCoupon("ONCE", "NP", ShowtimeApi.BASIC);
        Dialog coupon = couponDialog(unlimitedPlans());
        ((EditText) coupon.findViewById(R.id.txt_coup)).setText("ONCE");
        coupon.findViewById(R.id.btn_coup).performClick();
        assertTrue(waitFor(() -> showtime.subscription(phone) == ShowtimeApi.BASIC));
        // the first reply lands (its "continue" dialog) before the coupon is tried again
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != coupon
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString().equals("continue")));
        coupon.findViewById(R.id.btn_coup).performClick();
        assertTrue(waitFor(() -> "You have already used this coupon.".equals(lastToast())));
    }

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
        assertEquals("NCELL", sim.getAdapter().getItem(1));
        ((Spinner) telco.findViewById(R.id.plan_spinner)).setSelection(2);
        sim.setSelection(1);
        assertTrue(waitFor(() -> "Rs 56.50".equals(text(telco, R.id.txt_price))));

        telco.findViewById(R.id.telcom_submit).performClick();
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
        telco.findViewById(R.id.telcom_submit).performClick();
        assertEquals("please enter phone number", lastToast());
        assertEquals(null, started(telco));
    }

    @Test
    public void aSubscriptionCanBeCancelledOnce() throws Exception {
        showtime.subscribe(phone, ShowtimeApi.SAATHI);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", app.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        APIInterface api = APIClient.getClient().create(APIInterface.class);
        assertEquals("true", new JSONObject(api.cancelSubscription(headers, -1, "", 0).execute().body()).optString("success"));
        assertEquals(0, showtime.subscription(phone));

        HashMap<String, String> form = new HashMap<>(headers);
        Response<JsonElement> again = RetrofitHelper.getInstance().getService(APIInterface.class)
                .user_cancel_sub(form, UserSingleton.getInstance().getUser()._id).execute();
        assertFalse(again.body().getAsJsonObject().get("success").getAsBoolean());
    }
}
