package com.bribevan.nimbuzz.lifestyle.model.report;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a report, mute, follow or post action: status "success" and a message.
 */
public class ReportResponse {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    /**
     * Null when the answer carries no data; status and message are read without it.
     */
    @SerializedName("data")
    private ReportData mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public ReportData getData() {
        return mData;
    }
}
