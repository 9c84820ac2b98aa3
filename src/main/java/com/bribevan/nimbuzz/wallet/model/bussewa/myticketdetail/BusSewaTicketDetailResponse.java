/*
 * Wraps the single-ticket detail reply: a code, a Data payload from the myticketdetail package,
 * and a time.
 */
package com.bribevan.nimbuzz.wallet.model.bussewa.myticketdetail;

import com.google.gson.annotations.SerializedName;

public class BusSewaTicketDetailResponse {

    @SerializedName("code")
    private Long mCode;

    /**
     * Unlike MyTicketResponse, "data" here is one object, so Gson fails to parse a reply that
     * carries an array under this key.
     */
    @SerializedName("data")
    private Data mData;

    @SerializedName("time")
    private Long mTime;

    public BusSewaTicketDetailResponse() {
    }

    public Long getCode() {
        return mCode;
    }

    public Data getData() {
        return mData;
    }

    public Long getTime() {
        return mTime;
    }

    public void setCode(Long mCode) {
        this.mCode = mCode;
    }

    public void setData(Data mData) {
        this.mData = mData;
    }

    public void setTime(Long mTime) {
        this.mTime = mTime;
    }
}
