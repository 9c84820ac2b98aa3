package com.bribevan.nimbuzz.wallet.model.receiverdetail;

import com.google.gson.annotations.SerializedName;

/** The wallet user found for an id or phone number, or the server's message when there is none. */
public class Data {

    /**
     * Null when no user matched; getMessage then carries the server's reason.
     */
    @SerializedName("userDetails")
    private UserDetails mUserDetails;

    @SerializedName("message")
    private String mMessage;

    public UserDetails getUserDetails() {
        return mUserDetails;
    }

    public String getMessage() {
        return mMessage;
    }
}
