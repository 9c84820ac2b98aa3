/*
 * Holds one product search reply as Gson fills it from JSON: the "data" list of Products, the
 * counters current, pages and total, the query object and the success flag. Every field is a boxed
 * type, so any key absent from the JSON leaves its getter returning null, and unboxing that null
 * throws NullPointerException.
 */
package com.bribevan.nimbuzz.kkshops.model.SearchProductByCategory;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.kkshops.model.product.Products;

import java.util.List;

public class SerachProductByCategoryResponse {
    @SerializedName("current")
    private Long mCurrent;
    @SerializedName("data")
    private List<Products> mData;
    @SerializedName("pages")
    private Long mPages;
    /**
     * Query has no import, so it resolves to the class of that name in this same package.
     */
    @SerializedName("query")
    private Query mQuery;
    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("total")
    private Long mTotal;

    public Long getCurrent() {
        return mCurrent;
    }

    public List<Products> getData() {
        return mData;
    }

    public Long getPages() {
        return mPages;
    }

    public Query getQuery() {
        return mQuery;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public Long getTotal() {
        return mTotal;
    }

    public void setCurrent(Long current) {
        mCurrent = current;
    }

    public void setData(List<Products> data) {
        mData = data;
    }

    public void setPages(Long pages) {
        mPages = pages;
    }

    public void setQuery(Query query) {
        mQuery = query;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

    public void setTotal(Long total) {
        mTotal = total;
    }
}
