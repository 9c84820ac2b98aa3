/*
 * Decodes the ticket-list reply: a code, a list of MyTrip entries under "data", and a time.
 */
package com.bribevan.nimbuzz.wallet.model.bussewa.myticket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyTicketResponse {

    @SerializedName("code")
    private Long mCode;

    /**
     * Gson builds one MyTrip per element of the "data" array. An empty array gives an empty list,
     * while a missing key leaves null.
     */
    @SerializedName("data")
    private List<MyTrip> mData;

    @SerializedName("time")
    private Long mTime;

    public MyTicketResponse() {
    }

    public Long getCode() {
        return mCode;
    }

    public List<MyTrip> getData() {
        return mData;
    }

    public Long getTime() {
        return mTime;
    }

    public void setCode(Long mCode) {
        this.mCode = mCode;
    }

    public void setData(List<MyTrip> mData) {
        this.mData = mData;
    }

    public void setTime(Long mTime) {
        this.mTime = mTime;
    }
}
