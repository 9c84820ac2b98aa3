/*
 * Carries the body of a balance inquiry. It holds the balances as JSON strings, a status string
 * and a list of Detail entries, each of which points to one named wallet's reload and usage
 * history.
 */
package com.bribevan.nimbuzz.wallet.model.statement;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Balances stay as the Strings the server sent, so any arithmetic needs parsing first, and a
     * missing key leaves null.
     */
    @SerializedName("availableBalance")
    private String mAvailableBalance;
    @SerializedName("availableRewardsBalance")
    private String mAvailableRewardsBalance;
    @SerializedName("details")
    private List<Detail> mDetails;
    @SerializedName("status")
    private String mStatus;

    public String getAvailableBalance() {
        return mAvailableBalance;
    }

    public List<Detail> getDetails() {
        return mDetails;
    }

    public String getStatus() {
        return mStatus;
    }

    /**
     * Getter and setter for the "availableRewardsBalance" key; their names keep the field's m
     * prefix, so callers must use that spelling.
     */
    public String getmAvailableRewardsBalance() {
        return mAvailableRewardsBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        mAvailableBalance = availableBalance;
    }

    public void setDetails(List<Detail> details) {
        mDetails = details;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setmAvailableRewardsBalance(String mAvailableRewardsBalance) {
        this.mAvailableRewardsBalance = mAvailableRewardsBalance;
    }
}
