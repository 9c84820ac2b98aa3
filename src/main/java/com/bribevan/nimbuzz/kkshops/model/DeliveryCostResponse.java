package com.bribevan.nimbuzz.kkshops.model;

import com.google.gson.annotations.SerializedName;

/**
 * The shop's short reply (delivery estimate, wishlist toggle, order cancel): data carries the
 * delivery cost, message the estimate or the outcome text.
 */
public class DeliveryCostResponse {

    /**
     * All fields are boxed, so anything missing from the reply reads as null, not 0 or false.
     * Check for null before unboxing.
     */
    @SerializedName("data")
    private Double mData;
    @SerializedName("insuredAmount")
    private Double mInsuredAmount;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("status")
    private Integer mStatus;
    @SerializedName("success")
    private Boolean mSuccess;

    public Double getData() {
        return mData;
    }

    public Double getInsuredAmount() {
        return mInsuredAmount;
    }

    public String getmMessage() {
        return mMessage;
    }

    public Integer getStatus() {
        return mStatus;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }
}
