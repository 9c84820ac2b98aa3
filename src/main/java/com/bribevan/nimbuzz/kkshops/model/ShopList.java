/*
 * Holds one page of shop products and the total page count, read by Gson from "products" and
 * "total_pages"; either is null if its key is missing.
 */
package com.bribevan.nimbuzz.kkshops.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopList {

    @SerializedName("products")
    private List<Product> mProducts;
    @SerializedName("total_pages")
    private Long mTotalPages;

    public List<Product> getProudcts() {
        return mProducts;
    }

    public Long getTotalPages() {
        return mTotalPages;
    }

    public void setProudcts(List<Product> mProducts) {
        this.mProducts = mProducts;
    }

    public void setTotalPages(Long mTotalPages) {
        this.mTotalPages = mTotalPages;
    }

}
