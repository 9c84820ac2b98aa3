/*
 * Wraps a booking-status reply: a numeric code, this package's Data payload and a numeric time.
 * Gson fills them from "code", "data" and "time".
 */
package com.bribevan.nimbuzz.wallet.model.bussewa.booking;

import com.google.gson.annotations.SerializedName;

public class BookingStatusResponse {

    @SerializedName("code")
    private Long mCode;

    /**
     * Resolves to the booking package's Data, not the myticketdetail class of the same name.
     */
    @SerializedName("data")
    private Data mData;

    @SerializedName("time")
    private Long mTime;

    public BookingStatusResponse() {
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
