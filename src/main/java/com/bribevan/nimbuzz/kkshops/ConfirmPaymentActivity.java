/*
 * A confirmation screen that takes no input. startActivity launches it from any activity. onCreate
 * inflates the data-bound layout, installs the toolbar as the action bar with an up arrow, sets
 * the title text and wires Proceed to finish.
 */
package com.bribevan.nimbuzz.kkshops;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.ConfirmPaymentCompletedLayoutBinding;
import com.bribevan.nimbuzz.notification.ParentActivity;

/**
 * Shown once a shop order has been paid through the vendor payment sheet: the order is placed.
 * Proceed closes it.
 */
public class ConfirmPaymentActivity extends ParentActivity {

    ConfirmPaymentCompletedLayoutBinding binding;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ConfirmPaymentActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding both inflates and attaches the layout, and it must exist before title and
        // btnProceed are touched below.
        binding = DataBindingUtil.setContentView(this, R.layout.confirm_payment_completed_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is checked for null before the up arrow is enabled.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        binding.title.setText("Your order has been placed");
        binding.btnProceed.setOnClickListener(v -> finish());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through onBackPressed, so it acts the same as the back key.
        onBackPressed();
        return true;
    }
}
