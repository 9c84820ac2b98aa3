/*
 * Wraps one page of a vendor listing as Gson parses it: the total page count and the Vendor
 * objects on that page, each null when its key is absent.
 */
package com.bribevan.nimbuzz.kkshops.model.vendor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("total_pages")
    private Long mTotalPages;
    @SerializedName("vendors")
    private List<Vendor> mVendors;

    public Long getTotalPages() {
        return mTotalPages;
    }

    public List<Vendor> getVendors() {
        return mVendors;
    }

    public void setTotalPages(Long totalPages) {
        mTotalPages = totalPages;
    }

    public void setVendors(List<Vendor> vendors) {
        mVendors = vendors;
    }

}
