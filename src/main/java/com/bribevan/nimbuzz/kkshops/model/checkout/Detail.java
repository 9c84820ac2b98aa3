/*
 * Plain holder for a payment result: an amount, a message, a reference number and a status, each
 * mapped from its JSON key by @SerializedName.
 */
package com.bribevan.nimbuzz.kkshops.model.checkout;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Detail {

    /**
     * This is a boxed Long, so a missing amount reads as null. Unboxing it to a long then throws
     * NullPointerException.
     */
    @SerializedName("amount")
    private Long mAmount;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("referenceNumber")
    private String mReferenceNumber;
    @SerializedName("status")
    private String mStatus;

    public Long getAmount() {
        return mAmount;
    }

    public void setAmount(Long amount) {
        mAmount = amount;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getReferenceNumber() {
        return mReferenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        mReferenceNumber = referenceNumber;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
