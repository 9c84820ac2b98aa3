/*
 * Holds one bank entry of the bank-list reply, as Gson fills it from JSON. Each private field maps
 * to the JSON key named in its @SerializedName, so the Java names can differ from the wire names.
 * Gson sets the fields directly, and the getters and setters only read and write them. It nests an
 * Icon and sits inside the bank list of Data.
 */
package com.bribevan.nimbuzz.wallet.model.banklist;

import com.google.gson.annotations.SerializedName;

public class Bank {

    @SerializedName("bankCode")
    private String mBankCode;
    @SerializedName("bankName")
    private String mBankName;
    @SerializedName("created")
    private String mCreated;
    @SerializedName("icon")
    private Icon mIcon;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("remoteIpAddress")
    private String mRemoteIpAddress;
    /**
     * Declared as a Long, not a long, so a reply without the __v key leaves it null instead of 0.
     * Unboxing it in that case throws NullPointerException.
     */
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

    public Icon getIcon() {
        return mIcon;
    }

    public String getPaymentType() {
        return paymentType;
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

    public void setIcon(Icon icon) {
        mIcon = icon;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRemoteIpAddress(String remoteIpAddress) {
        mRemoteIpAddress = remoteIpAddress;
    }

    public void set_V(Long _V) {
        m_V = _V;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
