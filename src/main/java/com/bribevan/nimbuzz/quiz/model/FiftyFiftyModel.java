package com.bribevan.nimbuzz.quiz.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope of the help option response: status, message and data.
 */
public class FiftyFiftyModel {
    /**
     * status is text, not a numeric code. data is null when the reply leaves it out.
     */
    @SerializedName("status")
    private String mStatus;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("data")
    private FiftyFifty mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public FiftyFifty getData() {
        return mData;
    }
}
