/*
 * Groups the chat and wallet maintenance flags, each read from its own JSON key.
 */
package com.bribevan.nimbuzz.models.maintenance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Either object is null when its key is missing, so check it before calling isIsEnable on it.
     */
    @SerializedName("chatMaintenanceMode")
    @Expose
    private ChatMaintenanceMode chatMaintenanceMode;
    @SerializedName("walletMaintenanceMode")
    @Expose
    private WalletMaintenanceMode walletMaintenanceMode;

    public ChatMaintenanceMode getChatMaintenanceMode() {
        return chatMaintenanceMode;
    }

    public WalletMaintenanceMode getWalletMaintenanceMode() {
        return walletMaintenanceMode;
    }
}
