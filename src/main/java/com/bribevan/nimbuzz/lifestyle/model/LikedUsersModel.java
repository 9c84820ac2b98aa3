package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of users who liked or disliked a post or comment, or who saw a story.
 */
public class LikedUsersModel {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    /**
     * Author is the type FollowingUsersListAdapter binds, so these users can be shown in its rows.
     */
    @SerializedName("data")
    private List<Author> mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<Author> getData() {
        return mData;
    }
}
