package com.bribevan.nimbuzz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bribevan.nimbuzz.base.BaseActivity;

/**
 * The home screen of a signed-in user. Opened with a vendor payment intent id ("-1" for none) or
 * with the r, t and i values of a /pay/qr link; these are handed on as vendorIntentId, and as
 * VENDOR_REF, QR_TYPE and INTENT_TYPE, the names the vendor payment sheet reads.
 */
public class HomeActivity extends BaseActivity {

    public static void startActivity(Activity activity, String intentValue) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("vendorIntentId", intentValue);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, String paramR, String paramT, String paramI) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("VENDOR_REF", paramR);
        intent.putExtra("QR_TYPE", paramT);
        intent.putExtra("INTENT_TYPE", paramI);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
