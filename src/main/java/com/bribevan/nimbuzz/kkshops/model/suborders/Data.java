/*
 * Holds one page of sub-order entries read by Gson from JSON, each entry a Datum, alongside the
 * limit, page, start and total paging numbers. Gson sets the fields by key, so the setters are
 * only for manual use.
 */
package com.bribevan.nimbuzz.kkshops.model.suborders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Holds Datum items rather than the Products used by the search-list page class with the same
     * shape.
     */
    @SerializedName("data")
    private List<Datum> mData;
    @SerializedName("limit")
    private Long mLimit;
    @SerializedName("page")
    private Long mPage;
    @SerializedName("start")
    private Long mStart;
    @SerializedName("total")
    private Long mTotal;

    public List<Datum> getData() {
        return mData;
    }

    public void setData(List<Datum> data) {
        mData = data;
    }

    public Long getLimit() {
        return mLimit;
    }

    public void setLimit(Long limit) {
        mLimit = limit;
    }

    public Long getPage() {
        return mPage;
    }

    public void setPage(Long page) {
        mPage = page;
    }

    public Long getStart() {
        return mStart;
    }

    public void setStart(Long start) {
        mStart = start;
    }

    public Long getTotal() {
        return mTotal;
    }

    public void setTotal(Long total) {
        mTotal = total;
    }

}
