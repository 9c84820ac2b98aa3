/*
 * Describes the vendor inside a verification reply, read by Gson from the object under "vendor".
 * The vendor's "_id" and "name" keys map to vendorId and vendorName.
 */
package com.bribevan.nimbuzz.wallet.model.vendorVerify;

import com.google.gson.annotations.SerializedName;

public class VendorDetails {

    /**
     * Stays 0.0 when the reply has no "discount" key, since Gson leaves a missing primitive at its
     * default.
     */
    @SerializedName("discount")
    private double discount;

    public double getDiscount() {
        return discount;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    @SerializedName("_id")
    private String vendorId;
    @SerializedName("name")
    private String vendorName;

    @Override
    public String toString() {
        return "VendorDetails{" +
                "vendorId='" + vendorId + '\'' +
                ", vendorName='" + vendorName + '\'' +
                '}';
    }
}
