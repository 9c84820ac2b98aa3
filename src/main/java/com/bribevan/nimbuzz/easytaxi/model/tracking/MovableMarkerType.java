/*
 * Describes a driver marker in a tracking reply: its position, bearing, name, type and an accuracy
 * value, all parsed by Gson from JSON. Coordinates and bearing stay strings, so a reader must
 * convert them, for example with Double.parseDouble, before placing or rotating anything.
 */
package com.bribevan.nimbuzz.easytaxi.model.tracking;

import com.google.gson.annotations.SerializedName;

public class MovableMarkerType {

    /**
     * Accuracy is an Object. Gson gives a Double for a number (5 becomes 5.0), a String for quoted
     * text, or null, so check the type before casting.
     */
    @SerializedName("driver_marker_accuracy")
    private Object mDriverMarkerAccuracy;
    @SerializedName("driver_marker_bearing")
    private String mDriverMarkerBearing;
    /**
     * Latitude and longitude are separate strings. Double.parseDouble throws NumberFormatException
     * on an empty or non-numeric value, and NullPointerException when the key was missing.
     */
    @SerializedName("driver_marker_lat")
    private String mDriverMarkerLat;
    @SerializedName("driver_marker_long")
    private String mDriverMarkerLong;
    @SerializedName("driver_marker_name")
    private String mDriverMarkerName;
    @SerializedName("driver_marker_type")
    private String mDriverMarkerType;

    public Object getDriverMarkerAccuracy() {
        return mDriverMarkerAccuracy;
    }

    public void setDriverMarkerAccuracy(Object driverMarkerAccuracy) {
        mDriverMarkerAccuracy = driverMarkerAccuracy;
    }

    public String getDriverMarkerBearing() {
        return mDriverMarkerBearing;
    }

    public void setDriverMarkerBearing(String driverMarkerBearing) {
        mDriverMarkerBearing = driverMarkerBearing;
    }

    public String getDriverMarkerLat() {
        return mDriverMarkerLat;
    }

    public void setDriverMarkerLat(String driverMarkerLat) {
        mDriverMarkerLat = driverMarkerLat;
    }

    public String getDriverMarkerLong() {
        return mDriverMarkerLong;
    }

    public void setDriverMarkerLong(String driverMarkerLong) {
        mDriverMarkerLong = driverMarkerLong;
    }

    public String getDriverMarkerName() {
        return mDriverMarkerName;
    }

    public void setDriverMarkerName(String driverMarkerName) {
        mDriverMarkerName = driverMarkerName;
    }

    public String getDriverMarkerType() {
        return mDriverMarkerType;
    }

    public void setDriverMarkerType(String driverMarkerType) {
        mDriverMarkerType = driverMarkerType;
    }

}
