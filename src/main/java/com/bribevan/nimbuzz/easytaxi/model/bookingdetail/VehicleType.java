/*
 * Describes one vehicle type as read by Gson from JSON, each field filled by the key in its
 * @SerializedName and left null when the key is absent. The numeric fields are boxed Long, so a
 * missing or null value stays null; unboxing one into a long, as in a comparison with a primitive,
 * throws NullPointerException when it is null. The getters and setters only read and write the
 * same fields and add no checks.
 */
package com.bribevan.nimbuzz.easytaxi.model.bookingdetail;

import com.google.gson.annotations.SerializedName;

public class VehicleType {

    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * Object-typed: Gson yields Double for a number, String for text, a map for an object and null
     * for null, so the caller must test the type before use.
     */
    @SerializedName("delivery_type_id")
    private Object mDeliveryTypeId;
    @SerializedName("id")
    private Long mId;
    @SerializedName("merchant_id")
    private Long mMerchantId;
    /**
     * Stored as a number, not a boolean; a JSON true or false, or a fractional number, under this
     * key makes Gson's Long parsing fail.
     */
    @SerializedName("pool_enable")
    private Long mPoolEnable;
    /**
     * Rating is text, so any arithmetic on it needs a parse first.
     */
    @SerializedName("rating")
    private String mRating;
    /**
     * Unlike ride_now, which is a Long, this key is typed Object, so a numeric value arrives as a
     * Double and must be compared as one.
     */
    @SerializedName("ride_later")
    private Object mRideLater;
    @SerializedName("ride_now")
    private Long mRideNow;
    /**
     * Sequence and rank are plain numbers here; this class applies no ordering to them.
     */
    @SerializedName("sequence")
    private Long mSequence;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("vehicleTypeDeselectImage")
    private String mVehicleTypeDeselectImage;
    @SerializedName("vehicleTypeImage")
    private String mVehicleTypeImage;
    @SerializedName("vehicleTypeMapImage")
    private String mVehicleTypeMapImage;
    @SerializedName("vehicleTypeRank")
    private Long mVehicleTypeRank;
    @SerializedName("vehicleTypeStatus")
    private Long mVehicleTypeStatus;

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Object getDeliveryTypeId() {
        return mDeliveryTypeId;
    }

    public Long getId() {
        return mId;
    }

    public Long getMerchantId() {
        return mMerchantId;
    }

    public Long getPoolEnable() {
        return mPoolEnable;
    }

    public String getRating() {
        return mRating;
    }

    public Object getRideLater() {
        return mRideLater;
    }

    public Long getRideNow() {
        return mRideNow;
    }

    public Long getSequence() {
        return mSequence;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public String getVehicleTypeDeselectImage() {
        return mVehicleTypeDeselectImage;
    }

    public String getVehicleTypeImage() {
        return mVehicleTypeImage;
    }

    public String getVehicleTypeMapImage() {
        return mVehicleTypeMapImage;
    }

    public Long getVehicleTypeRank() {
        return mVehicleTypeRank;
    }

    public Long getVehicleTypeStatus() {
        return mVehicleTypeStatus;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setDeliveryTypeId(Object deliveryTypeId) {
        mDeliveryTypeId = deliveryTypeId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setMerchantId(Long merchantId) {
        mMerchantId = merchantId;
    }

    public void setPoolEnable(Long poolEnable) {
        mPoolEnable = poolEnable;
    }

    public void setRating(String rating) {
        mRating = rating;
    }

    public void setRideLater(Object rideLater) {
        mRideLater = rideLater;
    }

    public void setRideNow(Long rideNow) {
        mRideNow = rideNow;
    }

    public void setSequence(Long sequence) {
        mSequence = sequence;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setVehicleTypeDeselectImage(String vehicleTypeDeselectImage) {
        mVehicleTypeDeselectImage = vehicleTypeDeselectImage;
    }

    public void setVehicleTypeImage(String vehicleTypeImage) {
        mVehicleTypeImage = vehicleTypeImage;
    }

    public void setVehicleTypeMapImage(String vehicleTypeMapImage) {
        mVehicleTypeMapImage = vehicleTypeMapImage;
    }

    public void setVehicleTypeRank(Long vehicleTypeRank) {
        mVehicleTypeRank = vehicleTypeRank;
    }

    public void setVehicleTypeStatus(Long vehicleTypeStatus) {
        mVehicleTypeStatus = vehicleTypeStatus;
    }

}
