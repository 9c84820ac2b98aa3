/*
 * Groups a wallet's two histories, reloads and usages, each as a list Gson fills from a JSON
 * array. Either list is null when its key is absent and empty when the array is empty.
 */
package com.bribevan.nimbuzz.wallet.model.statement;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Wallet {

    @SerializedName("reloadHistory")
    private List<ReloadHistory> mReloadHistory;
    @SerializedName("usageHistory")
    private List<UsageHistory> mUsageHistory;

    public List<ReloadHistory> getReloadHistory() {
        return mReloadHistory;
    }

    public List<UsageHistory> getUsageHistory() {
        return mUsageHistory;
    }

    public void setReloadHistory(List<ReloadHistory> reloadHistory) {
        mReloadHistory = reloadHistory;
    }

    public void setUsageHistory(List<UsageHistory> usageHistory) {
        mUsageHistory = usageHistory;
    }

}
