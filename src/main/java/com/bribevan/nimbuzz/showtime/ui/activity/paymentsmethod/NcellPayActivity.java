/*
 * Shows a confirmation screen for paying for a media item from an Ncell balance and, once
 * confirmed, posts the payment to the server. onCreate reads the phone number, price and media
 * name from the STOREINFO preferences and the user id from the launching intent. It then fills the
 * labels with the price plus computed taxes. payNowNcell starts an NcellPayment task, which shows
 * a spinner on the UI thread, runs the HTTP call on a separate thread and reports the outcome back
 * through runOnUiThread. The isCLicked flag is shared by the button handler and those callbacks so
 * that only one request runs at a time.
 */
package com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bribevan.nimbuzz.api.ServerSetting;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class NcellPayActivity extends AppCompatActivity {
    /**
     * Filled in onCreate and read later by the worker thread to build the form body.
     */
    String phoneNumber, priceNcell, mediaName;
    String userId, mediaId, mediaContentId;
    /**
     * Set when a payment request starts and cleared only on the UI thread after a response or
     * failure is handled, so taps in between are ignored.
     */
    boolean isCLicked = false;
    /**
     * Both stay 0 when the stored price cannot be parsed, so the message then shows 0.00 as the
     * tax.
     */
    double price = 0, tax = 0;

    /**
     * Opens NcellActivityPractice without finishing this screen; the phone number shown here is
     * read from preferences only in onCreate.
     */
    public void changePhoneNo(View view) {
        Intent intent = new Intent(NcellPayActivity.this, NcellActivityPractice.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bribevan.nimbuzz.R.layout.ncellpayactivity);
        Intent ncellIntent = getIntent();
        userId = ncellIntent.getStringExtra("USERID");

        SharedPreferences sp = getSharedPreferences("STOREINFO", MODE_PRIVATE);
        phoneNumber = sp.getString("PHONE_NO", "NULL");
        priceNcell = sp.getString("PRICE", "NULL");
        mediaName = sp.getString("MEDIA_NAME", "NULL");
        // Keeps only the second space-separated token, so a stored "Rs 250" becomes "250". This
        // stripped value is both displayed and sent as the amount.
        if (priceNcell.contains(" ")) {
            priceNcell = priceNcell.split(" ")[1];
        }
        try {
            // A missing price (the "NULL" default) or non-numeric text throws here and leaves
            // price at 0.
            price = Double.parseDouble(priceNcell);
        } catch (Exception ignored) {
        }
        // 13% applied twice on the price; only the added amount is kept
        if (price > 0) {
            // For price 100: 100 × 1.13 × 1.13 = 127.69, so tax is 27.69 and the message reads
            // Rs.100+27.69(taxes).
            tax = (price * 1.13 * 1.13) - price;
        }
        // Rounded to two decimals for display only; the form body sent to the server carries no
        // tax.
        String taxes = String.format("%.2f", tax);

        TextView priceNcellTextView = (TextView) findViewById(com.bribevan.nimbuzz.R.id.priceNcell);
        priceNcellTextView.setText("Price: " + priceNcell);
        TextView phoneNumberTextView = (TextView) findViewById(com.bribevan.nimbuzz.R.id.phoneNumber);
        phoneNumberTextView.setText("Phone no.: " + phoneNumber);
        TextView mediaNamTextView = (TextView) findViewById(com.bribevan.nimbuzz.R.id.mediaName);

        mediaNamTextView.setText("Media name : " + mediaName);
        TextView textConfirmMessageTextView = (TextView) findViewById(com.bribevan.nimbuzz.R.id.textConfirmMessage);
        textConfirmMessageTextView.setText("Are you sure? Rs." + priceNcell + "+" + taxes + "(taxes) will be deducted from your Ncell Balance.");


    }

    public void payNowNcell(View view) {
        // Ignores repeat taps while a request is in flight.
        if (isCLicked) {
            return;
        }
        isCLicked = true;
        new NcellPayment().execute();


    }

    /**
     * Its doInBackground only launches a worker thread and returns at once, so completion is
     * signalled from that thread through runOnUiThread and not through the task's result.
     */
    public class NcellPayment extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog;

        @Override
        protected String doInBackground(String... strings) {
            Thread payLoadThread = new Thread(new Runnable() {
                @Override
                public void run() {

                    // Sets a 10-second connect timeout and adds the ServerSetting interceptor to
                    // every request sent by this client.
                    OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(10000, TimeUnit.MILLISECONDS).addInterceptor(ServerSetting.INTERCEPTOR).build();
                    // userId comes from the USERID extra, and amount is the stripped price without
                    // tax.
                    FormBody ncellformBody = new FormBody.Builder()
                            .add("log_id", userId)
                            .add("payment_method", "NCELL_PAYMENT")
                            .add("amount", priceNcell)
                            .build();
                    Request ncellVerify = new Request.Builder()
                            .url("https://api.streaming.example/userApi/users-payment-ncell-number")
                            .post(ncellformBody)
                            .build();
                    try {
                        ResponseBody ncellverifyResponse = client.newCall(ncellVerify).execute().body();
                        // A missing body throws here and lands in the outer catch, which reports
                        // failure.
                        Objects.requireNonNull(ncellverifyResponse);
                        String ncellVerifiedResponse = ncellverifyResponse.string().trim();
                        try {
                            JSONObject ncellVerifyJSONObject = new JSONObject(ncellVerifiedResponse);
                            final String response_msg = ncellVerifyJSONObject.optString("response_msg");
                            // optInt yields 0 when the field is absent or not numeric, which
                            // counts as a non-success.
                            final int response_code = ncellVerifyJSONObject.optInt("response_code");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), response_msg, Toast.LENGTH_LONG).show();
                                    // Re-enables paying for any parsed response, so a non-200
                                    // reply lets the user try again.
                                    isCLicked = false;
                                    progressDialog.dismiss();
                                    // Only code 200 shows the dialog whose OK button closes this
                                    // screen; any other code leaves the screen open after the
                                    // toast.
                                    if (response_code == 200) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(NcellPayActivity.this);
                                                builder.setMessage(response_msg);
                                                builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        finish();
                                                    }
                                                });
                                                builder.show();
                                            }
                                        });
                                    }

                                }
                            });
                        } catch (Exception e) {
                            // Reached when the body is not valid JSON.
                            e.printStackTrace();
                            onPaymentFailed();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onPaymentFailed();
                    }

                }
            });
            payLoadThread.start();
            return null;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so progressDialog is assigned before
            // the worker can dismiss it.
            progressDialog = new ProgressDialog(NcellPayActivity.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            // Skips showing the spinner when the activity is already closing.
            if (!NcellPayActivity.this.isFinishing()){
                progressDialog.show();
            }
            super.onPreExecute();
        }

        /**
         * Posts to the UI thread because it is called from the worker thread, and resets the guard
         * so the user can tap pay again.
         */
        private void onPaymentFailed() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isCLicked = false;
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Payment failed. Please try again.", Toast.LENGTH_LONG).show();
                }
            });
        }

        }
}
