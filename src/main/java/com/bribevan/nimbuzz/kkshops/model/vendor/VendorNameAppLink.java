/*
 * Holds the name and _id of the vendor nested in VendorDataAppLink, filled by Gson from those two
 * keys; either stays null when its key is absent.
 */
package com.bribevan.nimbuzz.kkshops.model.vendor;

import com.google.gson.annotations.SerializedName;

public class VendorNameAppLink {

    @SerializedName("name")
    private String mName;
    @SerializedName("_id")
    private String m_id;

    public String getM_id() {
        return m_id;
    }

    public String getmName() {
        return mName;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }
}
