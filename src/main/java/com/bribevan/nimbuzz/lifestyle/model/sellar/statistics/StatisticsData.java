/*
 * Gson model of a seller's counters: cancelled and delivered totals, like and dislike counts, and
 * the isLike and isDislike flags. All fields are boxed, so missing keys yield null from the
 * getters, and every field has a setter.
 */
package com.bribevan.nimbuzz.lifestyle.model.sellar.statistics;

import com.google.gson.annotations.SerializedName;

public class StatisticsData {

    @SerializedName("cancelled")
    private Long mCancelled;

    @SerializedName("delivered")
    private Long mDelivered;

    @SerializedName("dislike")
    private Long mDislike;

    /**
     * isDislike and isLike come from separate keys; nothing in this class stops both from being
     * true at once.
     */
    @SerializedName("isDislike")
    private Boolean mIsDislike;

    @SerializedName("isLike")
    private Boolean mIsLike;

    @SerializedName("like")
    private Long mLike;

    public Long getCancelled() {
        return mCancelled;
    }

    public Long getDelivered() {
        return mDelivered;
    }

    public Long getDislike() {
        try {
            return mDislike;
        } catch (Exception e) {
            return null;
        }
    }

    public Boolean getIsDislike() {
        return mIsDislike;
    }

    public Boolean getIsLike() {
        return mIsLike;
    }

    /**
     * Unboxing a null like count, for example in arithmetic, throws NullPointerException, so check
     * for null first.
     */
    public Long getLike() {
        return mLike;
    }

    public void setCancelled(Long mCancelled) {
        this.mCancelled = mCancelled;
    }

    public void setDelivered(Long mDelivered) {
        this.mDelivered = mDelivered;
    }

    public void setDislike(Long mDislike) {
        this.mDislike = mDislike;
    }

    public void setIsDislike(Boolean mIsDislike) {
        this.mIsDislike = mIsDislike;
    }

    public void setIsLike(Boolean mIsLike) {
        this.mIsLike = mIsLike;
    }

    public void setLike(Long mLike) {
        this.mLike = mLike;
    }
}
