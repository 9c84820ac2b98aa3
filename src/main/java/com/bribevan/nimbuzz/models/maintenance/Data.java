package com.bribevan.nimbuzz.models.maintenance;

/**
 * Holds the chat and wallet maintenance windows; either can be null when the payload omits it.
 */
public class Data {
    private ChatMaintenanceMode chatMaintenanceMode;

    private WalletMaintenanceMode walletMaintenanceMode;

    public ChatMaintenanceMode getChatMaintenanceMode() {
        return this.chatMaintenanceMode;
    }

    public WalletMaintenanceMode getWalletMaintenanceMode() {
        return this.walletMaintenanceMode;
    }

    public void setChatMaintenanceMode(ChatMaintenanceMode ChatMaintenanceMode) {
        this.chatMaintenanceMode = ChatMaintenanceMode;
    }

    public void setWalletMaintenanceMode(WalletMaintenanceMode WalletMaintenanceMode) {
        this.walletMaintenanceMode = WalletMaintenanceMode;
    }
}
