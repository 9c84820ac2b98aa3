/*
 * Top-level reply for a notification list, with the same code, status, status_code and time
 * envelope as NotificationCountResponse. The items are nested under "data" as a Data holding the
 * count and the Notification list. Reaching an item takes getData().getNotifications(), and either
 * step may return null when the server leaves that key out.
 */
package com.bribevan.nimbuzz.notification.model;

import com.google.gson.annotations.SerializedName;

public class NotificationResponse {
    @SerializedName("code")
    private Long mCode;
    @SerializedName("data")
    private Data mData;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("status_code")
    private Long mStatusCode;
    @SerializedName("time")
    private Long mTime;

    public Long getCode() {
        return mCode;
    }

    public Data getData() {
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

    public void setCode(Long mCode) {
        this.mCode = mCode;
    }

    public void setData(Data mData) {
        this.mData = mData;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setStatusCode(Long mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public void setTime(Long mTime) {
        this.mTime = mTime;
    }

    @Override
    public String toString() {
        return "NotificationResponse{" +
                "mCode=" + mCode +
                ", mData=" + mData +
                ", mStatus='" + mStatus + '\'' +
                ", mStatusCode=" + mStatusCode +
                ", mTime=" + mTime +
                '}';
    }
}
