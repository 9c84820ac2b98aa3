/*
 * Holds the marker that the tracking Data exposes under the stil_marker key. Its latitude,
 * longitude and type are strings read by Gson. The coordinates are not parsed here, and a missing
 * key leaves its field null.
 */
package com.bribevan.nimbuzz.easytaxi.model.tracking;

import com.google.gson.annotations.SerializedName;

public class StilMarker {

    @SerializedName("marker_lat")
    private String mMarkerLat;
    @SerializedName("marker_long")
    private String mMarkerLong;
    @SerializedName("marker_type")
    private String mMarkerType;

    public String getMarkerLat() {
        return mMarkerLat;
    }

    public void setMarkerLat(String markerLat) {
        mMarkerLat = markerLat;
    }

    public String getMarkerLong() {
        return mMarkerLong;
    }

    public void setMarkerLong(String markerLong) {
        mMarkerLong = markerLong;
    }

    public String getMarkerType() {
        return mMarkerType;
    }

    public void setMarkerType(String markerType) {
        mMarkerType = markerType;
    }

}
