/*
 * Gson fills the reply of a transaction lookup into four read-only fields. code is a boxed Long
 * and stays null when absent, while status is a primitive int and reads 0 when absent.
 */
package com.bribevan.nimbuzz.walletnew.model.transactionDetails;

import com.google.gson.annotations.SerializedName;

/**
 * One wallet transaction (v4 transactions/{id}): its reference and id for the receipt.
 */
public class TransactionDetailsResponse {

    @SerializedName("code")
    private Long code;

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public Long getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
