/*
 * Lets the user enter a coupon code and submits it to the server together with the user id, the
 * country code, the plan's subscription id, a stored token and the active sub-profile. onCreate
 * reads the country code and user id once and wires the button. The button checks that the field
 * is not empty and then calls sendCoupounData. That method sends the request asynchronously and
 * reads "success" and "response_messages" from the reply. On success, a confirmation alert's
 * button opens MainActivity and closes this dialog.
 */
package com.bribevan.nimbuzz.showtime.ui.dialogbox;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.Helper.CommonFunction;
import com.bribevan.nimbuzz.showtime.network.APIInterface;
import com.bribevan.nimbuzz.showtime.network.RetrofitHelper;
import com.bribevan.nimbuzz.showtime.ui.activity.MainActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.UnlimitedPlanDescription;
import com.bribevan.nimbuzz.showtime.util.sharedpref.PrefUtils;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponDialogClass extends Dialog {

    /**
     * These fields are filled in onCreate; sendCoupounData reads countryCodeValue and id_user, so
     * it depends on onCreate having run first.
     */
    EditText coupon_text;
    String id_user;
    String countryCodeValue;
    Button btn_coupon;

    public CouponDialogClass(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_dialog_class);

        CommonFunction commonFunction = new CommonFunction(getContext());
        countryCodeValue = commonFunction.getCountryCodeValue("COUNTRYCODEVALUE");

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("set_user_id", Context.MODE_PRIVATE);
        // When no user id is stored, the value is a single space rather than null, and that string
        // is sent as it is.
        id_user = sharedPreferences.getString("user_id_set", " ");

        coupon_text = (EditText) findViewById(R.id.txt_coup);
        btn_coupon = (Button) findViewById(R.id.btn_coup);
        btn_coupon.setOnClickListener(view -> {
            String couponCode = coupon_text.getText().toString();

            // TextUtils.isEmpty is true only for a zero-length string, so a code made only of
            // spaces passes this check and is sent.
            if (TextUtils.isEmpty(couponCode)) {
                Toast.makeText(getContext(), "Please enter your coupoun code", Toast.LENGTH_LONG).show();
            } else {
                sendCoupounData(couponCode);
            }


        });


    }

    public void sendCoupounData(String couponCode) {

        // Missing values fall back to an empty token and a sub-profile of -1, which is sent as the
        // string "-1".
        PrefUtils prefUtils = PrefUtils.getInstance(getContext());
        String token = prefUtils.getStringValue("token", "");
        int activeSubProfile = prefUtils.getIntValue("activeSubProfile", -1);

        // This is a static field of UnlimitedPlanDescription read at the moment of the click, so
        // the request carries whatever value it holds then.
        String subcription_id = UnlimitedPlanDescription.subcription_id;

        HashMap headers = new HashMap<String, String>();
        headers.put("apikey", getContext().getString(R.string.api_key));
        // The header token comes from UserSingleton, while the token in the request body comes
        // from PrefUtils; the two are read separately.
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        // enqueue returns at once, and the result arrives later in the callback below.
        Call<JsonElement> jsonElementCall = RetrofitHelper.getInstance().getService(APIInterface.class).applyCouponCodenew(headers, couponCode, countryCodeValue, subcription_id, id_user, token, String.valueOf(activeSubProfile));

        jsonElementCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // A non-2xx response or an empty body falls through with no message to the user.
                if (response.isSuccessful() && response.body() != null) {
                    String message;
                    try {
                        // The Gson JsonElement is turned back into text and reparsed with
                        // org.json; getString throws JSONException if "success" or
                        // "response_messages" is missing, and then nothing is shown.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String status = jsonObject.getString("success");
                        message = jsonObject.getString("response_messages");
                        // Status is compared as a string; a JSON boolean true also reads as
                        // "true", and any value other than "true" or "false" shows nothing.
                        if (status.equals("true")) {
                            new AlertDialog.Builder(getContext())
                                    .setTitle("Notice")
                                    .setMessage("Congratulation! your promotional FOPI SATHI plan is activated sucessfully." +
                                            "This is valid for one month only. Enjoy streaming with FOPI. Thank you")

                                    .setPositiveButton("continue", (dialog, which) -> {
                                        // The server message appears only after the user taps
                                        // continue; dismiss closes this coupon dialog but not the
                                        // payment dialog that opened it.
                                        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(getContext(), MainActivity.class);
                                        getContext().startActivity(intent);
                                        dismiss();

                                    })
                                    .setIcon(R.mipmap.ic_launcher)
                                    .show();

                        } else if (status.equals("false")) {
                            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }


            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });


    }
}
