/*
 * Wraps a receipt payload into two parts, a DriverRating under driver_rating and a RideInfo under
 * ride_info; Gson fills both and leaves either null when its key is absent.
 */
package com.bribevan.nimbuzz.easytaxi.model.receipt;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("driver_rating")
    private DriverRating mDriverRating;
    @SerializedName("ride_info")
    private RideInfo mRideInfo;

    public DriverRating getDriverRating() {
        return mDriverRating;
    }

    public RideInfo getRideInfo() {
        return mRideInfo;
    }

    public void setDriverRating(DriverRating driverRating) {
        mDriverRating = driverRating;
    }

    public void setRideInfo(RideInfo rideInfo) {
        mRideInfo = rideInfo;
    }

}
