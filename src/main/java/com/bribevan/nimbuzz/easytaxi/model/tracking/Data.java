/*
 * Groups one tracking reply as Gson builds it from JSON: two Boolean flags and four nested
 * objects, each parsed by its own class (Location, MovableMarkerType, Polydata and StilMarker). A
 * nested object is null when its key is absent or null, so readers must null-check at each level
 * before going deeper.
 */
package com.bribevan.nimbuzz.easytaxi.model.tracking;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Both flags are boxed Booleans and are null when their key is missing. Unboxing one in an if
     * test then throws NullPointerException, whereas Boolean.TRUE.equals(value) avoids that.
     */
    @SerializedName("cancelable")
    private Boolean mCancelable;
    @SerializedName("location")
    private Location mLocation;
    @SerializedName("movable_marker_type")
    private MovableMarkerType mMovableMarkerType;
    @SerializedName("polydata")
    private Polydata mPolydata;
    @SerializedName("stil_marker")
    private StilMarker mStilMarker;
    @SerializedName("tip_status")
    private Boolean mTipStatus;

    public Boolean getCancelable() {
        return mCancelable;
    }

    public void setCancelable(Boolean cancelable) {
        mCancelable = cancelable;
    }

    public Location getLocation() {
        return mLocation;
    }

    public void setLocation(Location location) {
        mLocation = location;
    }

    public MovableMarkerType getMovableMarkerType() {
        return mMovableMarkerType;
    }

    public void setMovableMarkerType(MovableMarkerType movableMarkerType) {
        mMovableMarkerType = movableMarkerType;
    }

    public Polydata getPolydata() {
        return mPolydata;
    }

    public void setPolydata(Polydata polydata) {
        mPolydata = polydata;
    }

    public StilMarker getStilMarker() {
        return mStilMarker;
    }

    public void setStilMarker(StilMarker stilMarker) {
        mStilMarker = stilMarker;
    }

    public Boolean getTipStatus() {
        return mTipStatus;
    }

    public void setTipStatus(Boolean tipStatus) {
        mTipStatus = tipStatus;
    }

}
