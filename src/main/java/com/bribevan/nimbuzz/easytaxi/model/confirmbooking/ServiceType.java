/*
 * Holds the nested service_type object of a booking as Gson reads it, with one typed field per
 * annotated key. No field is computed, and each stays null when its key is absent.
 */
package com.bribevan.nimbuzz.easytaxi.model.confirmbooking;

import com.google.gson.annotations.SerializedName;

public class ServiceType {

    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("id")
    private Long mId;
    /**
     * package is a Java keyword, so the field is mPackage and its setter takes pckage. Here the
     * key is read as a Long, whereas the booking-level package key is Object.
     */
    @SerializedName("package")
    private Long mPackage;
    /**
     * These two keys are camelCase, unlike the snake_case keys around them, and Gson matches them
     * exactly, so a value sent under service_name would leave the field null.
     */
    @SerializedName("serviceName")
    private String mServiceName;
    @SerializedName("serviceStatus")
    private Long mServiceStatus;
    @SerializedName("type")
    private Long mType;
    @SerializedName("updated_at")
    private String mUpdatedAt;

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Long getId() {
        return mId;
    }

    public Long getPackage() {
        return mPackage;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public Long getServiceStatus() {
        return mServiceStatus;
    }

    public Long getType() {
        return mType;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setPackage(Long pckage) {
        mPackage = pckage;
    }

    public void setServiceName(String serviceName) {
        mServiceName = serviceName;
    }

    public void setServiceStatus(Long serviceStatus) {
        mServiceStatus = serviceStatus;
    }

    public void setType(Long type) {
        mType = type;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

}
