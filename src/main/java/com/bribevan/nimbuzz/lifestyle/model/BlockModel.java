package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to blocking a post or switching a hashtag's notifications: status "success" and a
 * message.
 */
public class BlockModel {

    /**
     * Gson fills fields by reflection, so there are no setters, and an absent key stays null.
     */
    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }
}
