/*
 * Payload of the bank-list reply, holding an apiurl string, a message, a status and the list of
 * Bank entries.
 */
package com.bribevan.nimbuzz.wallet.model.banklist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("apiurl")
    private String mApiUrl;
    /**
     * Gson fills this with one Bank per element of the JSON bank array. If the key is missing the
     * field is null, not empty, and iterating it then throws NullPointerException.
     */
    @SerializedName("bank")
    private List<Bank> mBank;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("status")
    private String mStatus;

    public String getApiUrl() {
        return mApiUrl;
    }

    public List<Bank> getBank() {
        return mBank;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setApiUrl(String apiUrl) {
        mApiUrl = apiUrl;
    }

    public void setBank(List<Bank> bank) {
        mBank = bank;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
