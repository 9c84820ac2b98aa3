/*
 * Holds the "data" object of an office-code reply: a list of OfficeCode entries and a status
 * string. Gson binds each field through the key named in its SerializedName annotation.
 */
package com.bribevan.nimbuzz.wallet.model.neaofficecode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("OfficeCode")
    private List<OfficeCode> mOfficeCode;
    @SerializedName("status")
    private String mStatus;

    /**
     * Returns the stored list itself, so any change a caller makes to it also changes this object.
     * The list is null when the reply had no "OfficeCode" key.
     */
    public List<OfficeCode> getOfficeCode() {
        return mOfficeCode;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setOfficeCode(List<OfficeCode> officeCode) {
        mOfficeCode = officeCode;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
