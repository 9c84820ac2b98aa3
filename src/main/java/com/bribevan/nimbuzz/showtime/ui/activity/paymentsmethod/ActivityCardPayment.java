/*
 * Shows a full-screen bottom sheet in which the user confirms and pays for a movie or a
 * subscription plan. setupDialog inflates and binds the layout, reads the video id, price, tax and
 * user id from shared preferences, and shows the price, the tax and their sum. Pressing the stripe
 * button opens a confirmation dialog whose yes button calls sendStripePaymentToBackend. That call
 * picks pay-per-view or plan payment from the static UnlimitedPlanDescription.subcription_id,
 * which the success path resets to "0". The coupon and PayPal requests read the invoice that only
 * setPaymentsInterface creates, so it must be called first; the PayPal path reports success
 * through PaymentsInterface.
 */
package com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.Helper.CommonFunction;
import com.bribevan.nimbuzz.showtime.listener.BottomSheetBackDismissListener;
import com.bribevan.nimbuzz.showtime.model.Invoice;
import com.bribevan.nimbuzz.showtime.model.SubscriptionPlan;
import com.bribevan.nimbuzz.showtime.model.Video;
import com.bribevan.nimbuzz.showtime.network.APIClient;
import com.bribevan.nimbuzz.showtime.network.APIInterface;
import com.bribevan.nimbuzz.showtime.ui.activity.AddCardActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.PaymentsActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.UnlimitedPlanDescription;
import com.bribevan.nimbuzz.showtime.ui.activity.VideoPageActivity;
import com.bribevan.nimbuzz.showtime.util.DisplayUtils;
import com.bribevan.nimbuzz.showtime.util.NetworkUtils;
import com.bribevan.nimbuzz.showtime.util.UiUtils;
import com.bribevan.nimbuzz.showtime.util.sharedpref.PrefUtils;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityCardPayment extends BottomSheetDialogFragment {
    @BindView(R.id.appBar)
    AppBarLayout appBar;

    @BindView(R.id.titleText)
    TextView titleText;

    @BindView(R.id.planName)
    TextView planName;

    @BindView(R.id.statusText)
    TextView statusText;

    @BindView(R.id.months)
    TextView months;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.amount)
    TextView amount;

    @BindView(R.id.amountLayout)
    LinearLayout amountLayout;

    @BindView(R.id.totalAmt)
    TextView totalAmt;

    @BindView(R.id.taxAmt)
    TextView taxAmt;

    @BindView(R.id.totalAmtLayout)
    LinearLayout totalAmtLayout;

    @BindView(R.id.pay)
    Button pay;

    @BindView(R.id.successMsg)
    TextView successMsg;

    @BindView(R.id.layoutPayment)
    LinearLayout layoutPayment;

    @BindView(R.id.lin_layout_month)
    LinearLayout layout_month;

    @BindView(R.id.card_title_linear)
    LinearLayout title_linear;

    @BindView(R.id.paypal)
    Button payPal;

    @BindView(R.id.stripe)
    Button stripe;

    /**
     * Set in onAttach and used for preferences, dialogs and toasts; setupDialog relies on the
     * fragment already being attached so that this is not null.
     */
    Context context;

    /**
     * Returned by ButterKnife.bind in setupDialog and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Retrofit service created in setupDialog; each network method below uses it, so none of them
     * may run before the dialog has been set up.
     */
    private APIInterface apiInterface;
    public static final int PAY_PAL_REQUEST_CODE = 200;
    /**
     * Created only in setPaymentsInterface, then updated by the coupon and PayPal responses.
     */
    private Invoice invoice;
    private PaymentsInterface paymentsInterface;
    private SubscriptionPlan plan;
    private Video video;

    /**
     * Callback that tells the host how a payment ended; the PayPal success path calls
     * onPaymentSucceeded with the updated invoice.
     */
    public interface PaymentsInterface {
        void onPaymentSucceeded(Invoice invoice);


        void onPaymentFailed(String message);


        void onMakePayPalPayment(Invoice invoice);
    }

    /**
     * countryCodeValue is read in setupDialog and sent with each Stripe request.
     */
    String subscrriptionId,countryCodeValue;
    String amountshared;
    /**
     * Loaded or computed in setupDialog; totalAmount is the formatted sum of price and tax and
     * appears in the stripe confirmation title.
     */
    String totalAmount,taxAmount;
    String id_user,video_id;

    /**
     * Stores the callback and builds a fresh invoice from the given plan and video. A non-null
     * plan marks a plan payment even when a video is also given; otherwise it is a video payment.
     * Returns true, with no amounts filled in, only when both plan and video are null; otherwise
     * it fills fixed amounts and returns false.
     */
    public boolean setPaymentsInterface(PaymentsInterface paymentsInterface, SubscriptionPlan plan, Video video) {
        this.paymentsInterface = paymentsInterface;

        this.invoice = new Invoice();
        invoice.setPlan(plan);
        invoice.setVideo(video);
        this.plan = invoice.getPlan();
        this.video = invoice.getVideo();

        // This flag later picks the PayPal endpoint in sendPayPalPaymentToBackend.
        invoice.setPayingForPlan(plan != null);

        if (invoice.isPayingForPlan()) {
            if (plan == null)
                return true;
            invoice.setTitle("title");
            invoice.setTotalAmount(100.0);
            invoice.setPaidAmount(100.0);
            invoice.setCouponAmount(0.00);
            invoice.setMonths(1);
            invoice.setCouponApplied(false);
            invoice.setCouponCode("");
            invoice.setCurrency("10");

        } else {
            if (video == null)
                return true;
            invoice.setTitle("title");
            invoice.setTotalAmount(100.0);
            invoice.setPaidAmount(100.0);
            invoice.setCouponAmount(0.00);
            invoice.setCouponApplied(false);
            invoice.setCouponCode("");
            invoice.setCurrency("100");
        }
        // Set only after the early returns, so when the method returns true the currency symbol
        // stays unset.
        invoice.setCurrencySymbol("USD");

        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners; the unbinder comes from setupDialog, so this
        // assumes the dialog was set up.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Inflates and binds the sheet, then loads the amounts it shows. Example: a stored price
     * "5.00" and tax "0.50" give totAmt 5.5, so amount shows "5.5", totalAmt shows "5.00" and
     * taxAmt shows "0.50".
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.activity_card_payment, null);
        unbinder = ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);

        dialog.setOnKeyListener(new BottomSheetBackDismissListener());
        // Passes the callback declared below, so the fragment is dismissed once the sheet becomes
        // hidden.
        DisplayUtils.makeBottomSheetFullScreen(context, mBottomSheetBehaviorCallback, contentView);
        // Framework cancelling is turned off; in this code the sheet closes through the toolbar
        // navigation button or the hidden-state callback.
        setCancelable(false);
        toolbar.setNavigationOnClickListener(v -> {
            dismiss();
        });
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Hides the title and month rows whenever the static subscription id is non-empty, and
        // that includes the reset value "0".
        if (!UnlimitedPlanDescription.subcription_id.isEmpty()) {
            title_linear.setVisibility(View.GONE);
            layout_month.setVisibility(View.GONE);
        }

        CommonFunction commonFunction=new CommonFunction(getContext());
        countryCodeValue=commonFunction.getCountryCodeValue("COUNTRYCODEVALUE");

        SharedPreferences sharedPreferences = context.getSharedPreferences("set_video_id", Context.MODE_PRIVATE);
        // Falls back to "0" when no video id was stored.
        video_id = sharedPreferences.getString("video_id", "0");

        SharedPreferences sharedPreference = context.getSharedPreferences("payment_amount_movie", Context.MODE_PRIVATE);
        amountshared = sharedPreference.getString("movie_price_amount", " ");
        taxAmount = sharedPreference.getString("tax_amount", "");

        id_user = context.getSharedPreferences("set_user_id", Context.MODE_PRIVATE).getString("user_id_set", " ");
        // Price and tax stay strings and are parsed only here; String.valueOf renders the sum, so
        // 5.0 plus 0.5 shows as "5.5", not "5.50".
        double totAmt = Double.parseDouble(amountshared) + Double.parseDouble(taxAmount);
        totalAmount = String.valueOf(totAmt);

        totalAmt.setText(amountshared);
        taxAmt.setText(taxAmount);
        amount.setText(totalAmount);
    }



    /**
     * Dismisses the fragment once the sheet reaches STATE_HIDDEN; slide progress is ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };




    /**
     * Sends the coupon together with the stored user id, token and active sub-profile, whose
     * defaults are -1 or empty. On success it records the returned coupon code, stores
     * remaining_amount as the paid amount and coupon_amount as the discount, and marks the coupon
     * as applied. val is passed through unchanged. It needs the invoice created by
     * setPaymentsInterface.
     */
    protected void applyCouponCode(String coupon, int val) {
        PrefUtils pref = PrefUtils.getInstance(context);
        UiUtils.showLoadingDialog(context);
        HashMap<String, String> apiHeaders = new HashMap<>();
        // Each request sends the app key from resources and the signed-in user's token as headers.
        apiHeaders.put("apikey", getString(R.string.api_key));
        apiHeaders.put("access-token", UserSingleton.getInstance().getUser().myToken);
        apiInterface.applyCouponCode(apiHeaders,
                pref.getIntValue("id", -1),
                pref.getStringValue("token", ""),
                pref.getIntValue("activeSubProfile", -1),
                val,
                coupon)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        UiUtils.hideLoadingDialog();
                        JSONObject jsonObject = null;
                        // A body that is missing or cannot be parsed leaves jsonObject null, and
                        // the response is then dropped once the loader is hidden.
                        try {
                            jsonObject = new JSONObject(response.body());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jsonObject != null) {
                            // optString turns a JSON boolean true into "true", so both a boolean
                            // and a string success flag pass this test.
                            if (jsonObject.optString("success").equals("true")) {
                                JSONObject jdata = jsonObject.optJSONObject("data");
                                invoice.setCouponCode(jdata.optString("coupon_code"));
                                invoice.setCouponApplied(true);
                                invoice.setPaidAmount(jdata.optDouble("remaining_amount"));
                                invoice.setCouponAmount(jdata.optDouble("coupon_amount"));
                            } else {
                                UiUtils.hideLoadingDialog();
                                Toast.makeText(context, jsonObject.optString("error_messages"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Transport failures only hide the loader and hand off to
                        // NetworkUtils.onApiError.
                        UiUtils.hideLoadingDialog();
                        NetworkUtils.onApiError(context);
                    }
                });
    }

    private void getPayPalPayment() {
    }

    /**
     * Confirms a PayPal payment with the backend and passes any applied coupon code. It chooses
     * the plan or the pay-per-view endpoint from invoice.isPayingForPlan(). On success it stores
     * the payment id on the invoice, dismisses the sheet and notifies the host.
     */
    private void sendPayPalPaymentToBackend(String payerId, String paymentId) {
        PrefUtils pref = PrefUtils.getInstance(context);
        UiUtils.showLoadingDialog(context);
        HashMap<String, String> apiHeaders = new HashMap<>();
        apiHeaders.put("apikey", getString(R.string.api_key));
        apiHeaders.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Call<String> apiCall = invoice.isPayingForPlan() ?
                apiInterface.makePayPalPlanPayment(apiHeaders,
                        pref.getIntValue("id", -1),
                        pref.getStringValue("token", ""),
                        pref.getIntValue("activeSubProfile", -1),
                        payerId,
                        paymentId,
                        invoice.getCouponCode()) :
                apiInterface.makePayPalPPV(apiHeaders,
                        pref.getIntValue("id", -1),
                        pref.getStringValue("token", ""),
                        pref.getIntValue("activeSubProfile", -1),
                        payerId,
                        paymentId,
                        invoice.getCouponCode());
        apiCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                UiUtils.hideLoadingDialog();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (jsonObject != null) {
                    if (jsonObject.optString("success").equals("true")) {
                        Toast.makeText(context, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                        invoice.setPaymentId(paymentId);
                        // dismiss() runs before the callback, so the host gets the invoice after
                        // the sheet has started closing.
                        dismiss();
                        paymentsInterface.onPaymentSucceeded(invoice);
                    } else {
                        UiUtils.hideLoadingDialog();
                        Toast.makeText(context, jsonObject.optString("error_messages"), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                UiUtils.hideLoadingDialog();
                NetworkUtils.onApiError(context);
            }
        });
    }

    /**
     * Charges through Stripe. isStar false uses the pay-per-view endpoint with the video_id field;
     * isStar true uses the plan endpoint with the static subscription id parsed as an int. For
     * example, "12" sends 12 to makeStripePayment.
     */
    private void sendStripePaymentToBackend(boolean isStar,String videoID) {
        PrefUtils pref = PrefUtils.getInstance(context);
        UiUtils.showLoadingDialog(context);
        HashMap<String, String> apiHeaders = new HashMap<>();
        apiHeaders.put("apikey", getString(R.string.api_key));
        apiHeaders.put("access-token", UserSingleton.getInstance().getUser().myToken);

        Call<String> apiCall = (!isStar) ?
                apiInterface.makeStripePPV(apiHeaders,
                        pref.getIntValue("id", -1),
                        pref.getStringValue("token", ""),
                        pref.getIntValue("activeSubProfile", -1),
                        video_id,
                        " ",countryCodeValue) :
                apiInterface.makeStripePayment(apiHeaders,
                        pref.getIntValue("id", -1),
                        pref.getStringValue("token", ""),
                        pref.getIntValue("activeSubProfile", -1),
                        Integer.parseInt(UnlimitedPlanDescription.subcription_id),
                        " ",countryCodeValue);

        apiCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                UiUtils.hideLoadingDialog();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (jsonObject != null) {
                    if (jsonObject.optString("success").equals("true")) {
                        // Resetting the shared id to "0" makes the next stripe click default to
                        // pay-per-view and clears the plan choice for other screens that read it.
                        UnlimitedPlanDescription.subcription_id = "0";
                        JSONObject jdata = jsonObject.optJSONObject("data");
                        String paymentId = jdata.optString("payment_id");

                        // Skipped when the fragment was detached before the response arrived.
                        if (getActivity() != null) {
                            Intent intent = new Intent(getContext(), VideoPageActivity.class);
                            intent.putExtra("videoId", video_id);
                            startActivity(intent);
                            // Finishing the host activity leaves only the video page on top.
                            getActivity().finish();
                        }
                    } else {
                        UiUtils.hideLoadingDialog();
                        UiUtils.showShortToast(context, jsonObject.optString("error_messages"));
                        // Error code 901 opens PaymentsActivity from the stored context. Any other
                        // code, including a missing one that optInt reads as 0, opens
                        // AddCardActivity.
                        if (jsonObject.optInt("error_code") != 901) {
                            Intent intent = new Intent(getActivity(), AddCardActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, PaymentsActivity.class);
                            context.startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                UiUtils.hideLoadingDialog();
                NetworkUtils.onApiError(context);
            }
        });
    }

    /**
     * Click handler shared by the three bound buttons. In the stripe case, a subscription id of
     * "0" sends a pay-per-view charge and any other value sends a plan charge. Either one is sent
     * only after the user confirms the totalAmount shown in the dialog title.
     */
    @OnClick({R.id.pay, R.id.paypal, R.id.stripe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stripe:
            AlertDialog.Builder builder;
            if (UnlimitedPlanDescription.subcription_id.equals("0")) {
                builder = new AlertDialog.Builder(context)
                        .setTitle("Are you sure you want to pay " + totalAmount + " ?")

                        .setPositiveButton(context.getString(R.string.yes),(dialog, which) -> sendStripePaymentToBackend(false,video_id))
                        .setNegativeButton(context.getString(R.string.no), (dialog, which) -> dialog.cancel());

                builder.create().show();
            } else {
                builder = new AlertDialog.Builder(context)
                        .setTitle("Are you sure you want to pay " + totalAmount + " ?")

                        .setPositiveButton(context.getString(R.string.yes),(dialog, which) -> sendStripePaymentToBackend(true,video_id))
                        .setNegativeButton(context.getString(R.string.no), (dialog, which) -> dialog.cancel());
                builder.create().show();
            }
                break;
        }
    }
}
