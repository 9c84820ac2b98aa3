/*
 * Turns a ride estimate into a booking and waits until a driver takes it. onCreate rebuilds the
 * RequestTaxiResponse from the "data" extra and fills the screen from it. Next calls confirmRide,
 * which on success stores the new booking id and opens the waiting dialog. The dialog starts a
 * status poll on a main-thread handler every 3000 ms; each answer posts the next poll, closes the
 * screen on a cancelled status, or opens ActiveRideDetailActivity with the booking id and token.
 * cancelRide removes the waiting poll while its request is in flight and restarts polling at once
 * if the server refuses.
 */
package com.bribevan.nimbuzz.easytaxi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.ConfirmRideLayoutBinding;
import com.bribevan.nimbuzz.databinding.DialogConfirmTaxiBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.easytaxi.model.checkstatus.CheckStatusResponse;
import com.bribevan.nimbuzz.easytaxi.model.confirmbooking.ConfirmBookingResponse;
import com.bribevan.nimbuzz.easytaxi.model.requesttaxi.Data;
import com.bribevan.nimbuzz.easytaxi.model.requesttaxi.RequestTaxiResponse;
import com.bribevan.nimbuzz.easytaxi.model.ridecancel.AutoCancelResponse;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceEasyTaxi;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The estimate of a requested ride (the checkout answer, passed in as JSON): pickup, drop, fare and
 * arrival. Next books it; a dialog then waits while the server finds a driver, with a cancel
 * button. An accepted ride opens its tracking screen.
 */
public class ConfirmRideActivity extends ParentActivity {
    /** How often the booking's status is asked while waiting for a driver. */
    static final long STATUS_POLL_MS = 3000;

