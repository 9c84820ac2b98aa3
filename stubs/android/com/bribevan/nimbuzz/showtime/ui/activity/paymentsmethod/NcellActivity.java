// Stand-in for the Ncell carrier-billing screen: with no Ncell service it ends at once unpaid (RESULT_CANCELED, nothing charged).
package com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod;

import android.app.Activity;
import android.os.Bundle;

public class NcellActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
