package com.bribevan.nimbuzz.easytaxi.model.driverlist;

import com.google.gson.annotations.SerializedName;

/**
 * One free driver near the asked point. Position and bearing arrive as strings.
 */
public class NearByDriver {
    /**
     * Strings as sent: parse them before placing a marker, and expect parsing an empty value to
     * throw.
     */
    @SerializedName("bearing")
    private String mBearing;
    @SerializedName("latitude")
    private String mLatitude;
    @SerializedName("longitude")
    private String mLongitude;

    public String getBearing() {
        return mBearing;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public String getLongitude() {
        return mLongitude;
    }
}
