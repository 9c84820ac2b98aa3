/*
 * Models one cart line as Gson reads it: buyer and seller ids, unit price, quantity, itemTotal,
 * stock count, gift flag and the product it refers to. Nothing here computes anything, and
 * itemTotal is taken as sent, not derived from price and quantity. Fields are boxed, so absent
 * keys come back as null and unboxing them throws NullPointerException.
 */
package com.bribevan.nimbuzz.kkshops.model.cartlist;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.kkshops.model.product.Products;

public class CartItem {
    /**
     * This field alone has no m prefix, and its accessors are getGifted and setGifted.
     */
    @SerializedName("isGifted")
    private Boolean isGifted;
    @SerializedName("buyerId")
    private String mBuyerId;
    @SerializedName("createdAt")
    private String mCreatedAt;
    @SerializedName("itemTotal")
    private Double mItemTotal;
    @SerializedName("price")
    private Double mPrice;
    /**
     * Both "product" and "productId" are parsed as full Products objects, each only from its own
     * key. Callers must read whichever key the reply fills, through getmProduct or getProductId.
     */
    @SerializedName("product")
    private Products mProduct;
    @SerializedName("productId")
    private Products mProductId;
    @SerializedName("quantity")
    private Long mQuantity;
    @SerializedName("sellerId")
    private String mSellerId;
    /**
     * Stock is an Integer while quantity is a Long, so Integer.equals against the quantity is
     * always false. Compare the unboxed values instead.
     */
    @SerializedName("stockItems")
    private Integer mStockItems;
    @SerializedName("__v")
    private Long m_V;
    @SerializedName("_id")
    private String m_id;

    public String getBuyerId() {
        return mBuyerId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Boolean getGifted() {
        return isGifted;
    }

    public Double getPrice() {
        return mPrice;
    }

    public Products getProductId() {
        return mProductId;
    }

    public Long getQuantity() {
        return mQuantity;
    }

    public String getSellerId() {
        return mSellerId;
    }

    public Integer getStockItems() {
        return mStockItems;
    }

    public Long get_V() {
        return m_V;
    }

    public String get_id() {
        return m_id;
    }

    public Double getmItemTotal() {
        return mItemTotal;
    }

    public Products getmProduct() {
        return mProduct;
    }

    public void setBuyerId(String buyerId) {
        mBuyerId = buyerId;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setGifted(Boolean gifted) {
        isGifted = gifted;
    }

    public void setPrice(Double price) {
        mPrice = price;
    }

    public void setProductId(Products productId) {
        mProductId = productId;
    }

    public void setQuantity(Long quantity) {
        mQuantity = quantity;
    }

    public void setSellerId(String sellerId) {
        mSellerId = sellerId;
    }

    public void setStockItems(Integer stockItems) {
        mStockItems = stockItems;
    }

    public void set_V(Long _V) {
        m_V = _V;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

    public void setmItemTotal(Double mItemTotal) {
        this.mItemTotal = mItemTotal;
    }

    public void setmProduct(Products mProduct) {
        this.mProduct = mProduct;
    }

}
