/*
 * Top-level object that Gson builds from the bank-list reply: a numeric code, a time value, and a
 * nested Data that carries the banks. The boxed Long fields stay null when their keys are absent.
 */
package com.bribevan.nimbuzz.wallet.model.banklist;

import com.google.gson.annotations.SerializedName;

public class BankListResponse {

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
        mCode = code;
    }

    public void setData(Data data) {
        mData = data;
    }

    public void setTime(Long time) {
        mTime = time;
    }

}
