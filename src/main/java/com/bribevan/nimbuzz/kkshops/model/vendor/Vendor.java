/*
 * Describes one vendor as Gson reads it from JSON, including a nested list of Product objects that
 * Gson builds with Product's own field mapping. Each field is bound to its snake_case key via
 * @SerializedName, and the getters and setters only read and write the fields. Dates stay as the
 * strings that were sent, and a missing key leaves its field null.
 */
package com.bribevan.nimbuzz.kkshops.model.vendor;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.kkshops.model.Product;

import java.util.List;

public class Vendor {

    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * Typed Object, so the key may carry null or any JSON value; Gson then stores a String,
     * Double, Boolean, map or list to match.
     */
    @SerializedName("deleted_at")
    private Object mDeletedAt;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("email")
    private String mEmail;
    /**
     * Gson fills this with Product instances created by reflection; an absent or null key leaves
     * the list null rather than empty.
     */
    @SerializedName("featured_products")
    private List<Product> mFeaturedProducts;
    @SerializedName("id")
    private Long mId;
    @SerializedName("logo")
    private String mLogo;
    /**
     * Both logo and logo_url are kept exactly as sent; neither is derived from the other here.
     */
    @SerializedName("logo_url")
    private String mLogoUrl;
    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("name")
    private String mName;
    /**
     * Also typed Object, so its runtime class depends on what the JSON carries, for example a
     * Double for a bare number.
     */
    @SerializedName("owner_id")
    private Object mOwnerId;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("slug")
    private String mSlug;
    @SerializedName("status")
    private String mStatus;
    /**
     * Gson reads this as a long, so a JSON value with a fractional part, such as 12.5, makes
     * parsing fail instead of being rounded.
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

    public List<Product> getFeaturedProducts() {
        return mFeaturedProducts;
    }

    public Long getId() {
        return mId;
    }

    public String getLogo() {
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

    public Object getOwnerId() {
        return mOwnerId;
    }

    public String getPhone() {
        return mPhone;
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

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setDeletedAt(Object deletedAt) {
        mDeletedAt = deletedAt;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setFeaturedProducts(List<Product> featuredProducts) {
        mFeaturedProducts = featuredProducts;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setLogo(String logo) {
        mLogo = logo;
    }

    public void setLogoUrl(String logoUrl) {
        mLogoUrl = logoUrl;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOwnerId(Object ownerId) {
        mOwnerId = ownerId;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTopupAmount(Long topupAmount) {
        mTopupAmount = topupAmount;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

}
