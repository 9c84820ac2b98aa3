/*
 * Gson model for one deal as DealsAdapter uses it: duration_type picks the countdown style, and
 * start_date plus a period in milliseconds gives the end. id is sent in join requests, and joined
 * drives the button label. Unlike Banner it is not Serializable.
 */
package com.bribevan.nimbuzz.deals.model;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.AvatarModel;

public class Deals {

    @SerializedName("created_at")
    private Long mCreatedAt;
    @SerializedName("deal_available")
    private Long mDealAvailable;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("duration_time")
    private Long mDurationTime;
    /**
     * DealsAdapter recognises exactly Hour, Day, Week, Month and Year, compared case-sensitively;
     * null or any other value gets no countdown update.
     */
    @SerializedName("duration_type")
    private String mDurationType;
    @SerializedName("expired_at")
    private Long mExpiredAt;
    /**
     * JSON key is id here; DealsAdapter matches it with equals against the id of a join request.
     */
    @SerializedName("id")
    private String mId;
    /**
     * Read as epoch milliseconds, since DealsAdapter adds the period length and subtracts
     * System.currentTimeMillis().
     */
    @SerializedName("start_date")
    private Long mStartDate;
    @SerializedName("title")
    private String mTitle;
    /**
     * Uses AvatarModel from the shared models package rather than this package's Image.
     */
    @SerializedName("image")
    private AvatarModel mImage;
    /**
     * Boxed Boolean; DealsAdapter reads it for the button label and click check, and sets it to
     * true after a successful join.
     */
    @SerializedName("joined")
    private Boolean mJoined;


    public Long getCreatedAt() {
        return mCreatedAt;
    }

    public Long getDealAvailable() {
        return mDealAvailable;
    }

    public String getDescription() {
        return mDescription;
    }

    public Long getDurationTime() {
        return mDurationTime;
    }

    public String getDurationType() {
        return mDurationType;
    }

    public Long getExpiredAt() {
        return mExpiredAt;
    }

    public String getId() {
        return mId;
    }

    public AvatarModel getImage() {
        return mImage;
    }

    public Long getStartDate() {
        return mStartDate;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setCreatedAt(Long mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public void setDealAvailable(Long mDealAvailable) {
        this.mDealAvailable = mDealAvailable;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public void setDurationTime(Long mDurationTime) {
        this.mDurationTime = mDurationTime;
    }

    public void setDurationType(String mDurationType) {
        this.mDurationType = mDurationType;
    }

    public void setExpiredAt(Long mExpiredAt) {
        this.mExpiredAt = mExpiredAt;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public void setImage(AvatarModel mImage) {
        this.mImage = mImage;
    }

    public void setStartDate(Long mStartDate) {
        this.mStartDate = mStartDate;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public Boolean getmJoined() {
        return mJoined;
    }

    public void setmJoined(Boolean mJoined) {
        this.mJoined = mJoined;
    }
}
