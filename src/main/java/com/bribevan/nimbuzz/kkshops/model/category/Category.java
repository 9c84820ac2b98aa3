/*
 * Describes a category from the category listing, read by Gson: names, description, banner image,
 * commissions, the flat subcategories list and a "group" list of CategoryGroup entries that
 * collect subcategories under labels. Unlike the banner package's Category it is not Serializable,
 * and it carries the group list. Otherwise the two classes map most keys the same way. Boxed
 * fields stay null when their key is absent.
 */
package com.bribevan.nimbuzz.kkshops.model.category;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Category {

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
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList for it and setGroup
     * accepts only an ArrayList.
     */
    @SerializedName("group")
    private ArrayList<CategoryGroup> group;
    @SerializedName("isActive")
    private Boolean mIsActive;
    /**
     * Meta is not imported, so it resolves to the Meta class in this category package.
     */
    @SerializedName("meta")
    private Meta mMeta;
    /**
     * The two commission keys are separate fields, so a reply that sends only one leaves the other
     * null.
     */
    @SerializedName("saleCommission")
    private Long mSaleCommission;
    @SerializedName("salesCommission")
    private Long mSalesCommission;
    /**
     * Subcategories here are bare strings. The same kind of list also appears inside each
     * CategoryGroup, and nothing in this class keeps the two in step.
     */
    @SerializedName("subcategories")
    private List<String> mSubcategories;
    @SerializedName("userId")
    private String mUserId;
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

    /**
     * Returns the stored list itself, so edits through it change this object.
     */
    public ArrayList<CategoryGroup> getGroup() {
        return group;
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

    public void setGroup(ArrayList<CategoryGroup> group) {
        this.group = group;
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
