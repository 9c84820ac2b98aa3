package com.bribevan.nimbuzz.easytaxi;

import android.app.Activity;
import android.content.Intent;

import com.bribevan.nimbuzz.base.BaseActivity;

/**
 * The SMS-code step of paying a ride's fare from the wallet. Only RideCompletedActivity's
 * confirmPayment starts it, and nothing calls that yet, so the screen itself is not written.
 */
public class InsertSMSCodeETActivity extends BaseActivity {

    /**
     * Puts the two ids under the extras "bookingId" and "deviceId"; the caller must be an
     * Activity.
     */
    public static void startActivity(Activity activity, String bookingId, String deviceId) {
        Intent intent = new Intent(activity, InsertSMSCodeETActivity.class);
        intent.putExtra("bookingId", bookingId);
        intent.putExtra("deviceId", deviceId);
        activity.startActivity(intent);
    }
}
