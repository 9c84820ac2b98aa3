/*
 * Holds one block of product results decoded by Gson from JSON. The keys data, limit, page, start
 * and total map onto boxed fields. Each field stays null when its key is missing, so unboxing a
 * getter can throw.
 */
package com.bribevan.nimbuzz.kkshops.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    /**
     * getData returns this same list instance, not a copy, so a caller that edits it changes this
     * object.
     */
    @SerializedName("data")
    private List<Products> mData;
    @SerializedName("limit")
    private Long mLimit;
    @SerializedName("page")
    private Long mPage;
    @SerializedName("start")
    private Long mStart;
    @SerializedName("total")
    private Long mTotal;

    public List<Products> getData() {
        return mData;
    }

    public Long getLimit() {
        return mLimit;
    }

    public Long getPage() {
        return mPage;
    }

    public Long getStart() {
        return mStart;
    }

    public Long getTotal() {
        return mTotal;
    }

    public void setData(List<Products> mData) {
        this.mData = mData;
    }

    public void setLimit(Long mLimit) {
        this.mLimit = mLimit;
    }

    public void setPage(Long mPage) {
        this.mPage = mPage;
    }

    public void setStart(Long mStart) {
        this.mStart = mStart;
    }

    public void setTotal(Long mTotal) {
        this.mTotal = mTotal;
    }
}
