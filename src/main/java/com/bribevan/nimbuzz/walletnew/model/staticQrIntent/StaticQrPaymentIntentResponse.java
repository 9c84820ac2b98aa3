package com.bribevan.nimbuzz.walletnew.model.staticQrIntent;

import com.google.gson.annotations.SerializedName;

/**
 * The payment intent made for a static vendor QR (status 1), whose intent id the payment then carries.
 */
public class StaticQrPaymentIntentResponse {

    /**
     * A boxed Long, so this is null when the reply has no "code".
     */
    @SerializedName("code")
    private Long code;

    /**
     * An absent status reads as 0; only 1 means the intent was made.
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
