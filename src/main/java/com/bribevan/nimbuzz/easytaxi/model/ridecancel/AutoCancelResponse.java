package com.bribevan.nimbuzz.easytaxi.model.ridecancel;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to cancelling a booking: result "1" when it is cancelled, "0" with the reason in
 * message when it can no longer be.
 */
public class AutoCancelResponse {
    @SerializedName("data")
    private Data mData;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("result")
    private String mResult;

    public String getMessage() {
        return mMessage;
    }

    /**
     * ConfirmRideActivity ends the wait only on "1"; anything else shows message and resumes
     * polling.
     */
    public String getResult() {
        return mResult;
    }
}
