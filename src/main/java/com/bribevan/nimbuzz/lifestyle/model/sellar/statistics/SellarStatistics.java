/*
 * Wraps a seller's figures in a StatisticsData object beside the server's status and message. Gson
 * fills them by key, and a missing data key makes getData return null.
 */
package com.bribevan.nimbuzz.lifestyle.model.sellar.statistics;

import com.google.gson.annotations.SerializedName;

/**
 * A seller's sales, likes and dislikes.
 */
public class SellarStatistics {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("data")
    private StatisticsData mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public StatisticsData getData() {
        return mData;
    }
}
