/*
 * Envelope for the rewards reply: a code, a time and the rewards Data, each filled from the key
 * named on its field.
 */
package com.bribevan.nimbuzz.wallet.model.rewards;

import com.google.gson.annotations.SerializedName;

public class RewardsResponse {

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
