package com.bribevan.nimbuzz.coupons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope of the coupon list; data is null when the key is absent.
 */
public class CouponList {

    /**
     * status and message come alongside data. Each is null when its key is missing.
     */
    @SerializedName("status")
    private String mStatus;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("data")
    private List<Datum> mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<Datum> getData() {
        return mData;
    }
}
