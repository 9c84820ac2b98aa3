/*
 * Gson model for the top-level subject list reply, mapping code, data and time; the boxed Long
 * fields read as null, not zero, when the JSON omits them, so callers must check before unboxing.
 */
package com.bribevan.nimbuzz.learn.model.Subject;

import com.google.gson.annotations.SerializedName;

public class SubjectListResponse {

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
