/*
 * Top-level verify reply: a numeric code, a "time" value and a message, plus the "data" object
 * parsed into this package's Data type.
 */
package com.bribevan.nimbuzz.wallet.model.verify;

import com.google.gson.annotations.SerializedName;

public class VerifyResponse {


    /**
     * Long rather than long, so a reply without "code" gives null here, and callers comparing it
     * to a number must check for null first.
     */
    @SerializedName("code")
    private Long mCode;

    public Long getCode() {
        return mCode;
    }

    public Data getData() {
        return mData;
    }

    public Long getTime() {
        return mTime;
    }

    public String getmMessage() {
        return mMessage;
    }

    public void setCode(Long code) {
        mCode = code;
    }

    public void setData(Data data) {
        mData = data;
    }

    public void setTime(Long time) {
        mTime = time;
    }

    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    @SerializedName("data")
    private Data mData;
    @SerializedName("time")
    private Long mTime;
    @SerializedName("message")
    private String mMessage;
}
