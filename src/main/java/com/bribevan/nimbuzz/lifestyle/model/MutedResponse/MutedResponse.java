/*
 * Gson maps status, message and data, with data a list of MutedUser; each field stays null when
 * its key is missing, so getData can return null.
 */
package com.bribevan.nimbuzz.lifestyle.model.MutedResponse;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The users the current user has muted.
 */
public class MutedResponse {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("data")
    private List<MutedUser> mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<MutedUser> getData() {
        return mData;
    }
}
