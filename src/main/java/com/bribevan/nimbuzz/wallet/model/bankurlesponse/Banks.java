/*
 * Maps one bank record from JSON: its code, display name, creation value, a nested Icon, the
 * requester's IP and the "_id"/"__v" keys. Every field is reached only through plain accessors.
 */
package com.bribevan.nimbuzz.wallet.model.bankurlesponse;

import com.google.gson.annotations.SerializedName;

public class Banks {

    @SerializedName("bankCode")
    private String mBankCode;

    /**
     * Reads the JSON key "serviceName", not "bankName", so getBankName returns a value only when
     * the reply carries that key.
     */
    @SerializedName("serviceName")
    private String mBankName;

    /**
     * Boxed, so a missing "created" key reads back as null.
     */
    @SerializedName("created")
    private Long mCreated;

    @SerializedName("icon")
    private Icon mIcon;

    @SerializedName("remoteIpAddress")
    private String mRemoteIpAddress;

    /**
     * Holds the JSON "__v" key; get_V and set_V keep the underscore names.
     */
    @SerializedName("__v")
    private Long m_V;

    /**
     * Holds the JSON "_id" key as a string.
     */
    @SerializedName("_id")
    private String m_id;

    /**
     * When this no-arg constructor is present, Gson calls it before it sets the fields.
     */
    public Banks() {
    }

    public String getBankCode() {
        return mBankCode;
    }

    public String getBankName() {
        return mBankName;
    }

    public Long getCreated() {
        return mCreated;
    }

    public Icon getIcon() {
        return mIcon;
    }

    public String getRemoteIpAddress() {
        return mRemoteIpAddress;
    }

    public Long get_V() {
        return m_V;
    }

    public String get_id() {
        return m_id;
    }

    public void setBankCode(String mBankCode) {
        this.mBankCode = mBankCode;
    }

    public void setBankName(String mBankName) {
        this.mBankName = mBankName;
    }

    public void setCreated(Long mCreated) {
        this.mCreated = mCreated;
    }

    public void setIcon(Icon mIcon) {
        this.mIcon = mIcon;
    }

    public void setRemoteIpAddress(String mRemoteIpAddress) {
        this.mRemoteIpAddress = mRemoteIpAddress;
    }

    public void set_V(Long m_V) {
        this.m_V = m_V;
    }

    public void set_id(String m_id) {
        this.m_id = m_id;
    }
}
