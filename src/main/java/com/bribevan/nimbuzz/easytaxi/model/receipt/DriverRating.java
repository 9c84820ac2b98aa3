/*
 * Pairs DriverData under driver_data with a boxed visibility flag; Gson leaves either null when
 * its key is absent, so Boolean.TRUE.equals(getVisibility()) reads a missing flag as false.
 */
package com.bribevan.nimbuzz.easytaxi.model.receipt;

import com.google.gson.annotations.SerializedName;

public class DriverRating {
    @SerializedName("driver_data")
    private DriverData mDriverData;
    @SerializedName("visibility")
    private Boolean mVisibility;

    public DriverData getDriverData() {
        return mDriverData;
    }

    public Boolean getVisibility() {
        return mVisibility;
    }

    public void setDriverData(DriverData driverData) {
        mDriverData = driverData;
    }

    public void setVisibility(Boolean visibility) {
        mVisibility = visibility;
    }

}
