/*
 * Carries two hyphenated JSON keys, "customer-name" and "payment-message", in plain string fields
 * that Gson fills through the annotations.
 */
package com.bribevan.nimbuzz.wallet.model.worldlink;

import com.google.gson.annotations.SerializedName;

public class Input {

    /**
     * Either field stays null when its key is absent from the JSON.
     */
    @SerializedName("customer-name")
    private String mCustomerName;
    @SerializedName("payment-message")
    private String mPaymentMessage;

    public String getCustomerName() {
        return mCustomerName;
    }

    public String getPaymentMessage() {
        return mPaymentMessage;
    }

    public void setCustomerName(String customerName) {
        mCustomerName = customerName;
    }

    public void setPaymentMessage(String paymentMessage) {
        mPaymentMessage = paymentMessage;
    }

}
