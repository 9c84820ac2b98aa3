package com.bribevan.nimbuzz.connect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope of the connect list: statusCode (boxed; 503 means maintenance) and the entries.
 */
public class ConnectResponse {

    /**
     * Boxed, so a missing statusCode reads as null, not 0. Check for null before unboxing.
     */
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("data")
    private List<Datum> mData;

    public Long getStatusCode() {
        return mStatusCode;
    }

    public List<Datum> getData() {
        return mData;
    }
}
