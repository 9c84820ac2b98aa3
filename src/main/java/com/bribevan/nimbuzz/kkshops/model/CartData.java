/*
 * Holds one shopping cart as Gson reads it from JSON. Gson writes each field straight from the key
 * named in its @SerializedName by reflection, without calling the setters, and leaves a field null
 * when its key is absent. The getters and setters only read and write those fields. The cart's
 * lines reuse the Product model, and the money amounts arrive as text.
 */
package com.bribevan.nimbuzz.kkshops.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartData {

    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * guest_id and lifestyles are typed Object, so Gson keeps whatever JSON shape arrives: a
     * number becomes a Double, an object a map, an array a list. Callers must check the runtime
     * type before casting.
     */
    @SerializedName("guest_id")
    private Object mGuestId;
    @SerializedName("id")
    private Long mId;
    @SerializedName("lifestyles")
    private Object mLifestyles;
    @SerializedName("products")
    private List<Product> mProducts;
    /**
     * subtotal, taxAmount and total are kept as strings exactly as sent, so any arithmetic needs
     * parsing first; taxAmount is camelCase among snake_case keys and must match the JSON exactly.
     */
    @SerializedName("subtotal")
    private String mSubtotal;
    @SerializedName("taxAmount")
    private String mTaxAmount;
    @SerializedName("total")
    private String mTotal;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("user_id")
    private Long mUserId;


    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Object getGuestId() {
        return mGuestId;
    }

    public Long getId() {
        return mId;
    }

    public Object getLifestyles() {
        return mLifestyles;
    }

    /**
     * Returns the list Gson built rather than a copy, so edits through it change this cart; null
     * when the payload has no products key.
     */
    public List<Product> getProducts() {
        return mProducts;
    }

    public String getSubtotal() {
        return mSubtotal;
    }

    public String getTaxAmount() {
        return mTaxAmount;
    }

    public String getTotal() {
        return mTotal;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public Long getUserId() {
        return mUserId;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public void setGuestId(Object mGuestId) {
        this.mGuestId = mGuestId;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public void setLifestyles(Object mLifestyles) {
        this.mLifestyles = mLifestyles;
    }

    public void setProducts(List<Product> mProducts) {
        this.mProducts = mProducts;
    }

    public void setSubtotal(String mSubtotal) {
        this.mSubtotal = mSubtotal;
    }

    public void setTaxAmount(String mTaxAmount) {
        this.mTaxAmount = mTaxAmount;
    }

    public void setTotal(String mTotal) {
        this.mTotal = mTotal;
    }

    public void setUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    public void setUserId(Long mUserId) {
        this.mUserId = mUserId;
    }
}
