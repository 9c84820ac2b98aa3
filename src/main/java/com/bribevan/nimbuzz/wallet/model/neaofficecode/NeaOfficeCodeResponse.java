/*
 * Top-level reply for the office-code call. Gson fills a numeric code, the nested Data under
 * "data" and a time value, each from the key named on its field.
 */
package com.bribevan.nimbuzz.wallet.model.neaofficecode;

import com.google.gson.annotations.SerializedName;

public class NeaOfficeCodeResponse {

    /**
     * Boxed Long and not a primitive, so a reply without a "code" key leaves this null rather than
     * zero. Callers that unbox it must check first.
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
