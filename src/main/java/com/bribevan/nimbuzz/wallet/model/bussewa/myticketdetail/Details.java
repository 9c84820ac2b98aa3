/*
 * Describes the booked ticket: amount, boarding point, contact lines, message, operator,
 * passenger, seat, status and trip date. It is reached through Bussewa inside a Data record. Every
 * value except amount and contactInfo is a string passed through unparsed.
 */
package com.bribevan.nimbuzz.wallet.model.bussewa.myticketdetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Details {

    /**
     * The only numeric field here; it is boxed and null when the key is absent, so check it before
     * unboxing.
     */
    @SerializedName("amount")
    private Long mAmount;

    @SerializedName("boardingPoint")
    private String mBoardingPoint;

    /**
     * Built from a JSON array of strings and left null when the key is missing. getContactInfo
     * returns this same list, not a copy.
     */
    @SerializedName("contactInfo")
    private List<String> mContactInfo;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("operator")
    private String mOperator;

    @SerializedName("passenger")
    private String mPassenger;

    /**
     * Held as one string; this class never splits it into separate seats.
     */
    @SerializedName("seat")
    private String mSeat;

    @SerializedName("status")
    private String mStatus;

    /**
     * Text as sent by the server; nothing here parses it into a date.
     */
    @SerializedName("tripDate")
    private String mTripDate;

    public Details() {
    }

    public Long getAmount() {
        return mAmount;
    }

    public String getBoardingPoint() {
        return mBoardingPoint;
    }

    public List<String> getContactInfo() {
        return mContactInfo;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getOperator() {
        return mOperator;
    }

    public String getPassenger() {
        return mPassenger;
    }

    public String getSeat() {
        return mSeat;
    }

    /**
     * Read from the "details" level, separate from Data's own "status" key, so the two values are
     * independent and may differ.
     */
    public String getStatus() {
        return mStatus;
    }

    public String getTripDate() {
        return mTripDate;
    }

    public void setAmount(Long mAmount) {
        this.mAmount = mAmount;
    }

    public void setBoardingPoint(String mBoardingPoint) {
        this.mBoardingPoint = mBoardingPoint;
    }

    public void setContactInfo(List<String> mContactInfo) {
        this.mContactInfo = mContactInfo;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setOperator(String mOperator) {
        this.mOperator = mOperator;
    }

    public void setPassenger(String mPassenger) {
        this.mPassenger = mPassenger;
    }

    public void setSeat(String mSeat) {
        this.mSeat = mSeat;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setTripDate(String mTripDate) {
        this.mTripDate = mTripDate;
    }
}
