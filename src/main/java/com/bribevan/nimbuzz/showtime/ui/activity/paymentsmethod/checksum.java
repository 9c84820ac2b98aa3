/*
 * Reads the order id and checksum value from the intent extras, the amount and customer id from
 * two preference files, and sets a fixed merchant id. It then starts an AsyncTask that shows a
 * progress dialog until its background step returns.
 */
package com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class checksum extends AppCompatActivity {

    String custid,orderId,mid,amountshared,checksumvalue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Intent intent = getIntent();
        // getExtras() is dereferenced directly, so the launching intent must carry extras or this
        // line throws.
        orderId = intent.getExtras().getString("orderid");
        checksumvalue = intent.getExtras().getString("checksumvalue");
        SharedPreferences sharedPreferences=getSharedPreferences("payment_amount_movie",MODE_PRIVATE);
        // A missing preference gives a single space rather than null or an empty string; customer
        // id below uses the same default.
        amountshared = sharedPreferences.getString("movie_price_amount", " ");
        SharedPreferences sharedPreferenced=getSharedPreferences("set_user_id",MODE_PRIVATE);
        custid = sharedPreferenced.getString("user_id_set", " ");
        mid = "YOUR_MERCHANT_ID";
        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // queuing behind them on the serial executor.
        new sendUserDetailTOServerdd().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    public class sendUserDetailTOServerdd extends AsyncTask<ArrayList<String>, Void, String> {

        /**
         * The dialog is built when the task is constructed in onCreate, on the UI thread, tied to
         * this activity.
         */
        private ProgressDialog dialog = new ProgressDialog(checksum.this);
        String CHECKSUMHASH ="";

        @Override
        protected String doInBackground(ArrayList<String>... alldata) {

            // Returns CHECKSUMHASH as initialised, an empty string; no work is done here.
            return CHECKSUMHASH;
        }


        @Override
        protected void onPostExecute(String result) {
            // Dismisses only if the dialog is still showing, which avoids dismissing one that is
            // already gone.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

        }

        @Override
        protected void onPreExecute() {
            this.dialog.setMessage("Please wait");
            this.dialog.show();
        }
    }

}
