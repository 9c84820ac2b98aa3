package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope of a connect user's CV detail (also the skill-like answer): status, message, data.
 */
public class ConnectUserDetailResponse {

    @SerializedName("status")
    private String mStatus;
    @SerializedName("message")
    private String mMessage;
    /**
     * A single UserData object, not a list. It is null when the answer carries only status and
     * message.
     */
    @SerializedName("data")
    private UserData mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public UserData getData() {
        return mData;
    }
}
