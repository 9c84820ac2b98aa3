/*
 * Holds the top-level transaction history reply as Gson maps it: a code, a time value and the Data
 * body that carries the history lists. Unlike the balance reply, it has no status_code field.
 */
package com.bribevan.nimbuzz.wallet.model.transactionhistory;

import com.google.gson.annotations.SerializedName;

public class TransactionHistoryResponse {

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
