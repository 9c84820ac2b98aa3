// Stand-in for the MOLPay payment SDK: the checkout screen; with no MOLPay service it ends at once unpaid (RESULT_CANCELED, no transaction).
package com.molpay.molpayxdk;

import android.app.Activity;
import android.os.Bundle;

public class MOLPayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
