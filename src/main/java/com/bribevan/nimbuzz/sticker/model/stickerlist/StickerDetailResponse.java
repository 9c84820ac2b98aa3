/*
 * Gson envelope for a single-sticker reply: code, status, status_code and time around one Sticker
 * under "data". Unlike StickerListResponse, data here is an object, not an array.
 */
package com.bribevan.nimbuzz.sticker.model.stickerlist;

import com.google.gson.annotations.SerializedName;

public class StickerDetailResponse {

    @SerializedName("code")
    private Long mCode;
    @SerializedName("data")
    private Sticker mData;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("status_code")
    private Long mStatusCode;
    @SerializedName("time")
    private Long mTime;

    public Long getCode() {
        return mCode;
    }

    public Sticker getData() {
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

    public void setData(Sticker data) {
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
