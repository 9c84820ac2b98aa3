// Stand-in for the card payment service's add-card screen: with no card processor it ends at once (RESULT_CANCELED, no card added, nothing paid).
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.app.Activity;
import android.os.Bundle;

public class AddCardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
