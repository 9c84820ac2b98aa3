/*
 * Gson model for the top-level catalog reply: code, time, a nested data object holding the course
 * list, and status_code. statusCode is a primitive int, so it reads 0 when the key is missing,
 * while code and time read null.
 */
package com.bribevan.nimbuzz.learn.model.catalog;

import com.google.gson.annotations.SerializedName;

public class CatalogListResponse {

    @SerializedName("code")
    private Long mCode;
    @SerializedName("data")
    private Data mData;
    @SerializedName("time")
    private Long mTime;
    @SerializedName("status_code")
    private int statusCode;

    public Long getCode() {
        return mCode;
    }

    public Data getData() {
        return mData;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Long getTime() {
        return mTime;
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

}
