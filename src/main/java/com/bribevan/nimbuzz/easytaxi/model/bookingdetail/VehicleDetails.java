/*
 * Carries a vehicle's display details as plain strings filled by Gson from the JSON keys named in
 * each @SerializedName; since every field is a String, a JSON number under one of these keys is
 * stored as its text, and an absent key leaves the field null.
 */
package com.bribevan.nimbuzz.easytaxi.model.bookingdetail;

import com.google.gson.annotations.SerializedName;

public class VehicleDetails {

    @SerializedName("service")
    private String mService;
    @SerializedName("vehicle")
    private String mVehicle;
    @SerializedName("vehicle_color")
    private String mVehicleColor;
    /**
     * Image fields hold whatever string the JSON gives; nothing here checks or loads it.
     */
    @SerializedName("vehicle_image")
    private String mVehicleImage;
    @SerializedName("vehicle_make")
    private String mVehicleMake;
    @SerializedName("vehicle_model")
    private String mVehicleModel;
    /**
     * The annotation string, not the field name, fixes the JSON key, so renaming a field keeps the
     * mapping but editing the quoted key breaks it for that field.
     */
    @SerializedName("vehicle_number")
    private String mVehicleNumber;
    @SerializedName("vehicle_type_image")
    private String mVehicleTypeImage;

    public String getService() {
        return mService;
    }

    public String getVehicle() {
        return mVehicle;
    }

    public String getVehicleColor() {
        return mVehicleColor;
    }

    public String getVehicleImage() {
        return mVehicleImage;
    }

    public String getVehicleMake() {
        return mVehicleMake;
    }

    public String getVehicleModel() {
        return mVehicleModel;
    }

    public String getVehicleNumber() {
        return mVehicleNumber;
    }

    public String getVehicleTypeImage() {
        return mVehicleTypeImage;
    }

    public void setService(String service) {
        mService = service;
    }

    public void setVehicle(String vehicle) {
        mVehicle = vehicle;
    }

    public void setVehicleColor(String vehicleColor) {
        mVehicleColor = vehicleColor;
    }

    public void setVehicleImage(String vehicleImage) {
        mVehicleImage = vehicleImage;
    }

    public void setVehicleMake(String vehicleMake) {
        mVehicleMake = vehicleMake;
    }

    public void setVehicleModel(String vehicleModel) {
        mVehicleModel = vehicleModel;
    }

    public void setVehicleNumber(String vehicleNumber) {
        mVehicleNumber = vehicleNumber;
    }

    public void setVehicleTypeImage(String vehicleTypeImage) {
        mVehicleTypeImage = vehicleTypeImage;
    }

}
