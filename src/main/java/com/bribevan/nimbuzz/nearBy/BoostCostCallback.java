/*
 * Handles the boost-cost reply by dismissing the activity's progress dialog and reporting the
 * result as a toast through the activity it was given. A successful reply shows the server message
 * or a generic string. A 403 reply has its error body parsed as JSON for a "message" field.
 */
package com.bribevan.nimbuzz.nearBy;

import android.util.Log;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.lifestyle.model.boostcost.BoostCostResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This is an alternate cost callback that only shows a status message. It does not configure the
 * sliders that BoostCostSliderCallback sets up.
 */
class BoostCostCallback implements Callback<BoostCostResponse> {
    final BoostNearbyActivity outerActivity;

    BoostCostCallback(BoostNearbyActivity boostNearbyActivity) {
        outerActivity = boostNearbyActivity;
    }

    @Override
    public void onResponse(final Call<BoostCostResponse> call, final Response<BoostCostResponse> response) {
        outerActivity.mBasicProgressDialog.dismiss();
        if (response.isSuccessful()) {
            // Because && binds tighter than ||, the server message is shown when the status is 1
            // or whenever a message is present; only a reply with neither falls back to the
            // generic text.
            if (response.body().getStatus() != null && response.body().getStatus() == 1 || response.body().getMessage() != null) {
                outerActivity.showToast(response.body().getMessage());
            } else {
                outerActivity.showToast(outerActivity.getString(R.string.something_wrong));
            }

        } else {
            // Only 403 errors are reported. Other error codes end without a message, and an error
            // body that is not JSON or lacks "message" is only printed.
            if (response.code() == 403) {
                try {
                    JSONObject jsonObject = new JSONObject(response.errorBody().string());
                    String message = jsonObject.getString("message");
                    outerActivity.showToast(message);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }


    @Override
    public void onFailure(Call<BoostCostResponse> call, Throwable t) {
        Log.v("tester", "" + t.getMessage());
        outerActivity.mBasicProgressDialog.dismiss();
        outerActivity.showToast(outerActivity.getString(R.string.something_wrong));
    }

}
