package com.bribevan.nimbuzz.walletnew.model.loadfund;

import com.google.gson.annotations.SerializedName;

/**
 * Loading the wallet from a bank: where to send the user (method, url, params), or status -995 and why not. A negative status is the server's refusal; -998 is maintenance.
 */
public class LoadFundResponse {

    /**
     * A boxed Long, so this is null when the reply has no "code".
     */
    @SerializedName("code")
    private Long code;

    /**
     * Primitive int: a missing status reads as 0, which is neither success nor a negative refusal.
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
