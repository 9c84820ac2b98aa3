/*
 * Runs a Khalti checkout for either a single video or a subscription and reports the result to the
 * backend. onCreate reads the amount and the khalticheckvalue extra from the intent, and the video
 * id, price, subscription type, user id and media name from shared preferences. It then calls
 * payToKhalti with the values for the chosen flow. On success, the checkout listener passes the
 * result map to responseKhaltiPPV or responseKhaltiSUB, chosen by the same activity_name. Each
 * posts the map via Retrofit and, on a true status, opens VideoPageActivity for the stored video
 * and finishes.
 */
package com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.Helper.CommonFunction;
import com.bribevan.nimbuzz.showtime.network.APIInterface;
import com.bribevan.nimbuzz.showtime.network.RetrofitHelper;
import com.bribevan.nimbuzz.showtime.ui.activity.UnlimitedPlanDescription;
import com.bribevan.nimbuzz.showtime.ui.activity.VideoPageActivity;
import com.bribevan.nimbuzz.showtime.util.sharedpref.PrefUtils;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.HashMap;

import khalti.checkOut.api.Config;
import khalti.checkOut.api.OnCheckOutListener;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KhaltiActivity extends AppCompatActivity {

    private int REQUEST_CODE_PAYMENT = 1001;
    int mediaId;
    String khalti_amount,media_id,id_user,amountshared,media_name_value,sub_type,countryCodeValue;
    String activity_name;
    PrefUtils prefUtils;
    String mobile_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefUtils = PrefUtils.getInstance(getApplicationContext());

        Intent intent = getIntent();
        khalti_amount = intent.getStringExtra("send_khalti_amount");
        activity_name = intent.getStringExtra("khalticheckvalue");

        SharedPreferences sharedPreferences = getSharedPreferences("set_video_id", MODE_PRIVATE);
        // A missing video id parses as 0; a non-numeric stored value throws NumberFormatException
        // here.
        mediaId = Integer.parseInt(sharedPreferences.getString("video_id", "0"));
        media_id = String.valueOf(mediaId);

        CommonFunction commonFunction = new CommonFunction(getApplicationContext());
        countryCodeValue = commonFunction.getCountryCodeValue("COUNTRYCODEVALUE");

        SharedPreferences shared_amt = getSharedPreferences("payment_amount_movie", MODE_PRIVATE);
        amountshared= (shared_amt.getString("movie_price_amount", " "));
        sub_type= shared_amt.getString("sub_type","");
        // Logs the subscription amount in the smallest currency unit, so a stored "X 500" gives
        // 500 * 100 = 50000. This line runs for both flows, so a price without a second part, or a
        // decimal amount such as 9.99, throws here before checkout starts.
        System.out.println("Khalti amount  =  " + (Long.valueOf(Integer.parseInt(amountshared.split(" ")[1]) * 100)));

        SharedPreferences sharedPreference = getSharedPreferences("set_user_id",MODE_PRIVATE);
        id_user = (sharedPreference.getString("user_id_set", " "));

        SharedPreferences mob_media = getSharedPreferences("mobile_media",MODE_PRIVATE);
        mobile_image = mob_media.getString("mobile_image_data","");
        media_name_value = mob_media.getString("media_name_data"," ");

        // The subscription id comes from a static field on UnlimitedPlanDescription, so that
        // screen must have set it first.
        String subcription_id = UnlimitedPlanDescription.subcription_id;

        // The pay-per-view flow takes its amount straight from the send_khalti_amount extra, which
        // must already be a whole number because Long.valueOf rejects decimals. The subscription
        // flow multiplies the stored price by 100. Any other activity_name starts no checkout, and
        // a null one throws here.
        if (activity_name.equals("ActivityPaperView")){
            payToKhalti(media_id,media_name_value,"url",Long.valueOf(khalti_amount));
        }else {
            if (activity_name.equals("customDialogClass")){
                payToKhalti(subcription_id,sub_type,"url",Long.valueOf(Integer.parseInt(amountshared.split(" ")[1]) * 100));
            }
        }
    }


    /**
     * Wraps the product id, name, URL and amount in a Khalti Config. Its listener routes a
     * successful payment to the matching backend report.
     */
    public void payToKhalti(String productId,String productName,String productUrl,Long amount){
        Config config = new Config("YOUR_KHALTI_PUBLIC_KEY", productId, productName, productUrl, amount, new OnCheckOutListener() {
            @Override
            public void onError(String action, String message) {
                // Errors are only logged, tagged with the action name, and the activity stays
                // open.
                Log.i(action, message);
            }

            @Override
            public void onSuccess(HashMap<String, Object> data) {
                Log.i("Payment confirmed", data + "");
                // Branches on the same activity_name as onCreate, so the success report matches
                // the flow that was paid for.
                if (activity_name.equals("ActivityPaperView")){
                    responseKhaltiPPV(data);
                }else {
                    if (activity_name.equals("customDialogClass")) {
                        responseKhaltiSUB(data);
                    }
                }
            }
        });
    }

    /**
     * Sends the success map in its toString form, together with the user id and the stored token,
     * to the pay-per-view endpoint. HashMap.toString gives {key=value, ...}, not JSON.
     */
    public void responseKhaltiPPV(HashMap<String, Object> data){
        APIInterface apiInterface = RetrofitHelper.getInstance().getService(APIInterface.class);
        final HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Call<JsonElement> call = apiInterface.user_khalti_payment(headers,id_user,prefUtils.getStringValue("token",""),data.toString());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // The status is compared as the string true. A missing status throws
                        // JSONException, which is only printed, and the activity stays open.
                        if (jsonObject.getString("status").equals("true")) {
                            Toast.makeText(getApplicationContext(),jsonObject.getString("response_msg"),Toast.LENGTH_LONG).show();

                            // After a video purchase the user returns to that video's page.
                            Intent intent = new Intent(getApplicationContext(),VideoPageActivity.class);
                            intent.putExtra("videoId",media_id);
                            startActivity(intent);

                            finish();

                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    response.code();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });
    }

    /**
     * Mirrors responseKhaltiPPV but posts to the subscription endpoint, building the headers and
     * payload the same way.
     */
    public void responseKhaltiSUB(HashMap<String, Object> data){
        APIInterface apiInterface = RetrofitHelper.getInstance().getService(APIInterface.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Call<JsonElement> call = apiInterface.user_khalti_subscription_payment(headers,id_user,prefUtils.getStringValue("token",""),data.toString());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("status").equals("true")) {
                            Toast.makeText(getApplicationContext(),jsonObject.getString("response_msg"),Toast.LENGTH_LONG).show();

                            // Even after a subscription, the user returns to the page of the
                            // stored video, using media_id from onCreate.
                            Intent intent = new Intent(getApplicationContext(),VideoPageActivity.class);
                            intent.putExtra("videoId",media_id);
                            startActivity(intent);

                            finish();

                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    response.code();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });
    }
}
