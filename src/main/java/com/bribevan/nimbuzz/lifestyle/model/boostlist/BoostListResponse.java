/*
 * Holds the server's answer listing boosted posts, filled by Gson from status, message and data. A
 * key missing from the answer leaves its field, and so its getter, null.
 */
package com.bribevan.nimbuzz.lifestyle.model.boostlist;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The current user's boosted posts (data[0] holds the list).
 */
public class BoostListResponse {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    /**
     * Nested list of Datum rows; getData returns this same reference, not a copy.
     */
    @SerializedName("data")
    private List<List<Datum>> mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<List<Datum>> getData() {
        return mData;
    }
}
