package com.bribevan.nimbuzz.models.maintenance;

/**
 * Chat maintenance window; startAt and endAt are kept as raw strings, any parsing happens
 * elsewhere.
 */
public class ChatMaintenanceMode {
    private String endAt;

    private boolean isEnable;

    private String startAt;

    public String getEndAt() {
        return this.endAt;
    }

    /**
     * Getter name doubles the "is" prefix because the field itself is named isEnable.
     */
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
