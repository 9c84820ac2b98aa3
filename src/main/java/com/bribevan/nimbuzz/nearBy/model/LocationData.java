/*
 * Gson model that pairs a user id with a Location, filled from the JSON keys "location" and
 * "userid"; either field stays null when its key is absent.
 */
package com.bribevan.nimbuzz.nearBy.model;

import com.google.gson.annotations.SerializedName;

public class LocationData {

    @SerializedName("location")
    private Location mLocation;
    @SerializedName("userid")
    private String mUserid;

    public Location getLocation() {
        return mLocation;
    }

    public void setLocation(Location location) {
        mLocation = location;
    }

    public String getUserid() {
        return mUserid;
    }

    public void setUserid(String userid) {
        mUserid = userid;
    }

}
