/*
 * Shows an "Internet Payment" screen with the wallet toolbar and back-style navigation. It reads
 * no extras and loads no data.
 */
package com.bribevan.nimbuzz.wallet;

import android.os.Bundle;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;

public class InternetPaymentActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet_payment);
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        TextView headerTitle = findViewById(R.id.toolbarTitle);
        headerTitle.setText("Internet Payment");
        setMenuLikeBack();
    }
}
