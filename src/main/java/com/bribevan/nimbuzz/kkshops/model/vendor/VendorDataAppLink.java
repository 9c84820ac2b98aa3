/*
 * Holds a vendor payment entry parsed by Gson: amount and purpose as strings, an _id, and a nested
 * vendor object that Gson maps into VendorNameAppLink. Gson writes the fields directly, so
 * accessor names such as getmAmount do not affect parsing.
 */
package com.bribevan.nimbuzz.kkshops.model.vendor;

import com.google.gson.annotations.SerializedName;

public class VendorDataAppLink {

    @SerializedName("amount")
    private String mAmount;
    @SerializedName("purpose")
    private String mPurpose;
    @SerializedName("vendor")
    private VendorNameAppLink mVendor;
    @SerializedName("_id")
    private String m_id;

    public String getM_id() {
        return m_id;
    }

    public String getmAmount() {
        return mAmount;
    }

    public String getmPurpose() {
        return mPurpose;
    }

    public VendorNameAppLink getmVendor() {
        return mVendor;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public void setmAmount(String mAmount) {
        this.mAmount = mAmount;
    }

    public void setmPurpose(String mPurpose) {
        this.mPurpose = mPurpose;
    }

    public void setmVendor(VendorNameAppLink mVendor) {
        this.mVendor = mVendor;
    }
}
