package com.bribevan.nimbuzz.deals.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope: statusCode (boxed, null when absent; 503 means maintenance) and data.
 */
public class DealsResponse {

    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("data")
    private Data mData;

    /**
     * May be null; check it before unboxing or comparing with ==.
     */
    public Long getStatusCode() {
        return mStatusCode;
    }

    public Data getData() {
        return mData;
    }
}
