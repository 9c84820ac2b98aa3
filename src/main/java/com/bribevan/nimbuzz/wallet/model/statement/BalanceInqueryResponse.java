/*
 * Holds the top-level reply of a balance inquiry as Gson maps it from JSON. It carries a numeric
 * code, a time value, a status code and a nested Data object with the balances and wallet details.
 */
package com.bribevan.nimbuzz.wallet.model.statement;

import com.google.gson.annotations.SerializedName;

public class BalanceInqueryResponse {

    @SerializedName("code")
    private Long mCode;
    @SerializedName("data")
    private Data mData;

    /**
     * Primitive int, so it reads 0 rather than null when the "status_code" key is absent; it has a
     * getter but no setter.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("time")
    private Long mTime;

    public Long getCode() {
        return mCode;
    }

    public Data getData() {
        return mData;
    }

    public int getStatusCode() {
        return statusCode;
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
