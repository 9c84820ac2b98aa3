/*
 * Holds the top-level JSON reply for bank data: Gson maps the code, data and time keys onto these
 * fields through their SerializedName tags.
 */
package com.bribevan.nimbuzz.wallet.model.loadfundwallet;

import com.google.gson.annotations.SerializedName;

public class BankDataResponse {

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
