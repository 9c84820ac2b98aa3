/*
 * Wraps the vendor verification reply: a numeric status, a message, and the "data" object parsed
 * into this package's Data, which carries the payment intent and its vendor.
 */
package com.bribevan.nimbuzz.wallet.model.vendorVerify;

import com.google.gson.annotations.SerializedName;

public class VendorDetailResponse {
    /**
     * This is a boxed Long, so status is null rather than 0 when the reply has no "status" key,
     * and unboxing it without a null check throws.
     */
    @SerializedName("status")
    private Long status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }

    public String getMessage() {
        return message;
    }

    public Long getStatus() {
        return status;
    }

    public void setData(Data data) {
        mData = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "VendorDetailResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", mData=" + mData +
                '}';
    }
}
