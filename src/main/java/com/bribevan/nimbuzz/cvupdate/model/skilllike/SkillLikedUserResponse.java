package com.bribevan.nimbuzz.cvupdate.model.skilllike;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope of a page of users who liked a skill; data is null when the server sends an error message.
 */
public class SkillLikedUserResponse {

    @SerializedName("status")
    private String mStatus;
    @SerializedName("message")
    private String mMessage;
    /**
     * Check for null before iterating: an error answer carries a message but no data.
     */
    @SerializedName("data")
    private List<SkillLike> mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<SkillLike> getData() {
        return mData;
    }
}
