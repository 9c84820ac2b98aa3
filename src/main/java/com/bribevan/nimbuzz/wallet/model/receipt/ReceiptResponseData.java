/*
 * Flat receipt reply mapped by Gson. It holds a numeric code, the "data" payload as a plain string
 * rather than a nested object, a message, separate status and status_code strings, and a time
 * value. Each field has a matching getter and setter.
 */
package com.bribevan.nimbuzz.wallet.model.receipt;

import com.google.gson.annotations.SerializedName;

public class ReceiptResponseData {

    /**
     * Code and time are boxed Integer and Long, so they stay null when their keys are absent.
     * Unboxing them without a check throws.
     */
    @SerializedName("code")
    private Integer mCode;
    @SerializedName("data")
    private String mData;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("status")
    private String status;
    /**
     * "status_code" is a key distinct from "status". The two fields are set and read
     * independently.
     */
    @SerializedName("status_code")
    private String statusCode;
    @SerializedName("time")
    private Long mTime;

    public Integer getCode() {
        return mCode;
    }

    /**
     * This getter and setter keep the field's m prefix in their names, unlike getCode, getData and
     * getTime.
     */
    public String getmMessage() {
        return mMessage;
    }

    public String getData() {
        return mData;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }


    public Long getTime() {
        return mTime;
    }

    public void setCode(Integer code) {
        mCode = code;
    }

    public void setData(String data) {
        mData = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTime(Long time) {
        mTime = time;
    }

    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }
}
