/*
 * Gson maps the status answer's "data" and "result" keys; the activities read only
 * getData().getBookingStatus().
 */
package com.bribevan.nimbuzz.easytaxi.model.checkstatus;

import com.google.gson.annotations.SerializedName;

/**
 * The current status of a booking.
 */
public class CheckStatusResponse {
    @SerializedName("data")
    private Data mData;
    @SerializedName("result")
    private String mResult;

    public Data getData() {
        return mData;
    }
}
