/*
 * Shows a payment dialog for an unlimited plan. onCreate binds the coupon and pay buttons and then
 * calls init, which sets up the list and requests the plan's payment mediums through getPackage.
 * nimbuzzPay requires fingerprint or wallet-PIN verification before confirmPayment runs, or sends
 * the user to VerificationActivity when no passcode exists. confirmPayment reads the price, tax,
 * subscription id and promo code from the "payment_amount_movie" preferences and posts the
 * subscription. It clears the stored promo code on any 2xx reply and calls MyOnClickListener when
 * the reply's status is "true".
 */
package com.bribevan.nimbuzz.showtime.ui.dialogbox;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VerificationActivity;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.showtime.model.unlimitedpackage.PaymentMediums;
import com.bribevan.nimbuzz.showtime.model.unlimitedpackage.UnlimitedModelClass;
import com.bribevan.nimbuzz.showtime.network.APIInterface;
import com.bribevan.nimbuzz.showtime.network.RetrofitHelper;
import com.bribevan.nimbuzz.showtime.ui.adapter.PaymentMethodAdapterClass;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomDialogClass extends Dialog implements View.OnClickListener {

    Button card_payment, btn_coupon;
    Button btn_nimbuzz;
    PaymentMethodAdapterClass paymentMethodAdapterClass;
    /**
     * The constructor's context is kept and used for preferences, strings, toasts and starting
     * activities.
     */
    Context context;
    RecyclerView recyclerView;
    Button button_paytm,button_molpay;
    /**
     * Set through setMyOnClickListener and null until then; it is checked before use, so a
     * successful payment without a listener only dismisses the dialog.
     */
    MyOnClickListener mMyOnClickListener;
    /**
     * Plan identifier that init passes to getPackage.
     */
    String unlimitedplan;

    public CustomDialogClass(Context context,String unlimitedplan) {
        super(context);
        this.context = context;
        this.unlimitedplan = unlimitedplan;

    }

    /**
     * Within this class it is called only from the verification callbacks in nimbuzzPay.
     */
    public void confirmPayment() {
        SharedPreferences editor = context.getSharedPreferences("payment_amount_movie", Context.MODE_PRIVATE);
        String id = editor.getString("subscription_id", "0");
        String amount = editor.getString("movie_price_amount", " ");
        String taxAmount = editor.getString("tax_amount", "");
        String promoCode = editor.getString("promoCode", "");
        // The price and tax are added as doubles and turned back into text; for example, "100" and
        // "13" give "113.0".
        String totalAmount = String.valueOf(Double.parseDouble(amount) + Double.parseDouble(taxAmount));
        // The progress dialog is shown before the request and dismissed in both onResponse and
        // onFailure.
        BasicProgressDialog dialog = new BasicProgressDialog(context);
        dialog.show();
        APIInterface apiInterface = RetrofitHelper.getInstance().getService(APIInterface.class);

         HashMap hashMap = new HashMap<String,String>();
         hashMap.put("apikey",context.getString(R.string.api_key));
        hashMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        // hashMap2 only feeds the debug log; the call below passes the same values, plus a fixed
        // "DAILY_SUBSCRIPTION" string, as separate arguments.
        HashMap hashMap2 = new HashMap<String,String>();
        hashMap2.put("amount",totalAmount);
        hashMap2.put("subscription_id",id);
        hashMap2.put("token","");
        hashMap2.put("promoCode",promoCode);
        hashMap2.put("currency","NPR");
        hashMap2.put("payment_id","");

        Log.v("devlog",totalAmount+","+id);

        DebugMode.e("devparams", hashMap2.toString());


        Call<JsonElement> nimbuzzmethod= apiInterface.subscription_nimbuzz_amount(hashMap,"" + totalAmount, "",
                "NPR",
                id,
                "DAILY_SUBSCRIPTION",
                promoCode,
                "");





        nimbuzzmethod.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                dialog.dismiss();

                Log.v("devlog",response.code()+","+"");
                if (response.isSuccessful())
                {

                    // The stored promo code is cleared on any 2xx reply before the body is read,
                    // so a payment the server rejects also loses it.
                    SharedPreferences editor = context.getSharedPreferences("payment_amount_movie", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = editor.edit();
                    editor1.putString("promoCode", "");
                    editor1.apply();
                    String message;
                    String message1;
                    if(response.body()!=null){

                        Log.v("devlog",response.body().toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // This endpoint reports its result in "status", while the coupon
                            // endpoint uses "success".
                            String status = jsonObject.getString("status");
                            if (status.equals("true")) {
                                if (mMyOnClickListener != null) {
                                    mMyOnClickListener.onClickListner("");

                                }

                            } else {
                                // If "error_msg" is missing, the JSONException is caught by the
                                // inner handler, which falls back to "message"; if that is missing
                                // too, the outer handler catches it, and the dialog stays open
                                // with no toast.
                                try {
                                    message = jsonObject.getString("error_msg");
                                    showToast(message);

                                    dismiss();
                                }catch (Exception e){
                                    message1 = jsonObject.getString("message");
                                    showToast(message1);
                                }

                            }

                            dismiss();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                } else {
                    // On a non-2xx reply only a toast appears; the dialog stays open and the promo
                    // code is kept.
                    showToast(context.getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                    dialog.dismiss();
                    showToast(context.getString(R.string.something_wrong));
                }


        });


    }


    /**
     * The coupon dialog opens on top of this one without dismissing it.
     */
    public void dialogCoupon() {
        CouponDialogClass couponDialogClass = new CouponDialogClass(getContext());
        couponDialogClass.show();
    }

    /**
     * The plan id and period are sent as request parameters; init always passes "1" as the period.
     */
    public void getPackage(String unlimited_plan, String period) {
        APIInterface apiInterface = RetrofitHelper.getInstance().getService(APIInterface.class);
        HashMap hashMap = new HashMap<String,String>();
        hashMap.put("apikey",context.getString(R.string.api_key));
        hashMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        Call<UnlimitedModelClass> apidetailResponse = apiInterface.getUnlimitedSubscription(hashMap,unlimited_plan, period);

        apidetailResponse.enqueue(new Callback<UnlimitedModelClass>() {
            @Override
            public void onResponse(Call<UnlimitedModelClass> call, Response<UnlimitedModelClass> response) {

                ArrayList<PaymentMediums> paymentMediums = new ArrayList<>();


                PaymentMediums mediums = new PaymentMediums();
                mediums.setDisplay_name("Nimbuzz Pay");
                mediums.setId("Nimbuzz");



                if (response.body() != null) {
                    // the received mediums are only checked by name; none of them is added to the adapter's list
                    for (PaymentMediums receivedMedium : response.body().getPaymentMediums()) {
                        if (receivedMedium.getDisplay_name().equals("ETISALAT")) {
                        } else if (receivedMedium.getDisplay_name().equals("NCELL")) {
                        } else if (receivedMedium.getDisplay_name().equals("NTC")) {
                        }
                    }


                    // A new adapter is set on each reply that has a body; a null body leaves the
                    // RecyclerView without an adapter.
                    paymentMethodAdapterClass = new PaymentMethodAdapterClass(context, paymentMediums);
                    recyclerView.setAdapter(paymentMethodAdapterClass);
                    paymentMethodAdapterClass.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<UnlimitedModelClass> call, Throwable t) {
            }
        });
    }

    /**
     * findViewById needs the layout, so this must run after setContentView; onCreate calls it
     * last.
     */
    public void init() {
        recyclerView = (RecyclerView) findViewById(R.id.payRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        getPackage(unlimitedplan, "1");

    }



    /**
     * With fingerprint enabled on API 23 or higher, the biometric dialog runs first and cancelling
     * it falls back to the wallet PIN. Otherwise a stored passcode leads to the PIN check, and
     * with no passcode the user is sent to VerificationActivity. Payment happens only through an
     * onChange callback.
     */
    public void nimbuzzPay() {

        if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AuthincateAppV28Dialog.startDialog(context, new AuthincateAppDialog.OnChangePasswordListener() {
                @Override
                public void onCancel(Dialog dialog) {
                    WalletPinDialog.startDialog(context, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            showToast("please verify");
                        }

                        @Override
                        public void onChange(Dialog dialog) {
                            confirmPayment();
                        }
                    });
                }
                @Override
                public void onChange(Dialog dialog) {
                    confirmPayment();
                }
            });
        } else {
            String passcode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
            if (passcode!=null && passcode.length()>0) {


                WalletPinDialog.startDialog(context, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        showToast("please setup your security first");
                    }

                    @Override
                    public void onChange(Dialog dialog) {
                        confirmPayment();
                    }
                });
            } else {
                // No payment is attempted here; the user has to tap pay again after setting up
                // verification.
                Intent intent = new Intent(context, VerificationActivity.class);
                context.startActivity(intent);
            }
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_dialog_box);

        btn_coupon = (Button) findViewById(R.id.btn_applycoupon);
        btn_nimbuzz = (Button) findViewById(R.id.btn_bribevanPay);

        btn_coupon.setOnClickListener(v -> dialogCoupon());
        btn_nimbuzz.setOnClickListener(v -> nimbuzzPay());
        init();
    }

    public void setMyOnClickListener(MyOnClickListener listener) {
        mMyOnClickListener = listener;
    }

    public interface MyOnClickListener {
        /**
         * confirmPayment always passes an empty string as id.
         */
        public void onClickListner(String id);
    }

    /**
     * Builds a toast from R.layout.toast_layout, inflated without a parent, and places it
     * stretched across the bottom of the screen for the long duration.
     */
    protected void showToast(String message) {
        LayoutInflater inflater = LayoutInflater.from(context);


        View layout = inflater.inflate(R.layout.toast_layout, null);

        Toast toast = new Toast(context);
        toast.setView(layout);
        TextView textView = (TextView) layout.findViewById(R.id.txtToast);
        textView.setText(message);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

}
