package com.bribevan.nimbuzz.nearBy.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a location/CV update answer; callers only read the message.
 */
public class LocationUpdateResponse {

    /**
     * status is text here, not a numeric code.
     */
    @SerializedName("status")
    private String mStatus;
    @SerializedName("message")
    private String mMessage;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }
}
