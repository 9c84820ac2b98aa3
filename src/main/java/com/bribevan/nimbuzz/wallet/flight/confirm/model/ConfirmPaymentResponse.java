package com.bribevan.nimbuzz.wallet.flight.confirm.model;

import com.google.gson.annotations.SerializedName;

/** Answer to a flight payment: status 1 when the ticket is issued, with the transaction in data. */
public class ConfirmPaymentResponse {

    /**
     * When the field is missing, Gson leaves the int at 0, which is not 1, so the payment reads as
     * not issued.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
