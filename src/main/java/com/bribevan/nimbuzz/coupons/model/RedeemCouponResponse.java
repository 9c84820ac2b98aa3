package com.bribevan.nimbuzz.coupons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the redeem-coupon answer: status (e.g. "INSUFFICIENT_COUPON") and message.
 */
public class RedeemCouponResponse {

    /**
     * Gson fills both from the answer. Either is null when its key is absent.
     */
    @SerializedName("status")
    private String mStatus;
    @SerializedName("message")
    private String mMessage;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }
}
