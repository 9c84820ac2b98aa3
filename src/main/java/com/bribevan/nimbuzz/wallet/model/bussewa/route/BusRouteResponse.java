/*
 * Wraps a bus route reply in the same code, data and time shape as the payment and trip replies.
 * The body is typed as the Data class of the route package.
 */
package com.bribevan.nimbuzz.wallet.model.bussewa.route;

import com.google.gson.annotations.SerializedName;

public class BusRouteResponse {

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
