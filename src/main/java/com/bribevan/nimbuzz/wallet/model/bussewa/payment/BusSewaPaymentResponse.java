/*
 * Maps the top-level JSON of a bus payment reply through Gson. The bus number, contacts and status
 * sit in the Data object of this package.
 */
package com.bribevan.nimbuzz.wallet.model.bussewa.payment;

import com.google.gson.annotations.SerializedName;

public class BusSewaPaymentResponse {

    /**
     * This is a boxed Long, so it is null when the reply has no "code" key.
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
