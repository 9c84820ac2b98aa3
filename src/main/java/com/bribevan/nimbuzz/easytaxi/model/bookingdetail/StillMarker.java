/*
 * Holds one map marker's position and type as read by Gson; latitude and longitude stay strings,
 * so a caller must parse them, for example with Double.parseDouble, which throws
 * NumberFormatException on text that is not a number.
 */
package com.bribevan.nimbuzz.easytaxi.model.bookingdetail;

import com.google.gson.annotations.SerializedName;

public class StillMarker {

    @SerializedName("marker_lat")
    private String mMarkerLat;
    @SerializedName("marker_long")
    private String mMarkerLong;
    @SerializedName("marker_type")
    private String mMarkerType;

    public String getMarkerLat() {
        return mMarkerLat;
    }

    public String getMarkerLong() {
        return mMarkerLong;
    }

    public String getMarkerType() {
        return mMarkerType;
    }

    public void setMarkerLat(String markerLat) {
        mMarkerLat = markerLat;
    }

    public void setMarkerLong(String markerLong) {
        mMarkerLong = markerLong;
    }

    public void setMarkerType(String markerType) {
        mMarkerType = markerType;
    }

}
