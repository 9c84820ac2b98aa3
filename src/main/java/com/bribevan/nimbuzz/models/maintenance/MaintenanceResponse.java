package com.bribevan.nimbuzz.models.maintenance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of GET maintenance: which parts of the service are switched off for maintenance.
 */
public class MaintenanceResponse {

    /**
     * Null when the reply has no data; check it before reading.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
