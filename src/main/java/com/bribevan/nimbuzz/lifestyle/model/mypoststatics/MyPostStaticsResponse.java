/*
 * Wraps the profile counts in data beside the server's status and message. getData returns the
 * nested Data object Gson built, or null when the answer has no data key.
 */
package com.bribevan.nimbuzz.lifestyle.model.mypoststatics;

import com.google.gson.annotations.SerializedName;

/**
 * A user's counts of posts, followers and following.
 */
public class MyPostStaticsResponse {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("data")
    private Data mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public Data getData() {
        return mData;
    }
}
