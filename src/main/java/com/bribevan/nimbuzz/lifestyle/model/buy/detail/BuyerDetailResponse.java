package com.bribevan.nimbuzz.lifestyle.model.buy.detail;

import com.google.gson.annotations.SerializedName;

/**
 * One sales order with its buyer, shipping address and product, as the seller sees it.
 */
public class BuyerDetailResponse {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    /**
     * One object, not a list. Data is this package's own type, not one of the other Data classes.
     */
    @SerializedName("data")
    private Data mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public Data getData() {
        return mData;
    }
}
