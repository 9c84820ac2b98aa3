/*
 * Gson reads the receipt's "data" and "result" keys; only data has a getter, so result stays
 * private.
 */
package com.bribevan.nimbuzz.easytaxi.model.receipt;

import com.google.gson.annotations.SerializedName;

/**
 * The receipt of a completed ride.
 */
public class ReceiptResponse {
    @SerializedName("data")
    private Data mData;
    @SerializedName("result")
    private String mResult;

    public Data getData() {
        return mData;
    }
}
