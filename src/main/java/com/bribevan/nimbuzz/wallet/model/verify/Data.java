package com.bribevan.nimbuzz.wallet.model.verify;

import com.google.gson.annotations.SerializedName;

/** The transfer an SMS code confirmed ("success"), or the server's message why it did not. */
public class Data {

    @SerializedName("_id")
    private String m_id;

    /**
     * Compared as text: "success" means the code confirmed the transfer, and anything else leaves
     * the reason in message.
     */
    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    /**
     * Expected with a "success" status; it may be null otherwise.
     */
    @SerializedName("fundTransferDetails")
    private FundTransferDetails mFundTransferDetails;

    public String get_id() {
        return m_id;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public FundTransferDetails getFundTransferDetails() {
        return mFundTransferDetails;
    }
}
