/*
 * Holds the ride summary of a receipt: amount, distance, time, pickup and drop locations, service
 * and vehicle type, a vehicle image and a list of StaticValue rows. Gson fills each field from its
 * annotated key and leaves absent keys null; every value except the list is a plain string, so
 * nothing here formats or computes amounts.
 */
package com.bribevan.nimbuzz.easytaxi.model.receipt;

import com.google.gson.annotations.SerializedName;

public class RideInfo {
    /**
     * Amount, distance and time arrive as strings and are kept as such, so any arithmetic needs
     * the caller to parse them first.
     */
    @SerializedName("amount")
    private String mAmount;
    @SerializedName("distance")
    private String mDistance;
    @SerializedName("drop_location")
    private String mDropLocation;
    @SerializedName("pick_location")
    private String mPickLocation;
    @SerializedName("service_type")
    private String mServiceType;
    /**
     * Null when static_values is absent and empty for an empty JSON array, so loops over it need a
     * null check; the getter returns this same list.
     */
    @SerializedName("static_values")
    private java.util.List<StaticValue> mStaticValues;
    @SerializedName("time")
    private String mTime;
    @SerializedName("vehicle_image")
    private String mVehicleImage;
    @SerializedName("vehicle_type")
    private String mVehicleType;

    public String getAmount() {
        return mAmount;
    }

    public String getDistance() {
        return mDistance;
    }

    public String getDropLocation() {
        return mDropLocation;
    }

    public String getPickLocation() {
        return mPickLocation;
    }

    public String getServiceType() {
        return mServiceType;
    }

    public java.util.List<StaticValue> getStaticValues() {
        return mStaticValues;
    }

    public String getTime() {
        return mTime;
    }

    public String getVehicleImage() {
        return mVehicleImage;
    }

    public String getVehicleType() {
        return mVehicleType;
    }

    public void setAmount(String amount) {
        mAmount = amount;
    }

    public void setDistance(String distance) {
        mDistance = distance;
    }

    public void setDropLocation(String dropLocation) {
        mDropLocation = dropLocation;
    }

    public void setPickLocation(String pickLocation) {
        mPickLocation = pickLocation;
    }

    public void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }

    public void setStaticValues(java.util.List<StaticValue> staticValues) {
        mStaticValues = staticValues;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public void setVehicleImage(String vehicleImage) {
        mVehicleImage = vehicleImage;
    }

    public void setVehicleType(String vehicleType) {
        mVehicleType = vehicleType;
    }

}
