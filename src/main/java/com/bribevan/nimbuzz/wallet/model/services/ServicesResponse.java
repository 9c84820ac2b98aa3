/*
 * Top-level Gson target for the services reply: a numeric code, a time value and the nested data
 * object, each null if its key is absent.
 */
package com.bribevan.nimbuzz.wallet.model.services;

import com.google.gson.annotations.SerializedName;

public class ServicesResponse {

    @SerializedName("code")
    private Long mCode;
    /**
     * With no import, Data resolves to the class of that name in this same package.
     */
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
        mCode = code;
    }

    public void setData(Data data) {
        mData = data;
    }

    public void setTime(Long time) {
        mTime = time;
    }

}
