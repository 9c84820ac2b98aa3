/*
 * Carries the followed hashtags as HashTag objects in data, with the server's status and message.
 * Gson fills each field from its key, so a missing data key makes getData return null, not an
 * empty list.
 */
package com.bribevan.nimbuzz.lifestyle.model.myhashtag;

import com.bribevan.nimbuzz.lifestyle.model.hashtag.HashTag;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The hashtags the user follows.
 */
public class MyHashtagResponse {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("data")
    private List<HashTag> mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<HashTag> getData() {
        return mData;
    }
}
