/*
 * Top-level reply to a boost cost request, holding a message, a numeric status, a code and a time.
 * The payload sits under "data" as a Data object. Gson fills each field by its key, and an absent
 * key leaves that field null.
 */
package com.bribevan.nimbuzz.lifestyle.model.boostcost;

import com.google.gson.annotations.SerializedName;

public class BoostCostResponse {

    @SerializedName("message")
    private String message;

    /**
     * A Long here, while Data keeps its own "status" as a String.
     */
    @SerializedName("status")
    private Long status;

    @SerializedName("data")
    private Data mData;

    @SerializedName("code")
    private Long mCode;

    @SerializedName("time")
    private Long mTime;


    public Long getCode() {
        return mCode;
    }

    public Data getData() {
        return mData;
    }

    public String getMessage() {
        return message;
    }

    public Long getStatus() {
        return status;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setTime(Long mTime) {
        this.mTime = mTime;
    }
}
