/*
 * Gson envelope for a sticker list reply: code, status, status_code and time around a data array
 * of Sticker. It shares its shape with StickerCategoryResponse except for the element type.
 */
package com.bribevan.nimbuzz.sticker.model.stickerlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StickerListResponse {

    @SerializedName("code")
    private Long mCode;
    @SerializedName("data")
    private List<Sticker> mData;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("status_code")
    private Long mStatusCode;
    @SerializedName("time")
    private Long mTime;

    public Long getCode() {
        return mCode;
    }

    public List<Sticker> getData() {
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

    public void setData(List<Sticker> data) {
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
