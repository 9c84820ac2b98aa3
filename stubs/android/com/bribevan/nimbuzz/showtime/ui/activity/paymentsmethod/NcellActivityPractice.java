// Stand-in for the Ncell carrier-billing number screen: with no Ncell service it ends at once unpaid (RESULT_CANCELED, no number verified).
package com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod;

import android.app.Activity;
import android.os.Bundle;

public class NcellActivityPractice extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
