/*
 * Gson model for the data object of a catalog reply: the course list under catalog and a status
 * string, each null when its key is missing.
 */
package com.bribevan.nimbuzz.learn.model.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("catalog")
    private List<Catalog> mCatalog;
    @SerializedName("status")
    private String mStatus;

    public List<Catalog> getCatalog() {
        return mCatalog;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setCatalog(List<Catalog> catalog) {
        mCatalog = catalog;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
