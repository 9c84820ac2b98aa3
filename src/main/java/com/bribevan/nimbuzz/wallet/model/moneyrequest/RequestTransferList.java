package com.bribevan.nimbuzz.wallet.model.moneyrequest;

import com.google.gson.annotations.SerializedName;

/** One request for money another user sent to this user, still waiting for an answer. */
public class RequestTransferList {

    @SerializedName("_id")
    private String m_id;

    @SerializedName("name")
    private String mName;

    /**
     * The amount arrives as text, so parse it before any sum or comparison.
     */
    @SerializedName("txnamount")
    private String mTxnamount;

    /**
     * The creation time is kept as the server's text, unparsed.
     */
    @SerializedName("createdAt")
    private String mCreatedAt;

    public String get_id() {
        return m_id;
    }

    public String getName() {
        return mName;
    }

    public String getTxnamount() {
        return mTxnamount;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }
}
