package com.bribevan.nimbuzz.kkshops.model.checkout;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a vendor intent payment: status 1 when paid, the message to show, and the order.
 */
public class CheckOutResponse {

    @SerializedName("data")
    private Data mData;
    @SerializedName("message")
    private String mMessage;
    /**
     * The status is boxed, so it is null when missing. Compare it with 1 through equals or after a
     * null check.
     */
    @SerializedName("status")
    private Integer mStatus;

    public Data getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public Integer getStatus() {
        return mStatus;
    }
}
