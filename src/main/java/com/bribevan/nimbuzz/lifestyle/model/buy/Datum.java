/*
 * Datum holds one order entry decoded by Gson from JSON, with each field filled from the key named
 * in its SerializedName annotation. The nested post and shipping objects become the buy package's
 * own Post and Shipping classes, because same-package names win with no import. All values are
 * boxed, so a key missing from the JSON leaves its field null, and callers must check before
 * unboxing.
 */
package com.bribevan.nimbuzz.lifestyle.model.buy;

import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Here "delivery" is a plain flag, while the nested post object uses the same key for a
     * structured object.
     */
    @SerializedName("delivery")
    private Boolean mDelivery;
    @SerializedName("id")
    private String mId;
    /**
     * Kept as the raw JSON text; nothing here parses or checks it as a date.
     */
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
    @SerializedName("status")
    private String mStatus;

    public Boolean getDelivery() {
        return mDelivery;
    }

    public String getId() {
        return mId;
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

    public void setDelivery(Boolean delivery) {
        mDelivery = delivery;
    }

    public void setId(String id) {
        mId = id;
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

}
