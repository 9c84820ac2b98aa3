/*
 * Carries hashtag suggestions as plain strings. Gson fills status, message and data from the keys
 * of the same names, and an absent data key leaves null rather than an empty list.
 */
package com.bribevan.nimbuzz.lifestyle.model.myhashtag;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Hashtags that start with what the user typed.
 */
public class HashtagResponse {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("data")
    private List<String> mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<String> getData() {
        return mData;
    }
}
