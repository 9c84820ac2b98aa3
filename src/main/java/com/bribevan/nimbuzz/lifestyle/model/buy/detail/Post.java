/*
 * Describes the listed item inside a detailed order, as decoded by Gson. Author, delivery and the
 * image entries resolve to the classes of this detail package. Compared with the buy package's
 * Post, it adds author, images and posted date. Every field is a boxed value or a reference, so
 * absent keys leave null.
 */
package com.bribevan.nimbuzz.lifestyle.model.buy.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Post {

    @SerializedName("author")
    private Author mAuthor;
    @SerializedName("available")
    private Long mAvailable;
    @SerializedName("delivery")
    private Delivery mDelivery;
    /**
     * Gson builds this as a List of Image in JSON order. If the key is absent the field is null
     * rather than empty, so callers must handle both cases. getImage returns this same list, so
     * changes made through it alter the object.
     */
    @SerializedName("image")
    private List<Image> mImage;
    @SerializedName("isDelivered")
    private Boolean mIsDelivered;
    @SerializedName("isSale")
    private Boolean mIsSale;
    /**
     * Raw date text; nothing here parses or checks it.
     */
    @SerializedName("postedDate")
    private String mPostedDate;
    @SerializedName("price")
    private Long mPrice;
    @SerializedName("quantity")
    private Long mQuantity;
    @SerializedName("title")
    private String mTitle;
    /**
     * The leading underscore in the "_id" key carries into the field and into the accessor names
     * get_id and set_id.
     */
    @SerializedName("_id")
    private String m_id;

    public Author getAuthor() {
        return mAuthor;
    }

    public Long getAvailable() {
        return mAvailable;
    }

    public Delivery getDelivery() {
        return mDelivery;
    }

    public List<Image> getImage() {
        return mImage;
    }

    public Boolean getIsDelivered() {
        return mIsDelivered;
    }

    public Boolean getIsSale() {
        return mIsSale;
    }

    public String getPostedDate() {
        return mPostedDate;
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

    public void setAuthor(Author author) {
        mAuthor = author;
    }

    public void setAvailable(Long available) {
        mAvailable = available;
    }

    public void setDelivery(Delivery delivery) {
        mDelivery = delivery;
    }

    public void setImage(List<Image> image) {
        mImage = image;
    }

    public void setIsDelivered(Boolean isDelivered) {
        mIsDelivered = isDelivered;
    }

    public void setIsSale(Boolean isSale) {
        mIsSale = isSale;
    }

    public void setPostedDate(String postedDate) {
        mPostedDate = postedDate;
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
