/*
 * Gson model for a settings response: the JSON keys code, data and time map onto the m-prefixed
 * fields through @SerializedName. The numbers are boxed Longs, so a key missing from the JSON
 * leaves null rather than 0.
 */
package com.bribevan.nimbuzz.settings.model;

import com.google.gson.annotations.SerializedName;

public class SettingResponse {

    @SerializedName("code")
    private Long mCode;
    @SerializedName("data")
    private Data mData;
    @SerializedName("time")
    private Long mTime;

    public Long getCode() {
        return mCode;
    }

    public Data getData() {
        return mData;
    }

    public Long getTime() {
        return mTime;
    }

    public void setCode(Long code) {
        this.mCode = code;
    }

    public void setData(Data data) {
        this.mData = data;
    }

    public void setTime(Long time) {
        this.mTime = time;
    }

}
