/*
 * Gson model for one sticker, with its _id, slug and name, creator fields, category, tags and type
 * strings. It also carries gifted, paid and downloaded flags, a nested Payment and Customize, and
 * a list of Picture. The list adapter serializes a whole Sticker back to JSON with Gson to hand it
 * to the detail screen, so every non-transient field here round-trips through that string.
 */
package com.bribevan.nimbuzz.sticker.model.stickerlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sticker {

    /**
     * Has no SerializedName, so Gson reads and writes it under the key "timesClicked". With no
     * such key, it keeps its initial 0 because Gson runs the implicit no-argument constructor.
     */
    public int timesClicked = 0;

    @SerializedName("category")
    private String mCategory;
    @SerializedName("created_at")
    private Long mCreatedAt;
    @SerializedName("creator")
    private String mCreator;
    @SerializedName("creatorUser")
    private String mCreatorUser;
    @SerializedName("customize")
    private Customize mCustomize;
    @SerializedName("isGifted")
    private Boolean isGifted;
    @SerializedName("hasPaymentDone")
    private Boolean hasPaymentDone;
    @SerializedName("isDownloaded")
    private Boolean mIsDownloaded;
    @SerializedName("name")
    private String mName;
    @SerializedName("payment")
    private Payment mPayment;
    @SerializedName("pictures")
    private List<Picture> mPictures;
    @SerializedName("slug")
    private String mSlug;
    @SerializedName("tags")
    private String mTags;
    @SerializedName("type")
    private String mType;
    @SerializedName("_id")
    private String m_id;

    public String getCategory() {
        return mCategory;
    }

    public Long getCreatedAt() {
        return mCreatedAt;
    }

    public String getCreator() {
        return mCreator;
    }

    public String getCreatorUser() {
        return mCreatorUser;
    }

    public Customize getCustomize() {
        return mCustomize;
    }

    public Boolean getGifted() {
        return isGifted;
    }

    public Boolean getHasPaymentDone() {
        return hasPaymentDone;
    }

    public Boolean getIsDownloaded() {
        return mIsDownloaded;
    }

    public String getName() {
        return mName;
    }

    public Payment getPayment() {
        return mPayment;
    }

    public List<Picture> getPictures() {
        return mPictures;
    }

    public String getSlug() {
        return mSlug;
    }

    public String getTags() {
        return mTags;
    }

    public String getType() {
        return mType;
    }

    public String get_id() {
        return m_id;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public void setCreatedAt(Long createdAt) {
        mCreatedAt = createdAt;
    }

    public void setCreator(String creator) {
        mCreator = creator;
    }

    public void setCreatorUser(String creatorUser) {
        mCreatorUser = creatorUser;
    }

    public void setCustomize(Customize customize) {
        mCustomize = customize;
    }

    public void setGifted(Boolean gifted) {
        isGifted = gifted;
    }

    public void setHasPaymentDone(Boolean hasPaymentDone) {
        this.hasPaymentDone = hasPaymentDone;
    }

    public void setIsDownloaded(Boolean isDownloaded) {
        mIsDownloaded = isDownloaded;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPayment(Payment payment) {
        mPayment = payment;
    }

    public void setPictures(List<Picture> pictures) {
        mPictures = pictures;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public void setTags(String tags) {
        mTags = tags;
    }

    public void setType(String type) {
        mType = type;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
