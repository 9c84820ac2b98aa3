package com.bribevan.nimbuzz.easytaxi.model.tracking;

import com.google.gson.annotations.SerializedName;

/**
 * Where the driver of a booking is now and what the trip status reads.
 */
public class TrackingResponse {
    @SerializedName("data")
    private Data mData;
    @SerializedName("result")
    private String mResult;

    /**
     * Null when the answer has no "data"; Gson leaves absent fields unset.
     */
    public Data getData() {
        return mData;
    }
}
