package com.bribevan.nimbuzz.easytaxi.model.activebooking;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Result "0" when the user has no ride in progress, "1" with the rides in data otherwise.
 */
public class GetActiveBookingResponse {
    @SerializedName("data")
    private List<Datum> mData;
    /**
     * A string, so compare with "0" or "1", not as a number or boolean.
     */
    @SerializedName("result")
    private String mResult;

    public List<Datum> getData() {
        return mData;
    }

    public String getResult() {
        return mResult;
    }
}
