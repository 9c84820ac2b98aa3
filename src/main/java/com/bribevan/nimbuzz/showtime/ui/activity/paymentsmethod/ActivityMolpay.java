/*
 * Runs a MOLPay checkout for one video and reports the outcome to the backend. onCreate reads the
 * video id, price, user id, token and active sub-profile from shared preferences, then calls
 * MolpayPayment, which launches MOLPayActivity with request code 9999. When that activity returns
 * RESULT_OK, onActivityResult starts a background thread that sends the transaction result twice:
 * once through molplayresponsesend via Retrofit, and once as a form POST via OkHttp whose reply is
 * shown in a dialog that closes this activity. Both reporting paths read the fields set in
 * onCreate, so those fields must be filled before the payment starts.
 */
package com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.showtime.network.APIInterface;
import com.bribevan.nimbuzz.showtime.network.RetrofitHelper;
import com.bribevan.nimbuzz.showtime.util.sharedpref.PrefUtils;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.molpay.molpayxdk.MOLPayActivity;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityMolpay extends AppCompatActivity {

    private int mediaId;
    private String userId;
    private String priceMolpay;
    String molpay_price,token;
    int sub_profile_id;
    PrefUtils prefUtils;
    private okhttp3.Response response;

    /**
     * Builds the map that the MOLPay activity reads from the paymentDetails extra. The amount
     * comes from molpay_price, so onCreate must set it before this runs.
     */
    private void MolpayPayment() {
        HashMap params = new HashMap();

        params.put("mp_dev_mode", false);
        params.put("mp_amount", molpay_price);
        // The order id joins the video id, the current time in milliseconds and the user id with
        // underscores; video 42, time 123456 and user 7 give 42_123456_7. The timestamp keeps
        // repeated purchases of the same video distinct.
        params.put("mp_order_ID", mediaId + "_" + Calendar.getInstance().getTimeInMillis() + "_" + userId);
        params.put("mp_currency", "MYR");
        params.put("mp_country", "MY");
        params.put("mp_username", "YOUR_MOLPAY_USERNAME");
        params.put("mp_password", "YOUR_MOLPAY_PASSWORD");
        params.put("mp_merchant_ID", "YOUR_MERCHANT_ID");
        params.put("mp_app_name", "YOUR_APP_NAME");
        params.put("mp_verification_key", "YOUR_VERIFICATION_KEY");
        params.put("mp_channel", "multi");
        params.put("mp_bill_description", " ");
        params.put("mp_bill_name", " ");
        params.put("mp_bill_email", " ");

        Intent intent = new Intent(ActivityMolpay.this, MOLPayActivity.class);
        intent.putExtra("paymentDetails", params);
        // Request code 9999 is the value onActivityResult checks, so the two must change together.
        startActivityForResult(intent, 9999);

    }


    /**
     * Posts the raw transaction result string to molpaypaymentsend with the video id, the user id
     * and the fixed method MOLPAY. The call authenticates with the API key and the current user's
     * access token.
     */
    public void molplayresponsesend(String response){
        APIInterface apiInterface = RetrofitHelper.getInstance().getService(APIInterface.class);
        final HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Call<JsonElement> call = apiInterface.molpaypaymentsend(headers,String.valueOf(mediaId),userId,response,"MOLPAY");
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Only a response_code of 300 is surfaced, as a long toast of the server message;
                // other codes and a failed call show nothing.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if ("300".equals(jsonObject.getString("response_code"))) {
                            Toast.makeText(getApplicationContext(), jsonObject.getString("response_msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (
                            JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });
    }
    /**
     * Reacts only to the MOLPay request code with RESULT_OK; a cancelled or other result reports
     * nothing and leaves the activity open.
     */
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9999) {
            if (resultCode == RESULT_OK) {
                // The client carries the shared ServerSetting interceptor. The blocking execute
                // below is why this work runs on a new thread instead of the main thread.
                OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build();
                final Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The form repeats the video id, user id, stored token and sub-profile id;
                        // sub_profile_id is -1 when no active sub-profile was stored.
                        FormBody formBody = new FormBody.Builder()
                                .add("video_id", String.valueOf(mediaId))
                                .add("id", userId)
                                .add("token",token)
                                .add("sub_profile_id",String.valueOf(sub_profile_id))
                                .add("payment_method", "MOLPAY")
                                .add("molpay_response_text", data.getStringExtra("transactionResult"))
                                .build();
                        // This Retrofit call is enqueued asynchronously, so it proceeds
                        // independently of the form POST that follows; both send the same
                        // transactionResult extra.
                        molplayresponsesend(data.getStringExtra("transactionResult"));
                        Request request = new Request.Builder()
                                .url(getString(R.string.users_molpay_payment))
                                .post(formBody).build();

                        try {

                            response = client.newCall(request).execute();
                            // The trimmed body must parse as a JSON object. optInt reads a missing
                            // response_code as 0, and optString reads a missing message as an
                            // empty string.
                            String jsonData = response.body().string().trim();
                            final JSONObject jsonObject = new JSONObject(jsonData);
                            int response_code = jsonObject.optInt("response_code");
                            final String response_msg = jsonObject.optString("response_msg");

                            // The dialog appears for every parsed reply whatever its code, and its
                            // OK button finishes the activity. isFinishing keeps it from being
                            // shown on an activity that is already closing.
                            runOnUiThread(() -> {
                                AlertDialog.Builder builder = new AlertDialog.Builder(ActivityMolpay.this);
                                builder.setCancelable(true);
                                builder.setMessage(response_msg);
                                builder.setPositiveButton("OK",
                                        (dialog, id) -> {
                                            dialog.dismiss();
                                            ActivityMolpay.this.finish();
                                        });
                                AlertDialog alert = builder.create();
                                if (!isFinishing()) {
                                    alert.show();
                                }
                            });
                            // A 200 code also shows a centred toast tinted with the fopi colour,
                            // on top of the dialog.
                            if (response_code == 200) {
                                runOnUiThread(() -> {
                                    Toast toast = Toast.makeText(getApplicationContext(), response_msg, Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    View msg = toast.getView();
                                    msg.setBackgroundResource(R.color.fopi);
                                    toast.show();
                                });
                            }
                        } catch (Exception e) {
                        }
                    }
                });
                thread.start();
            }
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreference = getSharedPreferences("set_video_id", MODE_PRIVATE);
        // The video id is stored as a string and parsed here. A missing key yields 0, while a
        // non-numeric value throws NumberFormatException and aborts onCreate.
        mediaId = Integer.parseInt(sharedPreference.getString("video_id", "0"));

        SharedPreferences pref = getSharedPreferences("payment_amount_movie", MODE_PRIVATE);
        priceMolpay = pref.getString("movie_price_amount", " ");
        // The stored price must have two space-separated parts with the amount second, so "MYR
        // 25.00" gives 25.00. A value with no space throws ArrayIndexOutOfBoundsException at index
        // 1.
        molpay_price = priceMolpay.split(" ")[1];

        SharedPreferences shared = getSharedPreferences("set_user_id", MODE_PRIVATE);
        userId = (shared.getString("user_id_set", " "));

        prefUtils = PrefUtils.getInstance(getApplicationContext());
        token =prefUtils.getStringValue("token", " ");
        // Defaults to -1 when no active sub-profile is stored.
        sub_profile_id = prefUtils.getIntValue("activeSubProfile",-1);

        // Payment starts as soon as the values above are read; the activity sets no content view
        // of its own.
        MolpayPayment();

    }

}
