/*
 * One boost analytics record parsed by Gson: cost, reach and target as boxed Longs, plus nested
 * click, engagement and download breakdowns. Values are returned as parsed, with no checks or
 * derived figures. An absent key leaves its field null, nested objects included, so callers must
 * null-check before reading their totals.
 */
package com.bribevan.nimbuzz.lifestyle.model.boostanalytics;

import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * The JSON key is the capitalised "Cost", and Gson matches keys case-sensitively, so a key
     * "cost" would leave this null.
     */
    @SerializedName("Cost")
    private Long mCost;

    @SerializedName("postReach")
    private Long mPostReach;

    @SerializedName("paidReach")
    private Long mPaidReach;

    @SerializedName("postClick")
    private PostClick mPostClick;

    @SerializedName("postEngagement")
    private PostEngagement mPostEngagement;

    @SerializedName("target")
    private Long mTarget;

    /**
     * Unlike the other nested types, PostDownload has no key annotations, so its JSON keys are
     * matched by its field names.
     */
    @SerializedName("postDownload")
    private PostDownload postDownload;

    public PostDownload getPostDownload() {
        return postDownload;
    }

    public void setPostDownload(PostDownload postDownload) {
        this.postDownload = postDownload;
    }

    public Long getCost() {
        return mCost;
    }

    public void setCost(Long mCost) {
        this.mCost = mCost;
    }

    public Long getPostReach() {
        return mPostReach;
    }

    public void setPostReach(Long mPostReach) {
        this.mPostReach = mPostReach;
    }

    public Long getPaidReach() {
        return mPaidReach;
    }

    public void setPaidReach(Long mPaidReach) {
        this.mPaidReach = mPaidReach;
    }

    public PostClick getPostClick() {
        return mPostClick;
    }

    public void setPostClick(PostClick mPostClick) {
        this.mPostClick = mPostClick;
    }

    public PostEngagement getPostEngagement() {
        return mPostEngagement;
    }

    public void setPostEngagement(PostEngagement mPostEngagement) {
        this.mPostEngagement = mPostEngagement;
    }

    public Long getTarget() {
        return mTarget;
    }

    public void setTarget(Long mTarget) {
        this.mTarget = mTarget;
    }
}
