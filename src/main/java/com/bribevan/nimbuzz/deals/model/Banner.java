/*
 * Gson model for one banner or ad entry, mapping JSON keys such as _id, created_at and image onto
 * private fields with plain getters and setters. It is Serializable, so whole banners with their
 * nested Image can be written into a Bundle or Intent.
 */
package com.bribevan.nimbuzz.deals.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banner implements Serializable {

    @SerializedName("company")
    private String mCompany;
    /**
     * Boxed Long so a missing created_at stays null rather than 0.
     */
    @SerializedName("created_at")
    private Long mCreatedAt;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("image")
    private Image mImage;
    @SerializedName("title")
    private String mTitle;
    /**
     * The JSON key is _id, not id as in Deals.
     */
    @SerializedName("_id")
    private String m_id;

    public String getCompany() {
        return mCompany;
    }

    public Long getCreatedAt() {
        return mCreatedAt;
    }

    public String getDescription() {
        return mDescription;
    }

    public Image getImage() {
        return mImage;
    }

    public String getTitle() {
        return mTitle;
    }

    public String get_id() {
        return m_id;
    }

    public void setCompany(String mCompany) {
        this.mCompany = mCompany;
    }

    public void setCreatedAt(Long mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public void setImage(Image mImage) {
        this.mImage = mImage;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void set_id(String m_id) {
        this.m_id = m_id;
    }
}
