/*
 * Collects the code the user types and posts it on a background thread to the verification
 * endpoint, together with the user id, phone number and log id. Those values are loaded from the
 * launching intent's extras in onCreate, so onCreate must run before any verification call. The
 * JSON reply is parsed on the worker thread, and its results are handed back to the UI thread. On
 * response_code 200 the activity opens NcellPayActivity, records the verified number in shared
 * preferences and closes itself.
 */
package com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bribevan.nimbuzz.api.ServerSetting;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class NcellOtcActivity extends AppCompatActivity {
    /**
     * Phone-number field: onCreate prefills it, and it is read again at submit time, so any edit
     * the user makes is what gets sent.
     */
    EditText editText;
    EditText otcEditText;
    /**
     * All set from intent extras in onCreate; a missing extra leaves the field null, and
     * ncellVerification sends userId and otp_log_id as they are.
     */
    String otp_number, otp_log_id, otp_video_id, userId;
    String otp_phone_number;
    public void ncellVerification(){

        String encryptedData = Base64.encodeToString((otp_number+userId).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).substring(2,12);
        // Both fields are read here on the UI thread, before the worker starts, so the worker
        // thread never touches the views.
        String otc = otcEditText.getText().toString();
        otp_phone_number = editText.getText().toString();
        Thread ncellPayLoadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // A new client is built for each submission, with a 10-second connect timeout and
                // ServerSetting.INTERCEPTOR applied to its requests.
                OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(10000, TimeUnit.MILLISECONDS).addInterceptor(ServerSetting.INTERCEPTOR).build();
                FormBody ncellformBody = new FormBody.Builder()
                        .add("id", userId)
                        .add("user_phone", otp_phone_number)
                        .add("payment_method", "NCELL_PAYMENT")
                        .add("otp_number", otc)
                        .add("log_id", otp_log_id)
                        .build();
                Request ncellVerify = new Request.Builder()
                        .url("https://api.streaming.example/userApi/verify-opt-ncell-number")
                        .post(ncellformBody)
                        .build();
                try {
                    // execute() blocks, which is why this runs on its own thread; a network
                    // failure or a null body (requireNonNull throws) reaches the outer catch and
                    // is only printed, so the user gets no feedback.
                    ResponseBody ncellverifyResponse = client.newCall(ncellVerify).execute().body();
                    Objects.requireNonNull(ncellverifyResponse);
                    String ncellVerifiedResponse = ncellverifyResponse.string().trim();
                    try {
                        JSONObject ncellVerifyJSONObject = new JSONObject(ncellVerifiedResponse);
                        // getJSONObject and getString throw if ncellPaymentLog or its id is
                        // absent, so such replies skip the toast entirely; optString and optInt
                        // fall back to "" and 0.
                        JSONObject ncellLogJSONObject = ncellVerifyJSONObject.getJSONObject("ncellPaymentLog");
                        final String log_id = ncellLogJSONObject.getString("id");
                        final String response_msg = ncellVerifyJSONObject.optString("response_msg");
                        final Integer response_code = ncellVerifyJSONObject.optInt("response_code");
                        // The toast and the navigation touch the UI, so they are posted back to
                        // the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplication(), response_msg, Toast.LENGTH_SHORT).show();

                                // Only 200 moves on; for example, a reply with response_code 400
                                // shows its message and leaves the user on this screen to try
                                // again.
                                if(response_code==200){
                                    Intent ncellVefiedIntent = new Intent(NcellOtcActivity.this, NcellPayActivity.class);
                                    // The log id from the reply, not the user id, is what goes
                                    // under the "USERID" key.
                                    ncellVefiedIntent.putExtra("USERID", log_id);
                                    startActivity(ncellVefiedIntent);

                                    // Saves the verified flag and the phone number that was
                                    // actually sent into the private "VERIFIED" preferences.
                                    SharedPreferences sharedPreferencesVerified = getSharedPreferences("VERIFIED", MODE_PRIVATE);
                                    SharedPreferences.Editor editorVerified = sharedPreferencesVerified.edit();
                                    editorVerified.putString("NCELLVERIFIED", "ISVERIFIED");
                                    editorVerified.putString("PHONENUMBER", otp_phone_number);
                                    editorVerified.commit();
                                    editorVerified.apply();
                                    // Closing the activity after starting the next one keeps the
                                    // back button from returning to code entry.
                                    finish();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        ncellPayLoadThread.start();

    }
    /**
     * Takes a View so it can be wired as a click handler; it simply starts the verification.
     */
    public void ncellVerify(View view) {
        ncellVerification();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bribevan.nimbuzz.R.layout.ncellotcactivity);
        Intent otp_intent = getIntent();
        otp_phone_number = otp_intent.getStringExtra("otp_phone_number");
        otp_number = otp_intent.getStringExtra("otp_value");
        otp_log_id = otp_intent.getStringExtra("otp_log_id");
        userId = otp_intent.getStringExtra("otp_user_id");
        otp_video_id = otp_intent.getStringExtra("otp_video_id");

        editText = (EditText) findViewById(com.bribevan.nimbuzz.R.id.phone_number_ncellVerify);
        editText.setText(otp_phone_number);

        otcEditText = (EditText) findViewById(com.bribevan.nimbuzz.R.id.otc);
    }
}
