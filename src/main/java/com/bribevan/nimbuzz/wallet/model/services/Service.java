/*
 * Gson-bound record of one service as it arrives from the server, holding nested Category,
 * Commission and Icon objects from this package alongside flat strings. Gson builds the nested
 * objects first and assigns them here. The getters hand back those same references, so a caller
 * that edits a returned Category changes this Service too.
 */
package com.bribevan.nimbuzz.wallet.model.services;

import com.google.gson.annotations.SerializedName;

public class Service {

    @SerializedName("category")
    private Category mCategory;
    /**
     * This is the Commission from this package, not the one in servicescategory.
     */
    @SerializedName("commission")
    private Commission mCommission;
    /**
     * Kept as the raw JSON string; nothing here parses it into a date.
     */
    @SerializedName("created")
    private String mCreated;
    @SerializedName("icon")
    private Icon mIcon;
    @SerializedName("name")
    private String mName;
    @SerializedName("remoteIpAddress")
    private String mRemoteIpAddress;
    /**
     * Plain string, separate from the nested mCategory object; the two are read from different
     * keys and nothing here keeps them consistent.
     */
    @SerializedName("serviceCategory")
    private String mServiceCategory;
    @SerializedName("serviceCompany")
    private String mServiceCompany;
    @SerializedName("shortName")
    private String mShortName;
    /**
     * Filled from "__v", and get_V and set_V carry the key's spelling. Any key missing from the
     * JSON leaves its field null.
     */
    @SerializedName("__v")
    private Long mVersion;
    @SerializedName("_id")
    private String mId;

    public Category getCategory() {
        return mCategory;
    }

    public Commission getCommission() {
        return mCommission;
    }

    public String getCreated() {
        return mCreated;
    }

    public Icon getIcon() {
        return mIcon;
    }

    public String getName() {
        return mName;
    }

    public String getRemoteIpAddress() {
        return mRemoteIpAddress;
    }

    public String getServiceCategory() {
        return mServiceCategory;
    }

    public String getServiceCompany() {
        return mServiceCompany;
    }

    public String getShortName() {
        return mShortName;
    }

    public Long get_V() {
        return mVersion;
    }

    public String get_id() {
        return mId;
    }

    public void setCategory(Category category) {
        mCategory = category;
    }

    public void setCommission(Commission commission) {
        mCommission = commission;
    }

    public void setCreated(String created) {
        mCreated = created;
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

    public void setServiceCategory(String serviceCategory) {
        mServiceCategory = serviceCategory;
    }

    public void setServiceCompany(String serviceCompany) {
        mServiceCompany = serviceCompany;
    }

    public void setShortName(String shortName) {
        mShortName = shortName;
    }

    public void set_V(Long version) {
        mVersion = version;
    }

    public void set_id(String id) {
        mId = id;
    }

}