    ConfirmRideLayoutBinding binding;
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Set only in showSearching, which runs after a successful confirm; the status and cancel
     * callbacks that dismiss it all come after that.
     */
    Dialog searchingDialog;
    String accessToken = "";
    /**
     * Empty until confirmRide succeeds. From then on it is the id for every status and cancel
     * call, and it is passed to the tracking screen.
     */
    String bookingId = "";
    /**
     * Parsed once in onCreate; confirmRide sends back the id of its data.
     */
    RequestTaxiResponse estimate;
    /**
     * Runs the checkStatus runnable on the UI thread, where it can dismiss the dialog and start
     * activities.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    public APIServiceEasyTaxi mAPIServiceEasyTaxi = ApiUtils.getAPIServiceEasyTaxi();

    /**
     * "data" must hold the Gson JSON of a RequestTaxiResponse; "access" is the taxi server's token.
     */
    public static void startActivity(Activity activity, String data, String access) {
        // onCreate reads both extras back under the same keys.
        Intent intent = new Intent(activity, ConfirmRideActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("access", access);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.confirm_ride_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        accessToken = getIntent().getStringExtra("access");
        // The extra must hold a RequestTaxiResponse with data, because the next line reads
        // getData() without a check.
        estimate = new Gson().fromJson(getIntent().getStringExtra("data"), RequestTaxiResponse.class);
        Data data = estimate.getData();
        binding.pickUpText.setText(data.getPickupLocation());
        binding.dropLocation.setText(data.getDropLocation());
        // The arrival time and the bill are shown exactly as the server's strings, with no
        // formatting.
        binding.arrivesIn.setText(data.getEstimateDriverTime());
        binding.cost.setText(data.getEstimateBill());
        Glide.with(this).load(data.getVehicleTypeImage()).apply(RequestOptions.placeholderOf(R.drawable.taxi_icon)).into(binding.taxiImage);
        UtilsImage.setImage(data.getMapImage(), binding.directionImageView, false, binding.mapImageProgress);
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press sends a new confirm request for the same estimate id.
                confirmRide();
            }
        });
    }

    HashMap<String, String> headers() {
        HashMap<String, String> keys = new HashMap<>();
        // A new header map for each call, with the token after "Bearer ".
        keys.put("Authorization", "Bearer " + accessToken);
        return keys;
    }

    /** Books the estimate; the booking then waits for a driver. */
    public void confirmRide() {
        // Stays up until one of the two callbacks dismisses it.
        mBasicProgressDialog.show();
        // "" + id turns the estimate's id into the string the call takes; for example, id 42 is
        // sent as "42".
        mAPIServiceEasyTaxi.confirmRide("easy-test/public/api/v2/agent/booking/confirm", headers(), "" + estimate.getData().getId())
                .enqueue(new Callback<ConfirmBookingResponse>() {
                    @Override
                    public void onResponse(Call<ConfirmBookingResponse> call, Response<ConfirmBookingResponse> response) {
                        mBasicProgressDialog.dismiss();
                        // Only result "1" counts as booked. Otherwise a 2xx answer shows the
                        // server's message, any other answer shows the generic error, and the
                        // screen stays for another try.
                        if (response.isSuccessful() && "1".equals(response.body().getResult())) {
                            // This booking id, not the estimate id, is what every later call uses.
                            bookingId = "" + response.body().getData().getId();
                            showSearching();
                        } else {
                            showToast(response.isSuccessful() ? response.body().getMessage() : getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<ConfirmBookingResponse> call, Throwable t) {
                        mBasicProgressDialog.dismiss();
                        showToast(getString(R.string.something_wrong));
                    }
                });
    }

    /** The waiting dialog: the ride id and a cancel button, while the status is asked again and again. */
    void showSearching() {
        DialogConfirmTaxiBinding dialogBinding = DialogConfirmTaxiBinding.inflate(getLayoutInflater());
        // The dialog shows the new booking id, for example "Ride #57".
        dialogBinding.rideId.setText("Ride #" + bookingId);
        dialogBinding.btnCancel.setText("Cancel Ride");
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelRide();
            }
        });
        searchingDialog = new Dialog(this);
        searchingDialog.setContentView(dialogBinding.getRoot());
        // Not cancelable, so back presses and outside taps leave it open; it closes only on a
        // status outcome or a successful cancel.
        searchingDialog.setCancelable(false);
        searchingDialog.show();
        // The first status check runs 3000 ms after the dialog appears.
        handler.postDelayed(checkStatus, STATUS_POLL_MS);
    }

    final Runnable checkStatus = new Runnable() {
        @Override
        public void run() {
            mAPIServiceEasyTaxi.checkStauts("easy-test/public/api/v2/agent/booking/status", headers(), bookingId)
                    .enqueue(new Callback<CheckStatusResponse>() {
                        @Override
                        public void onResponse(Call<CheckStatusResponse> call, Response<CheckStatusResponse> response) {
                            // A late answer after finishing is dropped, so no poll or screen
                            // change follows.
                            if (isFinishing()) return;
                            // An unsuccessful answer gives null.
                            String status = response.isSuccessful() ? response.body().getData().getBookingStatus() : null;
                            // Still searching, or no known status, means asking again in 3000 ms;
                            // a 500 answer, for example, gives null and the dialog keeps waiting.
                            if (ActiveRideDetailActivity.STATUS_SEARCHING.equals(status) || status == null) {
                                handler.postDelayed(checkStatus, STATUS_POLL_MS);
                            } else if (ActiveRideDetailActivity.isCancelled(status)) {
                                // No driver took the ride in time.
                                searchingDialog.dismiss();
                                showToast("No driver is available right now.");
                                finish();
                            } else {
                                // Any other status, including completed, is taken as a driver
                                // found. The tracking screen then reads the booking's status
                                // itself and moves on from there.
                                searchingDialog.dismiss();
                                ActiveRideDetailActivity.startActivity(ConfirmRideActivity.this, bookingId, accessToken);
                                // Finishing keeps this screen out of the back stack behind the
                                // tracking screen.
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckStatusResponse> call, Throwable t) {
                            // A network failure retries on the same 3000 ms schedule unless the
                            // screen is closing.
                            if (!isFinishing()) handler.postDelayed(checkStatus, STATUS_POLL_MS);
                        }
                    });
        }
    };

    public void cancelRide() {
        // Removes a poll waiting in the handler so no new status request starts while the cancel
        // is being decided.
        handler.removeCallbacks(checkStatus);
        mAPIServiceEasyTaxi.cancelRide("easy-test/public/api/v2/agent/booking/cancel", headers(), bookingId)
                .enqueue(new Callback<AutoCancelResponse>() {
                    @Override
                    public void onResponse(Call<AutoCancelResponse> call, Response<AutoCancelResponse> response) {
                        // Only result "1" means the booking was cancelled; only then is the dialog
                        // closed and the screen finished.
                        if (response.isSuccessful() && "1".equals(response.body().getResult())) {
                            searchingDialog.dismiss();
                            showToast(response.body().getMessage());
                            finish();
                        } else {
                            // The driver may have taken the ride meanwhile: keep following it.
                            showToast(response.isSuccessful() ? response.body().getMessage() : getString(R.string.something_wrong));
                            // post runs the status check at once rather than after 3000 ms, so an
                            // accepted ride opens its tracking screen without extra delay.
                            handler.post(checkStatus);
                        }
                    }

                    @Override
                    public void onFailure(Call<AutoCancelResponse> call, Throwable t) {
                        showToast(getString(R.string.something_wrong));
                        // After a network failure the booking's state is unknown, so polling
                        // resumes at once.
                        handler.post(checkStatus);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Removes a status poll still waiting in the handler so it does not fire after the screen
        // is gone.
        handler.removeCallbacks(checkStatus);
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }
}
