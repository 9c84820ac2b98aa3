package com.bribevan.nimbuzz.nearBy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a stored location (LocationData): a point with [longitude, latitude], as the
 * nearby users carry it.
 */
public class Location {

    @SerializedName("type")
    private String mType;
    /**
     * Index 0 is longitude and index 1 is latitude, the reverse of the usual spoken order.
     */
    @SerializedName("coordinates")
    private List<Double> mCoordinates;
}
