/*
 * Gson model used as the payload of StoryBoardCostResponse and, through its own data field, as a
 * nested copy of itself; it holds status, message, id and the cost and perPhoto amounts.
 */
package com.bribevan.nimbuzz.lifestyle.model.story;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * The field's type is this class, so a reply can nest Data inside Data; each level needs its
     * own null check, since the inner data is null when the key is absent.
     */
    @SerializedName("data")
    private Data mData;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("_id")
    private String m_id;

    @SerializedName("cost")
    private Long mCost;

    @SerializedName("perPhoto")
    private Long mPerPhoto;

    public Long getCost() {
        return mCost;
    }

    public Data getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public Long getPerPhoto() {
        return mPerPhoto;
    }

    public String getStatus() {
        return mStatus;
    }

    public String get_id() {
        return m_id;
    }

    public void setCost(Long mCost) {
        this.mCost = mCost;
    }

    public void setData(Data mData) {
        this.mData = mData;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setPerPhoto(Long mPerPhoto) {
        this.mPerPhoto = mPerPhoto;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void set_id(String m_id) {
        this.m_id = m_id;
    }
}
