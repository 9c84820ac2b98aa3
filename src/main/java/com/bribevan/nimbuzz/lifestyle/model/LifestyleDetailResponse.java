/*
 * Gson maps the status, message and data keys; unlike the list responses, data is one object, so
 * getData returns the post itself.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.google.gson.annotations.SerializedName;

/**
 * One post by id.
 */
public class LifestyleDetailResponse {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("data")
    private LifeStyleItem mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public LifeStyleItem getData() {
        return mData;
    }
}
