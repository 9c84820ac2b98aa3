/*
 * Describes a seller attached to a product, as Gson reads it from JSON. Each field maps to the key
 * in its @SerializedName, and any key that is absent leaves its field null. The nested pivot ties
 * this vendor to one product's id. The getters and setters only read and write the stored values,
 * with no checks or conversions.
 */
package com.bribevan.nimbuzz.kkshops.model;

import com.google.gson.annotations.SerializedName;

public class Vendor {

    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * deleted_at and logo are typed Object, so their runtime type follows the JSON. A string stays
     * a String, an object becomes a map, and JSON null or a missing key gives null. A null
     * deleted_at is not proof the key was sent.
     */
    @SerializedName("deleted_at")
    private Object mDeletedAt;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("id")
    private Long mId;
    @SerializedName("logo")
    private Object mLogo;
    @SerializedName("logo_url")
    private String mLogoUrl;
    /**
     * mobile and phone are strings, so leading zeros, spaces and a plus sign are kept as sent;
     * reading them as numbers would lose these.
     */
    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("name")
    private String mName;
    @SerializedName("owner_id")
    private Long mOwnerId;
    @SerializedName("phone")
    private String mPhone;
    /**
     * A nested object filled by Gson from the "pivot" key, holding this vendor's id and the id of
     * the product it was listed under.
     */
    @SerializedName("pivot")
    private Pivot mPivot;
    @SerializedName("slug")
    private String mSlug;
    @SerializedName("status")
    private String mStatus;
    /**
     * A whole-number Long; a fractional value in the JSON makes Gson throw, and a missing key
     * gives null, so unboxing needs a null check.
     */
    @SerializedName("topup_amount")
    private Long mTopupAmount;
    @SerializedName("updated_at")
    private String mUpdatedAt;

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Object getDeletedAt() {
        return mDeletedAt;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getEmail() {
        return mEmail;
    }

    public Long getId() {
        return mId;
    }

    public Object getLogo() {
        return mLogo;
    }

    public String getLogoUrl() {
        return mLogoUrl;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getName() {
        return mName;
    }

    public Long getOwnerId() {
        return mOwnerId;
    }

    public String getPhone() {
        return mPhone;
    }

    /**
     * Returns the Pivot object itself, not a copy, so setting ids on it changes this vendor.
     */
    public Pivot getPivot() {
        return mPivot;
    }

    public String getSlug() {
        return mSlug;
    }

    public String getStatus() {
        return mStatus;
    }

    public Long getTopupAmount() {
        return mTopupAmount;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public void setDeletedAt(Object mDeletedAt) {
        this.mDeletedAt = mDeletedAt;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public void setLogo(Object mLogo) {
        this.mLogo = mLogo;
    }

    public void setLogoUrl(String mLogoUrl) {
        this.mLogoUrl = mLogoUrl;
    }

    public void setMobile(String mMobile) {
        this.mMobile = mMobile;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setOwnerId(Long mOwnerId) {
        this.mOwnerId = mOwnerId;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public void setPivot(Pivot mPivot) {
        this.mPivot = mPivot;
    }

    public void setSlug(String mSlug) {
        this.mSlug = mSlug;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setTopupAmount(Long mTopupAmount) {
        this.mTopupAmount = mTopupAmount;
    }

    public void setUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

}
