/*
 * Holds one parsed server reply: Gson fills the fields from the "status", "data", "time" and
 * "status_code" keys named in the SerializedName tags.
 */
package com.bribevan.nimbuzz.coin.model;

import com.google.gson.annotations.SerializedName;

public class CoinResponse {
    @SerializedName("status")
    private String mStaus;
    @SerializedName("data")
    private Data mData;
    @SerializedName("time")
    private Long mTime;
    @SerializedName("status_code")
    private int statusCode;

    /**
     * Returns the "status" string, not the numeric code that getStatusCode gives.
     */
    public String getCode() {
        return mStaus;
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

    public void setCode(String code) {
        mStaus = code;
    }

    public void setData(Data data) {
        mData = data;
    }

    public void setTime(Long time) {
        mTime = time;
    }

}
