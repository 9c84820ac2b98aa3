/*
 * Holds an email address with a flag for whether it may be shared; Gson fills both from the
 * address and isShareable keys, leaving null for a missing key.
 */
package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;

public class Email {
    @SerializedName("address")
    private String mAddress;

    @SerializedName("isShareable")
    private Boolean mIsShareable;


    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String pAddress) {
        mAddress = pAddress;
    }

    public Boolean getIsShareable() {
        return mIsShareable;
    }

    public void setIsShareable(Boolean pIsShareable) {
        mIsShareable = pIsShareable;
    }

}
