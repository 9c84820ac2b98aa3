package com.bribevan.nimbuzz.lifestyle;

import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.google.gson.annotations.SerializedName;

/**
 * A user's current story: one item whose posts are the story's pictures and videos.
 */
public class StoryModel {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    /**
     * Null when the server sends no story, because Gson leaves absent fields null.
     */
    @SerializedName("data")
    private LifeStyleItem mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public LifeStyleItem getData() {
        return mData;
    }
}
