/*
 * Gson envelope for a category list reply, holding code, status, status_code and time beside a
 * data array of StickerCategory.
 */
package com.bribevan.nimbuzz.sticker.model.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StickerCategoryResponse {

    @SerializedName("code")
    private Long mCode;
    @SerializedName("data")
    private List<StickerCategory> mData;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("status_code")
    private Long mStatusCode;
    @SerializedName("time")
    private Long mTime;

    public Long getCode() {
        return mCode;
    }

    public List<StickerCategory> getData() {
        return mData;
    }

    public String getStatus() {
        return mStatus;
    }

    public Long getStatusCode() {
        return mStatusCode;
    }

    public Long getTime() {
        return mTime;
    }

    public void setCode(Long code) {
        mCode = code;
    }

    public void setData(List<StickerCategory> data) {
        mData = data;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    public void setTime(Long time) {
        mTime = time;
    }

}
