/*
 * Models one detailed order record as Gson decodes it. Buyer, post and shipping are nested objects
 * decoded into the Buyer, Post and Shipping of this detail package, not the same-named classes in
 * the parent buy package. Compared with Datum, it adds the buyer and reads its id from "_id"
 * rather than "id".
 */
package com.bribevan.nimbuzz.lifestyle.model.buy.detail;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("buyer")
    private Buyer mBuyer;
    /**
     * This is a boxed Boolean, so a missing key yields null, and unboxing it to boolean without a
     * check throws NullPointerException.
     */
    @SerializedName("delivery")
    private Boolean mDelivery;
    @SerializedName("orderDate")
    private String mOrderDate;
    @SerializedName("orderNumber")
    private String mOrderNumber;
    @SerializedName("post")
    private Post mPost;
    @SerializedName("quantity")
    private Long mQuantity;
    @SerializedName("shipping")
    private Shipping mShipping;
    /**
     * Status arrives as free text, and this class enforces no set of allowed values.
     */
    @SerializedName("status")
    private String mStatus;
    @SerializedName("_id")
    private String m_id;

    public Buyer getBuyer() {
        return mBuyer;
    }

    public Boolean getDelivery() {
        return mDelivery;
    }

    public String getOrderDate() {
        return mOrderDate;
    }

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public Post getPost() {
        return mPost;
    }

    public Long getQuantity() {
        return mQuantity;
    }

    public Shipping getShipping() {
        return mShipping;
    }

    public String getStatus() {
        return mStatus;
    }

    public String get_id() {
        return m_id;
    }

    public void setBuyer(Buyer buyer) {
        mBuyer = buyer;
    }

    public void setDelivery(Boolean delivery) {
        mDelivery = delivery;
    }

    public void setOrderDate(String orderDate) {
        mOrderDate = orderDate;
    }

    public void setOrderNumber(String orderNumber) {
        mOrderNumber = orderNumber;
    }

    public void setPost(Post post) {
        mPost = post;
    }

    public void setQuantity(Long quantity) {
        mQuantity = quantity;
    }

    public void setShipping(Shipping shipping) {
        mShipping = shipping;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
