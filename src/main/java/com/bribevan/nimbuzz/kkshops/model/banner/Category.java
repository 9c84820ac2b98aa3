/*
 * Describes a category as it arrives nested inside a banner record. Gson reads it through the
 * SerializedName keys, and the rest of the code uses it through plain getters and setters. It
 * implements Serializable, so Java serialization writes every non-transient field, and the Meta
 * object and the subcategory list must be serializable too or writing fails with
 * NotSerializableException. Keys absent from the JSON leave their fields null.
 */
package com.bribevan.nimbuzz.kkshops.model.banner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Category implements Serializable {
    @SerializedName("bannerImage")
    private String mBannerImage;
    @SerializedName("categoryDesc")
    private String mCategoryDesc;
    @SerializedName("categoryName")
    private String mCategoryName;
    @SerializedName("categoryType")
    private String mCategoryType;
    @SerializedName("createdAt")
    private String mCreatedAt;
    @SerializedName("isActive")
    private Boolean mIsActive;
    /**
     * Meta is not imported, so it is the Meta class of this banner package, not the one in the
     * category package.
     */
    @SerializedName("meta")
    private Meta mMeta;
    /**
     * saleCommission and salesCommission are separate JSON keys mapped to separate fields. Each is
     * filled only from its own key, so a reply that uses one spelling leaves the other null.
     */
    @SerializedName("saleCommission")
    private Long mSaleCommission;
    @SerializedName("salesCommission")
    private Long mSalesCommission;
    @SerializedName("subcategories")
    private List<String> mSubcategories;
    @SerializedName("userId")
    private String mUserId;
    /**
     * "__v" and "_id" are stored as m_V and m_id and read back through get_V and get_id.
     */
    @SerializedName("__v")
    private Long m_V;
    @SerializedName("_id")
    private String m_id;

    public String getBannerImage() {
        return mBannerImage;
    }

    public String getCategoryDesc() {
        return mCategoryDesc;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public String getCategoryType() {
        return mCategoryType;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Boolean getIsActive() {
        return mIsActive;
    }

    public Meta getMeta() {
        return mMeta;
    }

    public Long getSaleCommission() {
        return mSaleCommission;
    }

    public Long getSalesCommission() {
        return mSalesCommission;
    }

    /**
     * Returns the list Gson built, not a copy, so changes made through it alter this object.
     */
    public List<String> getSubcategories() {
        return mSubcategories;
    }

    public String getUserId() {
        return mUserId;
    }

    public Long get_V() {
        return m_V;
    }

    public String get_id() {
        return m_id;
    }

    public void setBannerImage(String bannerImage) {
        mBannerImage = bannerImage;
    }

    public void setCategoryDesc(String categoryDesc) {
        mCategoryDesc = categoryDesc;
    }

    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    public void setCategoryType(String categoryType) {
        mCategoryType = categoryType;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setIsActive(Boolean isActive) {
        mIsActive = isActive;
    }

    public void setMeta(Meta meta) {
        mMeta = meta;
    }

    public void setSaleCommission(Long saleCommission) {
        mSaleCommission = saleCommission;
    }

    public void setSalesCommission(Long salesCommission) {
        mSalesCommission = salesCommission;
    }

    public void setSubcategories(List<String> subcategories) {
        mSubcategories = subcategories;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void set_V(Long _V) {
        m_V = _V;
    }

    public void set_id(String _id) {
        m_id = _id;
    }
}
