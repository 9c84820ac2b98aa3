/*
 * Holds a map marker's bearing, latitude, longitude and type as strings that Gson reads from
 * driver_marker_ keys, with getters and setters that only store and return them.
 */
package com.bribevan.nimbuzz.easytaxi.model.bookingdetail;

import com.google.gson.annotations.SerializedName;

public class MovableMarker {

    /**
     * All four are text even when the JSON sends numbers, which Gson keeps as written (a bearing
     * of 90 becomes "90"), so positioning code must parse them and handle null.
     */
    @SerializedName("driver_marker_bearing")
    private String mDriverMarkerBearing;
    @SerializedName("driver_marker_lat")
    private String mDriverMarkerLat;
    @SerializedName("driver_marker_long")
    private String mDriverMarkerLong;
    @SerializedName("driver_marker_type")
    private String mDriverMarkerType;

    public String getDriverMarkerBearing() {
        return mDriverMarkerBearing;
    }

    public String getDriverMarkerLat() {
        return mDriverMarkerLat;
    }

    public String getDriverMarkerLong() {
        return mDriverMarkerLong;
    }

    public String getDriverMarkerType() {
        return mDriverMarkerType;
    }

    public void setDriverMarkerBearing(String driverMarkerBearing) {
        mDriverMarkerBearing = driverMarkerBearing;
    }

    public void setDriverMarkerLat(String driverMarkerLat) {
        mDriverMarkerLat = driverMarkerLat;
    }

    public void setDriverMarkerLong(String driverMarkerLong) {
        mDriverMarkerLong = driverMarkerLong;
    }

    public void setDriverMarkerType(String driverMarkerType) {
        mDriverMarkerType = driverMarkerType;
    }

}
