/*
 * Holds one page of product search results read by Gson from JSON: the product list plus the
 * paging numbers for that page. Gson writes the private fields directly by their @SerializedName
 * keys and never calls the setters, so the setters only matter for instances built by hand.
 */
package com.bribevan.nimbuzz.kkshops.model.searchlist;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.kkshops.model.product.Products;

import java.util.List;

public class Data {

    @SerializedName("data")
    private List<Products> mData;
    /**
     * Paging values are boxed Longs, so a key missing from the JSON leaves null and unboxing it
     * throws NullPointerException.
     */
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

    public void setData(List<Products> data) {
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
