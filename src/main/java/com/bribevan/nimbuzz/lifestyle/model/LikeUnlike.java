package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a like, dislike, story view or comment removal: status, message and the post's
 * new like count.
 */
public class LikeUnlike {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    /**
     * Boxed Long, null when the answer has no likeCount, so test it before unboxing into a long.
     */
    @SerializedName("likeCount")
    private Long mLikeCount;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public Long getLikeCount() {
        return mLikeCount;
    }
}
