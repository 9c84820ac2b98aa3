/*
 * Binds a list of payment media to buttons in a RecyclerView and turns each tap into a payment
 * flow picked by the button label or, for the in-app wallet, by the medium's id. The card label
 * opens a dialog fragment, and other known labels start their own activities. The wallet id first
 * goes through nimbuzzPay's fingerprint or PIN checks, then confirmPayment posts the amount. The
 * Khalti label opens the Khalti checkout, whose success data responseKhaltiSUB sends to the
 * server. Amount, tax, subscription id and promo code come from the "payment_amount_movie"
 * preferences, which must be filled before a tap.
 */
package com.bribevan.nimbuzz.showtime.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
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
import com.bribevan.nimbuzz.showtime.network.APIInterface;
import com.bribevan.nimbuzz.showtime.network.RetrofitHelper;
import com.bribevan.nimbuzz.showtime.ui.activity.VideoPageActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod.ActivityCardPayment;
import com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod.ActivityEsewa;
import com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod.ActivityEtisalat;
import com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod.ActivityMolpay;
import com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod.ActivityPaytm;
import com.bribevan.nimbuzz.showtime.util.sharedpref.PrefUtils;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.parse.Parse;

import java.util.HashMap;
import java.util.List;

import khalti.checkOut.api.Config;
import khalti.checkOut.api.OnCheckOutListener;
import khalti.checkOut.helper.KhaltiCheckOut;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no selection state; every bind installs a new click listener, so a recycled holder always
 * acts for the item it was last bound to.
 */
public class PaymentMethodAdapterClass extends RecyclerView.Adapter<PaymentMethodAdapterClass.MyViewHolder>{

    /**
     * Used for dialogs, preferences, toasts and starting activities; the card and Khalti-success
     * paths cast it to AppCompatActivity and Activity, so it must be an activity context.
     */
    Context context;
    /**
     * The constructor keeps the caller's list reference, so changes made to that list outside show
     * up in getItemCount and onBindViewHolder.
     */
    List<PaymentMediums> paymentMediumsList ;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        Button btnPay;

