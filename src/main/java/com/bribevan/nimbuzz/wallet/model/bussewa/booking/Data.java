/*
 * Holds the result of a booking: the boarding points offered, a message, a status, the ticket
 * serial number and a timeout value. All of them are kept as strings, or as a list of strings,
 * exactly as the JSON gives them.
 */
package com.bribevan.nimbuzz.wallet.model.bussewa.booking;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Gson builds this list from a JSON array. An absent key leaves it null rather than empty, so
     * callers should check before iterating.
     */
    @SerializedName("boardingPoints")
    private List<String> mBoardingPoints;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("ticketSrlNo")
    private String mTicketSrlNo;

    /**
     * Kept as text; nothing here converts it to a time or a duration.
     */
    @SerializedName("timeOut")
    private String mTimeOut;

    public Data() {
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show through this object.
     */
    public List<String> getBoardingPoints() {
        return mBoardingPoints;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getTicketSrlNo() {
        return mTicketSrlNo;
    }

    public String getTimeOut() {
        return mTimeOut;
    }

    public void setBoardingPoints(List<String> mBoardingPoints) {
        this.mBoardingPoints = mBoardingPoints;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setTicketSrlNo(String mTicketSrlNo) {
        this.mTicketSrlNo = mTicketSrlNo;
    }

    public void setTimeOut(String mTimeOut) {
        this.mTimeOut = mTimeOut;
    }
}
