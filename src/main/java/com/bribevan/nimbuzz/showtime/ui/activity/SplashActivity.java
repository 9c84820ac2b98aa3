package com.bribevan.nimbuzz.showtime.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.Helper.CommonFunction;
import com.bribevan.nimbuzz.singletons.UserSingleton;

/**
 * Showtime's start (the Explore tile and NearBy's watch-together open it): it keeps the signed-in
 * user's id for the showtime calls, looks up the country (fetchData) and then opens MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    /** Country name and code found by fetchData from the public IP; empty until found. */
    public static String countryDetails = "";
    public static String countryCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_showtime);
        // The coupon, plan and payment calls send the user id read from "set_user_id".
        getSharedPreferences("set_user_id", MODE_PRIVATE).edit()
                .putString("user_id_set", UserSingleton.getInstance().getUser()._id).apply();
        // MainActivity opens only once fetchData has finished, so the country code is already
        // stored when it is read there.
        new fetchData() {
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Plans, coupons and card payments read the country from "COUNTRYCODEVALUE".
                if (!countryCode.isEmpty()) {
                    // The stored country is only written, never cleared, so an empty lookup keeps
                    // any code stored earlier.
                    new CommonFunction(SplashActivity.this).setCountryCodeValue("COUNTRYCODEVALUE", countryCode);
                }
                // MainActivity opens even when no country was found.
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // Finishing takes the splash off the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        }.execute();
    }
}