        public MyViewHolder(View view) {
            super(view);
            btnPay = (Button) view.findViewById(R.id.btnPayMent);
        }
    }

    public PaymentMethodAdapterClass(Context context, List<PaymentMediums> paymentMediumsList) {
        this.context = context;
        this.paymentMediumsList = paymentMediumsList;
    }


    @Override
    public PaymentMethodAdapterClass.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view=layoutInflater.inflate(R.layout.payment_method_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentMethodAdapterClass.MyViewHolder holder, int position) {
        PaymentMediums result = paymentMediumsList.get(position);
        holder.btnPay.setText(result.getDisplay_name());
        // The label is read back from the button text, which is the display name set just above,
        // so every branch except the wallet one depends on the display name matching an exact
        // upper-case string.
        holder.btnPay.setOnClickListener(view -> {
            // The card check runs before the id check, so a medium labelled "CARD" opens the card
            // dialog whatever its id is.
            if (holder.btnPay.getText().toString().equals("CARD")) {
                Toast.makeText(context, "Card", Toast.LENGTH_SHORT).show();
                ActivityCardPayment customPaymentDialog = new ActivityCardPayment();
                FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                customPaymentDialog.show(fragmentManager, customPaymentDialog.getTag());

            } else if(result.getId().equals("Nimbuzz")){
                nimbuzzPay();
            }else {

                // Only the branches that fall through to startActivity assign this; each other
                // branch returns first, which is why it is definitely assigned at the end.
                Intent paymentPage;
                if (holder.btnPay.getText().toString().equals("ESEWA")) {

                    paymentPage = new Intent(context, ActivityEsewa.class);
                    // SINGLE_TOP reuses the activity if it is already on top instead of stacking a
                    // second copy.
                    paymentPage.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    paymentPage.putExtra("esewacheckvalue", "customDialogClass");
                } else if (holder.btnPay.getText().toString().equals("KHALTI")) {
                    SharedPreferences moviePaymentPrefs = context.getSharedPreferences("payment_amount_movie", Context.MODE_PRIVATE);
                    String transaction_id = moviePaymentPrefs.getString("subscription_id", "0");
                    String videoAmount = moviePaymentPrefs.getString("movie_price_amount", " ");
                    String taxAmount = moviePaymentPrefs.getString("tax_amount", "");
                    // Price and tax must both parse as numbers, since parseDouble throws
                    // NumberFormatException on the defaults " " and "". Example: "100" and "13"
                    // give "113.0"; the config below multiplies by 100 and casts to long, giving
                    // 11300, and any fraction past two decimals is truncated.
                    String amount= String.valueOf(Double.parseDouble(videoAmount) + Double.parseDouble(taxAmount));

                    String description = moviePaymentPrefs.getString("sub_type", "");

                    Toast.makeText(context, videoAmount, Toast.LENGTH_SHORT).show();

                    // Khalti expects the amount in paisa
                    Config config = new Config("YOUR_KHALTI_PUBLIC_KEY", transaction_id, "Video Subscription", "https://shop.example", (long) (Double.parseDouble(amount) * 100), new OnCheckOutListener() {
                        @Override
                        public void onError(@NonNull String action, @NonNull String message) {
                            // Checkout errors are only logged, with the action as the log tag; the
                            // user gets no toast here.
                            Log.i(action, message);
                        }

                        @Override
                        public void onSuccess(@NonNull HashMap<String, Object> data) {
                            Log.i("Payment confirmed", "" + data);
                            // The raw success map is handed on unchanged so the server can record
                            // the payment.
                            responseKhaltiSUB(data);
                        }
                    });
                    KhaltiCheckOut khaltiCheckOut = new KhaltiCheckOut(context, config);
                    khaltiCheckOut.show();

                    // Returns because the checkout shows its own screen, so the startActivity call
                    // at the end must be skipped.
                    return;

                } else if (holder.btnPay.getText().toString().equals("ETISALAT")) {
                    Toast.makeText(context, "ETISALAT", Toast.LENGTH_SHORT).show();
                    paymentPage = new Intent(context, ActivityEtisalat.class);
                    paymentPage.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                } else if (holder.btnPay.getText().toString().equals("MOLPAY")) {

                    paymentPage = new Intent(context, ActivityMolpay.class);

                } else if (holder.btnPay.getText().toString().equals("PAYTM")) {

                    paymentPage = new Intent(context, ActivityPaytm.class);
                    paymentPage.putExtra("paytmcheckvalue", "customDialogClass");
                } else if (holder.btnPay.getText().toString().equals("")) {

                    // An empty label does nothing when tapped.
                    return;
                } else {

                    // Any other label is ignored as well, so a new payment medium needs its own
                    // branch here.
                    return;

                }

                context.startActivity(paymentPage);

            }

        });

    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, one button per medium.
        return paymentMediumsList.size();
    }


    /**
     * Adds tax to price as in the Khalti branch, with the same numeric precondition, then shows a
     * progress dialog and enqueues a subscription call with currency NPR and type
     * "DAILY_SUBSCRIPTION". Each callback dismisses the dialog first, so it never stays open after
     * a reply or a failure.
     */
    public void confirmPayment(){
        SharedPreferences sharedPreference = context.getSharedPreferences("payment_amount_movie", Context.MODE_PRIVATE);
        String transaction_id = sharedPreference.getString("subscription_id", "0");
        String price = sharedPreference.getString("movie_price_amount", " ");
        String tax= sharedPreference.getString("tax_amount", "");
        String promoCode= sharedPreference.getString("promoCode", "");
        price= String.valueOf(Double.parseDouble(price) + Double.parseDouble(tax));
        final BasicProgressDialog mBasicProgressDialog = new BasicProgressDialog(context);
        mBasicProgressDialog.show();
        APIInterface apiInterface = RetrofitHelper.getInstance().getService(APIInterface.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", context.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, String> params = new HashMap<>(); // post param
        params.put("amount",price);
        params.put("subscription_id",transaction_id);
        params.put("token","");
        params.put("currency","NPR");
        params.put("payment_id","");
        params.put("promoCode",promoCode);
        Log.v("payflow",price+","+transaction_id);
        DebugMode.e("subscribe", params.toString());
        // The amount is sent as the summed string, for example "113.0", with the subscription id
        // and promo code read above.
        Call<JsonElement> call= apiInterface.subscription_nimbuzz_amount(headers, ""+price, "", "NPR", transaction_id, "DAILY_SUBSCRIPTION",promoCode, "");
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The stored promo code is cleared on any successful HTTP reply, before the
                    // body's status is read, so even a reply with status false uses it up.
                    SharedPreferences.Editor pro=context.getSharedPreferences("payment_amount_movie", Context.MODE_PRIVATE).edit();
                    pro.putString("promoCode","");
                    pro.apply();
                    if (response.body() != null) {

                        Log.v("payflow", response.body().toString());

                        try {
                            final JSONObject jsonObject = new JSONObject(response.body().toString());
                            String status = jsonObject.getString("status");
                            // A true status does nothing more here; only a false status shows the
                            // server's response_msg.
                            if (status.equals("true")) {

                            } else {

                                // If response_msg is missing, getString throws a JSONException
                                // that the catch below logs, and no toast is shown.
                                String msg = jsonObject.getString("response_msg");
                                showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                else {
                    // Non-2xx replies and network failures show the same generic message.
                    showToast(context.getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(context.getString(R.string.something_wrong));
            }
        });

    }
    /**
     * Checks the user before any wallet payment. With fingerprint enabled on API 23 or later, the
     * biometric dialog runs; success calls confirmPayment and cancelling falls back to the PIN
     * dialog. Otherwise a PIN dialog runs if a passcode is stored. If none is stored,
     * VerificationActivity opens and no payment is made.
     */
    public void nimbuzzPay(){
        if(BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            AuthincateAppV28Dialog.startDialog(context, new AuthincateAppDialog.OnChangePasswordListener() {
                @Override
                public void onCancel(Dialog dialog) {
                    WalletPinDialog.startDialog(context, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                        @Override
                        public void onCancel(Dialog dialog) {

                            // Cancelling the fallback PIN dialog leaves the payment unsent and
                            // only shows a toast.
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
        }else{
            String passcodeString = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
            // A null or empty passcode counts as not set up.
            if(passcodeString != null && passcodeString.length() > 0){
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
            }else{
                // The payment is not resumed after verification; the user has to tap the button
                // again.
                Intent intent = new Intent(context, VerificationActivity.class);

                context.startActivity(intent);
            }
        }
    }

    /**
     * Reads the video id and user id from two other preference files, and the token from PrefUtils
     * through the Parse application context. It then posts the Khalti result map as one JSON
     * string. Only a reply with status true does anything visible: it shows the message, opens the
     * video page and finishes the current activity.
     */
    public void responseKhaltiSUB(HashMap<String, Object> data) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("set_video_id", Context.MODE_PRIVATE);
        String VideoId = sharedPreferences.getString("video_id", "0");
        String userId1 = context.getSharedPreferences("set_user_id", Context.MODE_PRIVATE).getString("user_id_set", " ");

        PrefUtils prefUtils= PrefUtils.getInstance(Parse.getApplicationContext());


        APIInterface apiInterface = RetrofitHelper.getInstance().getService(APIInterface.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", context.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        // new JSONObject(data) turns the map's entries into one JSON object, and String.valueOf
        // gives its text form for the request.
        Call<JsonElement> call = apiInterface.user_khalti_subscription_payment(headers, userId1,prefUtils.getStringValue("token",""),String.valueOf(new JSONObject(data)));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        try {
                            final JSONObject jsonObject = new JSONObject(response.body().toString());
                            String status = jsonObject.getString("status");
                            // Replies with any other status, bad HTTP codes and JSON errors give
                            // no feedback to the user.
                            if (status.equals("true")) {
                                String message = jsonObject.getString("response_msg");
                                Toast.makeText(Parse.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(Parse.getApplicationContext(), VideoPageActivity.class);
                                intent.putExtra("videoId", String.valueOf(VideoId));
                                // The video id read before the call is passed on so the page can
                                // open that video, and finishing the current activity keeps it off
                                // the back stack.
                                context.startActivity(intent);
                                ((Activity) context).finish();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        int code = response.code();
                    }

                }


            }

            // Network failures are ignored here, so the user sees nothing after a failed post.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });


    }
    // message is string message which you want to show in toast message..
    protected void showToast(String message) {
        // Inflates the custom toast layout with no parent, since the Toast holds the view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(context);
        toast.setView(v);
        TextView txtToast = (TextView) v.findViewById(R.id.txtToast);
        txtToast.setText(message);
        // Bottom gravity combined with FILL_HORIZONTAL stretches the toast across the full screen
        // width at the bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

}
