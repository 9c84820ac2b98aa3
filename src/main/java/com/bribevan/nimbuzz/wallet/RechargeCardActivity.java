/*
 * Shows the recharge-card screen: onCreate sets its layout, installs the custom wallet toolbar
 * titled Recharge Cards, and makes the toolbar's menu button act as back navigation.
 */
package com.bribevan.nimbuzz.wallet;

import android.os.Bundle;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;

public class RechargeCardActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_card);
        this.setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        ((TextView) findViewById(R.id.toolbarTitle)).setText("Recharge Cards");
        this.setMenuLikeBack();
    }
}
