/*
 * Gson-bound holder for a category object nested in a service record. Gson fills the private
 * fields straight from the JSON keys named in the annotations, and the getters and setters only
 * read or replace those references.
 */
package com.bribevan.nimbuzz.wallet.model.services;

import com.google.gson.annotations.SerializedName;

public class Category {

    @SerializedName("icon")
    private Icon mIcon;
    @SerializedName("name")
    private String mName;
    @SerializedName("remoteIpAddress")
    private String mRemoteIpAddress;
    @SerializedName("slug")
    private String mSlug;
    @SerializedName("__v")
    private Long mVersion;
    @SerializedName("_id")
    private String mId;

    public Icon getIcon() {
        return mIcon;
    }

    public String getName() {
        return mName;
    }

    public String getRemoteIpAddress() {
        return mRemoteIpAddress;
    }

    public String getSlug() {
        return mSlug;
    }

    public Long get_V() {
        return mVersion;
    }

    public String get_id() {
        return mId;
    }

    public void setIcon(Icon icon) {
        mIcon = icon;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRemoteIpAddress(String remoteIpAddress) {
        mRemoteIpAddress = remoteIpAddress;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public void set_V(Long version) {
        mVersion = version;
    }

    public void set_id(String id) {
        mId = id;
    }

}
