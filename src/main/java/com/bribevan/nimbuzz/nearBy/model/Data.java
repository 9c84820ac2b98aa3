package com.bribevan.nimbuzz.nearBy.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of a generic reply (ResponseData): the server's message about what it did, e.g.
 * "Friend request sent", and for a payment its status ("Success").
 */
public class Data {

    @SerializedName("message")
    private String mMessage;
    @SerializedName("status")
    private String mStatus;

    public String getMessage() {
        return mMessage;
    }

    public String getStatus() {
        return mStatus;
    }
}
