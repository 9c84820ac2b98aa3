/*
 * Body of the rewards reply: an earned-rewards amount and a status string, bound by Gson through
 * the keys named on the fields.
 */
package com.bribevan.nimbuzz.wallet.model.rewards;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Boxed Double, so it is null when "earningRewards" is absent. Unboxing it without a check
     * throws.
     */
    @SerializedName("earningRewards")
    private Double mEarningRewards;
    @SerializedName("status")
    private String mStatus;

    public Double getEarningRewards() {
        return mEarningRewards;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setEarningRewards(Double earningRewards) {
        mEarningRewards = earningRewards;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
