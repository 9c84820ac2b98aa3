/*
 * Carries the payload of a money-request reply: a status string, a message and the list of
 * RequestTransferList entries, mapped by Gson from the JSON keys.
 */
package com.bribevan.nimbuzz.wallet.model.moneyrequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class RequestUser {

    @SerializedName("message")
    private String mMessage;
    @SerializedName("requestTransferList")
    private List<RequestTransferList> mRequestTransferList;
    @SerializedName("status")
    private String mStatus;

    public String getMessage() {
        return mMessage;
    }

    public List<RequestTransferList> getRequestTransferList() {
        return mRequestTransferList;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setRequestTransferList(
            List<RequestTransferList> requestTransferList) {

        mRequestTransferList = requestTransferList;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
