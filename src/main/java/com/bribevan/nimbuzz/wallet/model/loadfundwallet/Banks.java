/*
 * Describes one bank entry parsed by Gson, including its code, name, payment type and a nested
 * Icon object. Gson writes the fields directly by reflection using the SerializedName keys, so the
 * setters are not called while parsing and serve only code that builds or edits an entry by hand.
 */
package com.bribevan.nimbuzz.wallet.model.loadfundwallet;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Banks {

    @SerializedName("bankCode")
    private String mBankCode;
    @SerializedName("bankName")
    private String mBankName;
    @SerializedName("created")
    private String mCreated;
    @SerializedName("enabled")
    private Boolean mEnabled;
    @SerializedName("icon")
    private Icon mIcon;
    @SerializedName("paymentType")
    private String mPaymentType;
    @SerializedName("remoteIpAddress")
    private String mRemoteIpAddress;
    @SerializedName("__v")
    private Long m_V;
    @SerializedName("_id")
    private String m_id;

    public String getBankCode() {
        return mBankCode;
    }

    public String getBankName() {
        return mBankName;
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

    public String getPaymentType() {
        return mPaymentType;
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

    public void setBankCode(String bankCode) {
        mBankCode = bankCode;
    }

    public void setBankName(String bankName) {
        mBankName = bankName;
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

    public void setPaymentType(String paymentType) {
        mPaymentType = paymentType;
    }

    public void setRemoteIpAddress(String remoteIpAddress) {
        mRemoteIpAddress = remoteIpAddress;
    }

    public void set_V(Long _v) {
        m_V = _v;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
