/*
 * Envelope for the service-charge reply: a code, the Data body and a time value, all read-only and
 * bound by Gson to the named keys.
 */
package com.bribevan.nimbuzz.wallet.model.neaservicecharge;

import com.google.gson.annotations.SerializedName;

public class NeaServiceChargeResponse {

    /**
     * Code and time are primitives, so a reply missing "code" or "time" leaves 0 here, not null as
     * in the boxed reply classes.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private Data data;

    @SerializedName("time")
    private long time;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return
                "NeaServiceChargeResponse{" +
                        "code = '" + code + '\'' +
                        ",data = '" + data + '\'' +
                        ",time = '" + time + '\'' +
                        "}";
    }
}
