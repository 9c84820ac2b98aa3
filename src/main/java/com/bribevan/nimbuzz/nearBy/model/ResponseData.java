/*
 * Gson model for a response envelope with an integer code, a Data payload, a message, a time value
 * and two status strings.
 */
package com.bribevan.nimbuzz.nearBy.model;

import com.google.gson.annotations.SerializedName;

public class ResponseData {

    @SerializedName("code")
    private Integer mCode;
    @SerializedName("data")
    private Data mData;

    /**
     * Accessor names keep the field's m prefix, unlike the other getters in this class.
     */
    public String getmMessage() {
        return mMessage;
    }

    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    @SerializedName("message")
    private String mMessage;
    @SerializedName("time")
    private Long mTime;

    @SerializedName("status")
    private String status;


    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Held as a String here, while NearByResponse maps the same "status_code" key to an int; a
     * JSON number is still accepted and read as its text.
     */
    @SerializedName("status_code")
    private String statusCode;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCode() {
        return mCode;
    }

    public void setCode(Integer code) {
        mCode = code;
    }

    public Data getData() {
        return mData;
    }

    public void setData(Data data) {
        mData = data;
    }

    public Long getTime() {
        return mTime;
    }

    public void setTime(Long time) {
        mTime = time;
    }

}
