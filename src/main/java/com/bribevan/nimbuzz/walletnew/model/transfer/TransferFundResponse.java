package com.bribevan.nimbuzz.walletnew.model.transfer;

import com.google.gson.annotations.SerializedName;

/**
 * A v4 fund transfer: the transaction made, or status -999 and the reason it was refused. A negative status is the server's refusal; -998 is maintenance.
 */
public class TransferFundResponse {

    /**
     * A boxed Long, so this is null when the reply has no "code".
     */
    @SerializedName("code")
    private Long code;

    /**
     * A missing status reads as 0, which is neither success nor -999 or -998.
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
