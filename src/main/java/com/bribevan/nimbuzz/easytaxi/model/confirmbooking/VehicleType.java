/*
 * Holds one vehicle type record as Gson reads it from JSON, with each field bound to a key by
 * @SerializedName and filled by reflection rather than through the setters. The accessors just
 * return or replace their field, with no validation or conversion. Long carries the integer keys,
 * String carries the timestamps, the rating and the three image keys, and Object carries the two
 * keys whose type is left open; a key absent from the JSON leaves its field null.
 */
package com.bribevan.nimbuzz.easytaxi.model.confirmbooking;

import com.google.gson.annotations.SerializedName;

/**
 * Silences unused warnings for members that no code here calls, while Gson still uses the fields
 * through reflection.
 */
@SuppressWarnings("unused")
public class VehicleType {

    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("delivery_type_id")
    private Object mDeliveryTypeId;
    @SerializedName("id")
    private Long mId;
    @SerializedName("merchant_id")
    private Long mMerchantId;
    /**
     * Stored as a Long rather than a boolean, so a JSON 1 or 0 is kept as a number, and a JSON
     * true or false fails the whole parse.
     */
    @SerializedName("pool_enable")
    private Long mPoolEnable;
    @SerializedName("rating")
    private String mRating;
    /**
     * Object while mRideNow is Long, so the two arrive as different Java types: a JSON 1 here
     * becomes the Double 1.0 under Gson's default handling.
     */
    @SerializedName("ride_later")
    private Object mRideLater;
    @SerializedName("ride_now")
    private Long mRideNow;
    @SerializedName("sequence")
    private Long mSequence;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    /**
     * These keys are camelCase while the earlier ones are snake_case; Gson compares keys
     * case-sensitively, so each annotation must match the JSON spelling exactly.
     */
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

    /**
     * Returns null when the key was absent, so unboxing the result needs a null check.
     */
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

    /**
     * Setters assign without checks, and Gson does not call them during parsing.
     */
    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public void setDeliveryTypeId(Object mDeliveryTypeId) {
        this.mDeliveryTypeId = mDeliveryTypeId;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public void setMerchantId(Long mMerchantId) {
        this.mMerchantId = mMerchantId;
    }

    public void setPoolEnable(Long mPoolEnable) {
        this.mPoolEnable = mPoolEnable;
    }

    public void setRating(String mRating) {
        this.mRating = mRating;
    }

    public void setRideLater(Object mRideLater) {
        this.mRideLater = mRideLater;
    }

    public void setRideNow(Long mRideNow) {
        this.mRideNow = mRideNow;
    }

    public void setSequence(Long mSequence) {
        this.mSequence = mSequence;
    }

    public void setUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    public void setVehicleTypeDeselectImage(String mVehicleTypeDeselectImage) {
        this.mVehicleTypeDeselectImage = mVehicleTypeDeselectImage;
    }

    public void setVehicleTypeImage(String mVehicleTypeImage) {
        this.mVehicleTypeImage = mVehicleTypeImage;
    }

    public void setVehicleTypeMapImage(String mVehicleTypeMapImage) {
        this.mVehicleTypeMapImage = mVehicleTypeMapImage;
    }

    public void setVehicleTypeRank(Long mVehicleTypeRank) {
        this.mVehicleTypeRank = mVehicleTypeRank;
    }

    /**
     * A null stored here is left out by default Gson serialization rather than written as a JSON
     * null.
     */
    public void setVehicleTypeStatus(Long mVehicleTypeStatus) {
        this.mVehicleTypeStatus = mVehicleTypeStatus;
    }

}
