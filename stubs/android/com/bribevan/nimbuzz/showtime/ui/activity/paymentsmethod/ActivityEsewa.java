// Stand-in for the eSewa payment service's checkout screen: with no eSewa service it ends at once unpaid (RESULT_CANCELED, nothing recorded).
package com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod;

import android.app.Activity;
import android.os.Bundle;

public class ActivityEsewa extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
