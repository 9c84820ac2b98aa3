package com.bribevan.nimbuzz.models.maintenance;

/**
 * Wallet counterpart of ChatMaintenanceMode with the same fields and accessors.
 */
public class WalletMaintenanceMode {
    private String endAt;

    private boolean isEnable;

    private String startAt;

    public String getEndAt() {
        return this.endAt;
    }

    public boolean isIsEnable() {
        return this.isEnable;
    }

    public String getStartAt() {
        return this.startAt;
    }

    public void setEndAt(String EndAt) {
        this.endAt = EndAt;
    }

    public void setIsEnable(boolean IsEnable) {
        this.isEnable = IsEnable;
    }

    public void setStartAt(String StartAt) {
        this.startAt = StartAt;
    }
}
