/*
 * Envelope of the worldlink user detail reply: a code, a "time" value, and the "data" object
 * parsed into this package's Data type.
 */
package com.bribevan.nimbuzz.wallet.model.worldlink;

import com.google.gson.annotations.SerializedName;

public class WorldLinkUserDetailResponse {

    @SerializedName("code")
    private Long mCode;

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

    /**
     * Null when the reply has no "data" key, so check it before reading any nested details.
     */
    @SerializedName("data")
    private Data mData;
    @SerializedName("time")
    private Long mTime;


}
