/*
 * Gson maps status, message and data, where data is a list of this package's Datum entries; any
 * key absent from the JSON leaves its getter returning null.
 */
package com.bribevan.nimbuzz.lifestyle.model.boostanalytics;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A boosted post's reach, engagement, clicks and downloads (data[0]).
 */
public class BoostAnalyticsResponse {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("data")
    private List<Datum> mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<Datum> getData() {
        return mData;
    }
}
