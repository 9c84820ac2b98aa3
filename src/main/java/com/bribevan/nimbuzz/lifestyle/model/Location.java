package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A user's last known place, as a GeoJSON point: type "Point" and [longitude, latitude].
 */
public class Location {

    @SerializedName("type")
    private String mType;

    /**
     * Index 0 is longitude and index 1 latitude, the reverse of the order LatLng takes.
     */
    @SerializedName("coordinates")
    private List<Double> mCoordinates;

    public String getType() {
        return mType;
    }

    public List<Double> getCoordinates() {
        return mCoordinates;
    }
}
