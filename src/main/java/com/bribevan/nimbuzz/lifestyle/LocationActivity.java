package com.bribevan.nimbuzz.lifestyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The chat's map screen, choosing a place for its callers here: answered with request code 7 and
 * the extras LATLNG and ADDRESS.
 */
public class LocationActivity extends com.bribevan.nimbuzz.chat.LocationActivity {

    private static final int REQUEST_CODE = 7;

    public static void startLocationActivity(Context context) {
        ((Activity) context).startActivityForResult(new Intent(context, LocationActivity.class), REQUEST_CODE);
    }
}
