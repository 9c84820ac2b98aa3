/*
 * Maps a transfer record with "status", "txnamount" and "_id" keys onto three string fields.
 */
package com.bribevan.nimbuzz.wallet.model.verify;

import com.google.gson.annotations.SerializedName;

public class FundTransferDetails {
    @SerializedName("status")
    private String mStatus;
    /**
     * The amount is kept as text, so a value like "150.50" must be parsed before any arithmetic,
     * and a missing key leaves it null.
     */
    @SerializedName("txnamount")
    private String mTxnamount;
    @SerializedName("_id")
    private String m_id;

    public String getStatus() {
        return mStatus;
    }

    public String getTxnamount() {
        return mTxnamount;
    }

    public String get_id() {
        return m_id;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTxnamount(String txnamount) {
        mTxnamount = txnamount;
    }

    public void set_id(String _id) {
        m_id = _id;
    }
}
