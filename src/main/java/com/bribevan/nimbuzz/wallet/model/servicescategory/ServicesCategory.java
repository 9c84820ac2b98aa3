/*
 * One service entry in the service-category reply, filled by Gson field by field from the
 * annotated keys. Nested Category, Commission and Icon come from this package, while ServiceParams
 * and RequiredFields are separate types held by reference. Getters return the stored references
 * unchanged, including the requiredFields list, so changes made through them show in this object.
 * Every field is an object type, so any key missing from the JSON leaves null.
 */
package com.bribevan.nimbuzz.wallet.model.servicescategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServicesCategory {

    @SerializedName("category")
    private Category mCategory;
    @SerializedName("commission")
    private Commission mCommission;
    @SerializedName("created")
    private String mCreated;
    /**
     * Boxed Boolean: a missing "enabled" key gives null, which is neither true nor false, and
     * unboxing it throws.
     */
    @SerializedName("enabled")
    private Boolean mEnabled;
    @SerializedName("icon")
    private Icon mIcon;
    @SerializedName("name")
    private String mName;
    @SerializedName("remoteIpAddress")
    private String mRemoteIpAddress;
    /**
     * Plain string from "serviceCategory", read independently of the nested mCategory object.
     */
    @SerializedName("serviceCategory")
    private String mServiceCategory;
    @SerializedName("serviceCompany")
    private String mServiceCompany;
    @SerializedName("shortName")
    private String mShortName;
    /**
     * "__v" lands in mVersion and "_id" lands in mId, and get_V and get_id echo the keys.
     */
    @SerializedName("__v")
    private Long mVersion;
    @SerializedName("_id")
    private String mId;
    /**
     * The last three fields drop the m prefix. Gson maps them by the annotation value, so the Java
     * field name has no effect on parsing.
     */
    @SerializedName("params")
    private ServiceParams params;
    @SerializedName("requiredFields")
    private List<RequiredFields> requiredFields;
    /**
     * Set from the entry's own "slug" key, separate from the slug inside mCategory.
     */
    @SerializedName("slug")
    private String slug;

    public Category getCategory() {
        return mCategory;
    }

    public Commission getCommission() {
        return mCommission;
    }

    public String getCreated() {
        return mCreated;
    }

    public Boolean getEnabled() {
        return mEnabled;
    }

    public Icon getIcon() {
        return mIcon;
    }

    public String getName() {
        return mName;
    }

    public ServiceParams getParams() {
        return params;
    }

    public String getRemoteIpAddress() {
        return mRemoteIpAddress;
    }

    public List<RequiredFields> getRequiredFields() {
        return requiredFields;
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

    public String getSlug() {
        return slug;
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

    public void setEnabled(Boolean enabled) {
        mEnabled = enabled;
    }

    public void setIcon(Icon icon) {
        mIcon = icon;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setParams(ServiceParams params) {
        this.params = params;
    }

    public void setRemoteIpAddress(String remoteIpAddress) {
        mRemoteIpAddress = remoteIpAddress;
    }

    public void setRequiredFields(List<RequiredFields> requiredFields) {
        this.requiredFields = requiredFields;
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

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void set_V(Long version) {
        mVersion = version;
    }

    public void set_id(String id) {
        mId = id;
    }

}
