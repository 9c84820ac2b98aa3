/*
 * Handles the reply to a confirm-payment call for ConfirmSubscriptionPaymentActivity, reading and
 * changing that activity's progress dialog, binding and friend data directly.
 */
package com.bribevan.nimbuzz.connect;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.cvupdate.ConnectDetailActivity;
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ConfirmPaymentCallback implements Callback<ConfirmPaymentResponse> {
    final ConfirmSubscriptionPaymentActivity paymentActivity;

    ConfirmPaymentCallback(ConfirmSubscriptionPaymentActivity activity) {
        paymentActivity = activity;
    }

    @Override
    public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
        // The progress dialog is dismissed first on every path, so no outcome leaves the screen
        // blocked.
        paymentActivity.mBasicProgressDialog.dismiss();
        Log.v("PaymentRes", response.code() + "");
        if (response.isSuccessful()) {
            // A successful reply is expected to carry a body with data, and its message is shown
            // as sent.
            paymentActivity.showToast(response.body().getData().getMessage() + "");
            Gson gson = new Gson();
            paymentActivity.startActivity(new Intent(paymentActivity, ConnectDetailActivity.class).putExtra("isFromConnect",true)
                    .putExtra("friendData",paymentActivity.userData));
            // Finishing takes the payment screen off the back stack, so Back from the detail
            // screen skips it.
            paymentActivity.finish();

        } else {
            paymentActivity.showToast(paymentActivity.getString(R.string.something_wrong)+"");
            // On an HTTP error the proceed button is relabelled so the same button serves for a
            // retry.
            paymentActivity.binding.btnProceed.setText("Try Again");
        }
    }

    @Override
    public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
        paymentActivity.mBasicProgressDialog.dismiss();
        paymentActivity.showToast(paymentActivity.getString(R.string.something_wrong));
        paymentActivity.binding.btnProceed.setText("Try Again");
    }
}
