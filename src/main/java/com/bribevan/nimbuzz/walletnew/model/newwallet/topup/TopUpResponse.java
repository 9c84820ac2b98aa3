package com.bribevan.nimbuzz.walletnew.model.newwallet.topup;

import com.google.gson.annotations.SerializedName;

/**
 * A v4 mobile top-up: status 1 done, -999 refused for want of balance, with the server's message.
 */
public class TopUpResponse {

    /**
     * A boxed Long, so this is null when "code" is missing from the reply.
     */
    @SerializedName("code")
    private Long code;

    /**
     * A missing status reads as 0; only 1 means the top-up was done.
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
