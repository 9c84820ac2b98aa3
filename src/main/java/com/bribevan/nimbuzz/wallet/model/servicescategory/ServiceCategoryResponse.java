/*
 * Top-level Gson target for the service-category reply. The list of entries is reached through
 * this wrapper at getData().getServicesCategory().
 */
package com.bribevan.nimbuzz.wallet.model.servicescategory;

import com.google.gson.annotations.SerializedName;

public class ServiceCategoryResponse {

    /**
     * Each of the three fields stays null when its key is absent, so check getData() before
     * chaining into it.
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
