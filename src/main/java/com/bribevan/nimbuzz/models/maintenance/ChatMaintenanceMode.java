/*
 * Holds one chat maintenance flag read from the JSON key isEnable. It stays false when the key is
 * absent.
 */
package com.bribevan.nimbuzz.models.maintenance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatMaintenanceMode {

    @SerializedName("isEnable")
    @Expose
    private boolean isEnable;

    public boolean isIsEnable() {
        return isEnable;
    }
}
