/*
 * Engagement counts for a boosted post: likes, comments, shares and a total. Each is a boxed Long
 * filled by Gson and is null when its key is missing.
 */
package com.bribevan.nimbuzz.lifestyle.model.boostanalytics;

import com.google.gson.annotations.SerializedName;

public class PostEngagement {

    @SerializedName("like")
    private Long mLike;

    @SerializedName("comment")
    private Long mComment;

    @SerializedName("share")
    private Long mShare;

    /**
     * Parsed as sent; no code here adds the like, comment and share counts into it.
     */
    @SerializedName("total")
    private Long mTotal;

    public Long getLike() {
        return mLike;
    }

    public void setLike(Long mLike) {
        this.mLike = mLike;
    }

    public Long getComment() {
        return mComment;
    }

    public void setComment(Long mComment) {
        this.mComment = mComment;
    }

    public Long getShare() {
        return mShare;
    }

    public void setShare(Long mShare) {
        this.mShare = mShare;
    }

    public Long getTotal() {
        return mTotal;
    }

    public void setTotal(Long mTotal) {
        this.mTotal = mTotal;
    }

}
