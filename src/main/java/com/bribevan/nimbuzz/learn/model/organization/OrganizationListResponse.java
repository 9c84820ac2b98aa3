/*
 * Gson envelope of an organization list reply, binding the JSON keys code, data and time to
 * fields; code and time are boxed Long, so a key missing from the JSON leaves null rather than
 * zero.
 */
package com.bribevan.nimbuzz.learn.model.organization;

import com.google.gson.annotations.SerializedName;

public class OrganizationListResponse {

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
