package com.bribevan.nimbuzz.easytaxi.model.requesttaxi;

import com.google.gson.annotations.SerializedName;

/**
 * The payment method picked for the estimate.
 */
public class SelectedPaymentMethod {
    /**
     * A boxed Long, so a missing "id" stays null rather than zero.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("payment_method")
    private String mPaymentMethod;
}
