/*
 * Holds the optional extra fields of a notification, filled by Gson from the JSON keys named in
 * each @SerializedName. Every field is a String, so a key that is absent leaves its field null,
 * and callers must check before using a value.
 */
package com.bribevan.nimbuzz.notification.model;

import com.google.gson.annotations.SerializedName;

public class AdditionalInfo {
    @SerializedName("code")
    private String code;
    @SerializedName("image")
    private String image;
    @SerializedName("salesOrder")
    private String mSalesOrder;
    @SerializedName("recordedStreamUrl")
    private String recordedStreamUrl;
    @SerializedName("stickerId")
    private String stickerId;
    @SerializedName("streamId")
    private String streamId;
    @SerializedName("tags")
    private String tags;

    public String getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }

    public String getRecordedStreamUrl() {
        return recordedStreamUrl;
    }

    public String getSalesOrder() {
        return mSalesOrder;
    }

    public String getStickerId() {
        return stickerId;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getTags() {
        return tags;
    }

    public String getmSalesOrder() {
        return mSalesOrder;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRecordedStreamUrl(String recordedStreamUrl) {
        this.recordedStreamUrl = recordedStreamUrl;
    }

    public void setSalesOrder(String mSalesOrder) {
        this.mSalesOrder = mSalesOrder;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setmSalesOrder(String mSalesOrder) {
        this.mSalesOrder = mSalesOrder;
    }

    @Override
    public String toString() {
        return "AdditionalInfo{" +
                "mSalesOrder='" + mSalesOrder + '\'' +
                ", code='" + code + '\'' +
                ", stickerId='" + stickerId + '\'' +
                ", image='" + image + '\'' +
                '}';
    }
}
