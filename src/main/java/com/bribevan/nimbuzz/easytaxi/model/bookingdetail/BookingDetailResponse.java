package com.bribevan.nimbuzz.easytaxi.model.bookingdetail;

import com.google.gson.annotations.SerializedName;

/**
 * A booking with its driver and vehicle.
 */
public class BookingDetailResponse {
    @SerializedName("data")
    private Data mData;
    @SerializedName("result")
    private String mResult;

    /**
     * Null when the answer has no "data"; Gson leaves absent fields null.
     */
    public Data getData() {
        return mData;
    }
}
