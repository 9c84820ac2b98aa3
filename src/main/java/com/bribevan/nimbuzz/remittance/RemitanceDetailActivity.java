/*
 * Shows one remittance transaction passed in as a JSON "transactionDetail" extra, and closes when
 * its button is pressed. onCreate sets up the toolbar, parses the extra with Gson, and appends the
 * transaction number and a sentence naming the amount and product to the bound views.
 */
package com.bribevan.nimbuzz.remittance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.ConfirmTransactionLayoutBinding;
import com.bribevan.nimbuzz.kkshops.model.Product;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.remittance.model.TransactionHistory;

public class RemitanceDetailActivity extends ParentActivity {
    ConfirmTransactionLayoutBinding binding;
    TransactionHistory mTransactionHistory;

    /**
     * This launcher sets no "transactionDetail" extra, so onCreate leaves the transaction
     * details blank.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, RemitanceDetailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.confirm_transaction_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Intent mIntent = getIntent();
        if (mIntent != null) {
            String mStringTransactionHistory = mIntent.getStringExtra("transactionDetail");
            // A missing extra gives null here, so the views keep only their layout text.
            mTransactionHistory = new Gson().fromJson(mStringTransactionHistory, TransactionHistory.class);
            if (mTransactionHistory != null) {
                // append adds the number after any label text the layout already holds.
                binding.transactionId.append(mTransactionHistory.getCustomNumber());
                // getProduct must return a non-null product whenever a transaction is present.
                binding.description.append("You have transfer amount " + mTransactionHistory.getAmount() + " to " + mTransactionHistory.getProduct().getName());
            }
        }
        // The button only closes the screen.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void setData(Product data) {
    }
}
