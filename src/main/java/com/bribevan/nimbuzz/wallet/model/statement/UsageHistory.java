/*
 * Records one usage in a wallet's history and is the counterpart of ReloadHistory. It holds an id,
 * a usageAt number and the Transactions object that describes the spend, with no amount field of
 * its own.
 */
package com.bribevan.nimbuzz.wallet.model.statement;

import com.google.gson.annotations.SerializedName;

public class UsageHistory {

    @SerializedName("id")
    private String mId;
    @SerializedName("transactions")
    private Transactions mTransactions;
    /**
     * Boxed Long, null when "usageAt" is absent.
     */
    @SerializedName("usageAt")
    private Long mUsageAt;

    public String getId() {
        return mId;
    }

    public Transactions getTransactions() {
        return mTransactions;
    }

    public Long getUsageAt() {
        return mUsageAt;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setTransactions(Transactions transactions) {
        mTransactions = transactions;
    }

    public void setUsageAt(Long usageAt) {
        mUsageAt = usageAt;
    }

}
