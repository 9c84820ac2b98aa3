/*
 * Shows the withdraw-fund layout with the wallet toolbar titled "Withdraw fund", then calls
 * setMenuLikeBack; it has no other behavior.
 */
package com.bribevan.nimbuzz.wallet;

import android.os.Bundle;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;

public class WithdrawFundActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_fund);
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        TextView textView = (TextView) findViewById(R.id.toolbarTitle);
        textView.setText("Withdraw fund");
        setMenuLikeBack();

    }
}
