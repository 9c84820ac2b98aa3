/*
 * Models the JSON envelope of a money-request reply: a numeric code and time alongside a data
 * object parsed into RequestUser.
 */
package com.bribevan.nimbuzz.wallet.model.moneyrequest;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class MoneyRequestTransferList {

    @SerializedName("code")
    private Long mCode;
    @SerializedName("data")
    private RequestUser mData;
    @SerializedName("time")
    private Long mTime;

    public Long getCode() {
        return mCode;
    }

    public RequestUser getData() {
        return mData;
    }

    public Long getTime() {
        return mTime;
    }

    public void setCode(Long code) {
        mCode = code;
    }

    public void setData(RequestUser data) {
        mData = data;
    }

    public void setTime(Long time) {
        mTime = time;
    }

}
