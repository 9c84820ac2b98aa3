/*
 * Represents one banner record: its image, the placement strings location, parameter and path, and
 * the full Category it points to, nested as an object rather than an id. Gson fills it through the
 * SerializedName keys. It is Serializable, so the nested Category must stay serializable for the
 * whole record to be written.
 */
package com.bribevan.nimbuzz.kkshops.model.banner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Datum implements Serializable {
    @SerializedName("bannerImage")
    private String mBannerImage;
    /**
     * Holds a whole banner Category parsed from the nested "category" JSON object. If the reply
     * sends a plain string under this key, Gson fails to parse it, because it expects an object
     * here.
     */
    @SerializedName("category")
    private Category mCategory;
    @SerializedName("createdAt")
    private String mCreatedAt;
    @SerializedName("location")
    private String mLocation;
    @SerializedName("parameter")
    private String mParameter;
    @SerializedName("path")
    private String mPath;
    /**
     * The subcategory is kept as a plain string, unlike category, which is a nested object.
     */
    @SerializedName("subcategory")
    private String mSubcategory;
    @SerializedName("userId")
    private String mUserId;
    @SerializedName("__v")
    private Long m_V;
    @SerializedName("_id")
    private String m_id;

    public String getBannerImage() {
        return mBannerImage;
    }

    public Category getCategory() {
        return mCategory;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getParameter() {
        return mParameter;
    }

    public String getPath() {
        return mPath;
    }

    public String getSubcategory() {
        return mSubcategory;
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

    public void setCategory(Category category) {
        mCategory = category;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setLocation(String location) {
        mLocation = location;
    }

    public void setParameter(String parameter) {
        mParameter = parameter;
    }

    public void setSubcategory(String subcategory) {
        mSubcategory = subcategory;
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
