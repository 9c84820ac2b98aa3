/*
 * Models the top-level JSON reply for bill details: Gson maps code, data and time onto these
 * fields, and the payload is parsed into this package's Data class.
 */
package com.bribevan.nimbuzz.wallet.model.neabilldetail;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class NeaBillDetailResponse {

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
