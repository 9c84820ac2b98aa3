package com.bribevan.nimbuzz.wallet;

import android.os.Bundle;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.R.ViewIds;
import com.bribevan.nimbuzz.base.BaseActivity;

/**
 * Screen with only a back-enabled wallet toolbar titled "Recharge Cards".
 */
public class RechargeCardActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_card);
        this.setToolbar(ViewIds.toolbar, R.layout.custom_wallet_toolbar);
        ((TextView) findViewById(ViewIds.toolbarTitle)).setText("Recharge Cards");
        this.setMenuLikeBack();
    }
}
