/*
 * Holds one service-type record read from JSON by Gson, which matches each JSON key to the field
 * named in its @SerializedName annotation and sets the private fields directly; the getters and
 * setters only read and write those same fields.
 */
package com.bribevan.nimbuzz.easytaxi.model.bookingdetail;

import com.google.gson.annotations.SerializedName;

public class ServiceType {

    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("id")
    private Long mId;
    /**
     * The JSON key is a Java keyword, so the field cannot share its name, and the setter's
     * parameter is named _package for the same reason.
     */
    @SerializedName("package")
    private Long mPackage;
    @SerializedName("serviceName")
    private String mServiceName;
    @SerializedName("serviceStatus")
    private Long mServiceStatus;
    @SerializedName("type")
    private Long mType;
    @SerializedName("updated_at")
    private String mUpdatedAt;

    /**
     * Timestamps stay as the raw JSON string; nothing here parses them into a date.
     */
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

    public void setPackage(Long _package) {
        mPackage = _package;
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
