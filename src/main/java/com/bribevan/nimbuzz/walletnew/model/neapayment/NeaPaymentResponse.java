package com.bribevan.nimbuzz.walletnew.model.neapayment;

import com.google.gson.annotations.SerializedName;

/**
 * A v4 bill payment (electricity, CIT, broker, credit card, government revenue, ...): status 1 paid, -999 refused for want of balance, with the server's message. -998 is maintenance.
 */
public class NeaPaymentResponse {

    /**
     * A boxed Long, so this is null rather than 0 when "code" is absent.
     */
    @SerializedName("code")
    private Long code;

    /**
     * A missing status reads as 0, so test for 1, -999 and -998 explicitly.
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
