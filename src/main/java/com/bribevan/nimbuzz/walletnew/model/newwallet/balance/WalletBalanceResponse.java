package com.bribevan.nimbuzz.walletnew.model.newwallet.balance;

import com.google.gson.annotations.SerializedName;

/**
 * The wallet's balance (v4 account API). A negative status is the server's refusal; -998 is maintenance.
 */
public class WalletBalanceResponse {

    /**
     * Null when the reply has no "code"; compare it against a long value.
     */
    @SerializedName("code")
    private Long code;

    /**
     * Primitive int: an absent status is 0, not a refusal and not 1.
     */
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
