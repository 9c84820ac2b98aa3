/*
 * Pairs a product id with a vendor id; Vendor holds one under its "pivot" key, so each vendor in a
 * product's list carries the ids it is linked by.
 */
package com.bribevan.nimbuzz.kkshops.model;

import com.google.gson.annotations.SerializedName;

public class Pivot {

    @SerializedName("product_id")
    private Long mProductId;
    @SerializedName("vendor_id")
    private Long mVendorId;

    public Long getProductId() {
        return mProductId;
    }

    public Long getVendorId() {
        return mVendorId;
    }

    public void setProductId(Long mProductId) {
        this.mProductId = mProductId;
    }

    public void setVendorId(Long mVendorId) {
        this.mVendorId = mVendorId;
    }

}
