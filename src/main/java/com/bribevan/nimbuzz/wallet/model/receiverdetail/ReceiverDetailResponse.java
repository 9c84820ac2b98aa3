/*
 * Envelope for the receiver-detail reply. It holds a code, a time and a Data object from the same
 * package, each filled by Gson from the key named on its field.
 */
package com.bribevan.nimbuzz.wallet.model.receiverdetail;

import com.google.gson.annotations.SerializedName;

public class ReceiverDetailResponse {

    /**
     * Boxed Long, so the code is null when the key is missing.
     */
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
