/*
 * Holds a Gson-decoded reply made of a numeric code, a PrepaidDetail payload and a numeric time.
 * Gson fills each field from its serialized key, and the setters let callers build one by hand.
 */
package com.bribevan.nimbuzz.wallet.model.bankurlesponse;

import com.google.gson.annotations.SerializedName;

public class BankUrlResponse {

    /**
     * Boxed Long, so a reply without "code" leaves null here rather than 0.
     */
    @SerializedName("code")
    private Long mCode;

    @SerializedName("data")
    private PrepaidDetail mData;

    @SerializedName("time")
    private Long mTime;

    public BankUrlResponse() {
    }

    public Long getCode() {
        return mCode;
    }

    public PrepaidDetail getData() {
        return mData;
    }

    public Long getTime() {
        return mTime;
    }

    public void setCode(Long mCode) {
        this.mCode = mCode;
    }

    public void setData(PrepaidDetail mData) {
        this.mData = mData;
    }

    public void setTime(Long mTime) {
        this.mTime = mTime;
    }

    /**
     * The nested payload prints through PrepaidDetail's own toString, so one call logs the whole
     * reply.
     */
    @Override
    public String toString() {
        return "BankUrlResponse{" +
                "mCode=" + mCode +
                ", mData=" + mData +
                ", mTime=" + mTime +
                '}';
    }
}
