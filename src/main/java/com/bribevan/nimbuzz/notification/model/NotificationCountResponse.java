/*
 * Maps the envelope of a count reply: numeric code and status_code, a status string, a time value
 * and the count itself. All numbers are boxed Longs, so any key the reply omits leaves null, and
 * unboxing that null throws. Unlike NotificationResponse, it has no data object and no toString.
 */
package com.bribevan.nimbuzz.notification.model;

import com.google.gson.annotations.SerializedName;

public class NotificationCountResponse {
    @SerializedName("code")
    private Long mCode;
    @SerializedName("count")
    private Long mCount;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("status_code")
    private Long mStatusCode;
    @SerializedName("time")
    private Long mTime;

    public Long getCode() {
        return mCode;
    }

    public Long getCount() {
        return mCount;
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

    public void setCount(Long mCount) {
        this.mCount = mCount;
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
}
