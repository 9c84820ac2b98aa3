/*
 * Carries the data part of a bus payment reply: bus number, contact list, message and status. Gson
 * fills each field from its matching JSON key.
 */
package com.bribevan.nimbuzz.wallet.model.bussewa.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * The key is spelled "BusNo" with a capital B here, unlike "busNo" in Trip. Gson matches keys
     * exactly, so a reply that spells it any other way leaves this null.
     */
    @SerializedName("BusNo")
    private String mBusNo;
    /**
     * Gson builds this list from a JSON array of strings. It stays null when the key is missing.
     */
    @SerializedName("contactInfo")
    private List<String> mContactInfo;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("status")
    private String mStatus;

    public String getBusNo() {
        return mBusNo;
    }

    public List<String> getContactInfo() {
        return mContactInfo;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setBusNo(String busNo) {
        mBusNo = busNo;
    }

    public void setContactInfo(List<String> contactInfo) {
        mContactInfo = contactInfo;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
