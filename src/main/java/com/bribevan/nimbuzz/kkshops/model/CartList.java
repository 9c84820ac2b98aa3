/*
 * Holds a cart's products together with a total_pages count, so a caller can read the list one
 * page at a time. Gson fills each field from its named key and leaves a missing one null.
 */
package com.bribevan.nimbuzz.kkshops.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartList {

    @SerializedName("guest_id")
    private Object mGuestId;
    @SerializedName("id")
    private Long mId;
    @SerializedName("products")
    private List<Product> mProducts;
    /**
     * As a Long this takes a whole JSON number; a value with a fractional part such as 2.5 makes
     * Gson throw instead of rounding.
     */
    @SerializedName("total_pages")
    private Long mTotalPages;
    @SerializedName("user_id")
    private Long mUserId;

    public Object getGuestId() {
        return mGuestId;
    }

    public Long getId() {
        return mId;
    }
    public List<Product> getProudcts() {
        return mProducts;
    }

   public Long getTotalPages() {
        return mTotalPages;
    }

    public Long getUserId() {
        return mUserId;
    }

    public void setGuestId(Object mGuestId) {
        this.mGuestId = mGuestId;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public void setProudcts(List<Product> mProducts) {
        this.mProducts = mProducts;
    }

    public void setTotalPages(Long mTotalPages) {
        this.mTotalPages = mTotalPages;
    }

    public void setUserId(Long mUserId) {
        this.mUserId = mUserId;
    }

}
