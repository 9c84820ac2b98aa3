/*
 * Maps one JSON object to a plain Gson model whose fields are filled by key through
 * @SerializedName; the accessors only pass values in and out, and a key missing from the JSON
 * leaves its field null.
 */
package com.bribevan.nimbuzz.easytaxi.model.bookingdetail;

import com.google.gson.annotations.SerializedName;

public class So {

    @SerializedName("application")
    private Long mApplication;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value: a number arrives as
     * Double, a string as String, an object as a map and null as null, so callers must check the
     * type before casting.
     */
    @SerializedName("country_id")
    private Object mCountryId;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("id")
    private Long mId;
    @SerializedName("merchant_id")
    private Long mMerchantId;
    @SerializedName("name")
    private String mName;
    /**
     * Kept as a String, so the value's text is stored as given rather than converted to a number.
     */
    @SerializedName("number")
    private String mNumber;
    @SerializedName("sosStatus")
    private Long mSosStatus;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    /**
     * Typed Object like the country id, with the same need to check the runtime type before use.
     */
    @SerializedName("user_id")
    private Object mUserId;

    public Long getApplication() {
        return mApplication;
    }

    public Object getCountryId() {
        return mCountryId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Long getId() {
        return mId;
    }

    public Long getMerchantId() {
        return mMerchantId;
    }

    public String getName() {
        return mName;
    }

    public String getNumber() {
        return mNumber;
    }

    public Long getSosStatus() {
        return mSosStatus;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public Object getUserId() {
        return mUserId;
    }

    public void setApplication(Long application) {
        mApplication = application;
    }

    public void setCountryId(Object countryId) {
        mCountryId = countryId;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setMerchantId(Long merchantId) {
        mMerchantId = merchantId;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setNumber(String number) {
        mNumber = number;
    }

    public void setSosStatus(Long sosStatus) {
        mSosStatus = sosStatus;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setUserId(Object userId) {
        mUserId = userId;
    }

}
