/*
 * Describes the item inside a buy-package order entry. Gson decodes it into boxed fields, so
 * absent keys stay null. The "_id" key lands in m_id, read through get_id. Delivery is a nested
 * object rather than a flag.
 */
package com.bribevan.nimbuzz.lifestyle.model.buy;

import com.google.gson.annotations.SerializedName;

public class Post {

    /**
     * Available and quantity are stored side by side; nothing in this class ties one to the other
     * or keeps either non-negative.
     */
    @SerializedName("available")
    private Long mAvailable;
    @SerializedName("delivery")
    private Delivery mDelivery;
    @SerializedName("isDelivered")
    private Boolean mIsDelivered;
    @SerializedName("isSale")
    private Boolean mIsSale;
    /**
     * Price is a Long, so Gson rejects a fractional JSON number such as 12.5 for this key instead
     * of rounding it.
     */
    @SerializedName("price")
    private Long mPrice;
    @SerializedName("quantity")
    private Long mQuantity;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("_id")
    private String m_id;

    public Long getAvailable() {
        return mAvailable;
    }

    public Delivery getDelivery() {
        return mDelivery;
    }

    public Boolean getIsDelivered() {
        return mIsDelivered;
    }

    public Boolean getIsSale() {
        return mIsSale;
    }

    public Long getPrice() {
        return mPrice;
    }

    public Long getQuantity() {
        return mQuantity;
    }

    public String getTitle() {
        return mTitle;
    }

    public String get_id() {
        return m_id;
    }

    public void setAvailable(Long available) {
        mAvailable = available;
    }

    public void setDelivery(Delivery delivery) {
        mDelivery = delivery;
    }

    public void setIsDelivered(Boolean isDelivered) {
        mIsDelivered = isDelivered;
    }

    public void setIsSale(Boolean isSale) {
        mIsSale = isSale;
    }

    public void setPrice(Long price) {
        mPrice = price;
    }

    public void setQuantity(Long quantity) {
        mQuantity = quantity;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
