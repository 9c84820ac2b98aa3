package com.bribevan.nimbuzz.easytaxi.model.confirmbooking;

import com.google.gson.annotations.SerializedName;

/**
 * The booking made from a confirmed estimate; data id is the booking id of the later calls.
 */
public class ConfirmBookingResponse {
    @SerializedName("data")
    private Data mData;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("result")
    private String mResult;

    public Data getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    /**
     * A string; ConfirmRideActivity treats only "1" as booked and shows message otherwise.
     */
    public String getResult() {
        return mResult;
    }
}
