/*
 * Models a single product decoded by Gson from JSON, and is the element type of the lists in Data,
 * HotdealsResponse and ProductListResponse. Every field is a boxed type or reference, so any key
 * the server leaves out stays null. getInWishList is the only getter that turns that null into a
 * value. Setters store what they are given without checks. Getters return the stored objects
 * themselves rather than copies. The class is Serializable, so it can be written out along with
 * its nested Option and Vat entries.
 */
package com.bribevan.nimbuzz.kkshops.model.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Products implements Serializable {
    /**
     * Unlike isInWishList, a missing isForeignProduct key leaves getForeignProduct returning null.
     * Using it directly in a condition can then throw NullPointerException.
     */
    @SerializedName("isForeignProduct")
    private Boolean isForeignProduct;
    @SerializedName("isInWishList")
    private Boolean isInWishList;
    @SerializedName("addedBy")
    private String mAddedBy;
    @SerializedName("afterDiscount")
    private Double mAfterDiscount;
    @SerializedName("ageGroup")
    private String mAgeGroup;
    @SerializedName("brand")
    private String mBrand;
    @SerializedName("category")
    private String mCategory;
    @SerializedName("categoryName")
    private String mCategoryName;
    @SerializedName("colors")
    private List<String> mColors;
    /**
     * createdAt is kept as the raw JSON text; nothing here parses it into a date, so callers must
     * do that themselves.
     */
    @SerializedName("createdAt")
    private String mCreatedAt;
    /**
     * discount is a Long, unlike the Double price and afterDiscount. A fractional value such as
     * 12.5 under this key makes Gson reject the whole response with a JsonSyntaxException rather
     * than rounding it.
     */
    @SerializedName("discount")
    private Long mDiscount;
    /**
     * The elements are untyped, so Gson picks their classes from the JSON itself, for example a
     * map for an object, a Double for a number or a String for text. Check the type before casting
     * each element.
     */
    @SerializedName("favoritedBy")
    private List<Object> mFavoritedBy;
    @SerializedName("featuredImg")
    private String mFeaturedImg;
    @SerializedName("features")
    private String mFeatures;
    @SerializedName("flag")
    private String mFlag;
    @SerializedName("images")
    private List<String> mImages;
    @SerializedName("information")
    private String mInformation;
    @SerializedName("initialQuantity")
    private Long mInitialQuantity;
    @SerializedName("isActive")
    private Boolean mIsActive;
    @SerializedName("listingType")
    private String mListingType;
    @SerializedName("meta")
    private Meta mMeta;
    @SerializedName("options")
    private List<Option> mOptions;
    /**
     * price and afterDiscount are binary floating point. Adding prices can show rounding, as 0.1 +
     * 0.2 gives 0.30000000000000004, so round before display.
     */
    @SerializedName("price")
    private Double mPrice;
    @SerializedName("productDesc")
    private String mProductDesc;
    @SerializedName("sellerName")
    private String mSellerName;
    @SerializedName("size")
    private List<String> mSize;
    @SerializedName("slug")
    private String mSlug;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("stockItems")
    private Long mStockItems;
    @SerializedName("subcategory")
    private String mSubcategory;
    @SerializedName("targetMarket")
    private String mTargetMarket;
    @SerializedName("targetPerson")
    private String mTargetPerson;
    @SerializedName("title")
    private String mTitle;
    /**
     * getVat returns null when the vat key is absent, so check it before reading the amount or the
     * applicable flag.
     */
    @SerializedName("vat")
    private Vat mVat;
    /**
     * The JSON keys __v and _id map onto m_V and m_id through these annotations. The annotation
     * text must match the server's keys, so renaming the fields is harmless but editing the
     * strings breaks decoding.
     */
    @SerializedName("__v")
    private Long m_V;
    @SerializedName("_id")
    private String m_id;

    /**
     * Gson matches on the annotated key videos, so the lowercase field name has no effect on
     * decoding. getVideos and setVideos read and write this field.
     */
    @SerializedName("videos")
    private List<String> mvideos;
    @SerializedName("sellerId")
    private String sellerId;

    /**
     * Like every list field here, this is null rather than empty when the key is absent, so
     * iterate only after a null check.
     */
    @SerializedName("threeSixtyImages")
    private List<String> threeSixtyImages;

    public String getAddedBy() {
        return mAddedBy;
    }

    public Double getAfterDiscount() {
        return mAfterDiscount;
    }

    public String getAgeGroup() {
        return mAgeGroup;
    }

    public String getBrand() {
        return mBrand;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this product.
     */
    public List<String> getColors() {
        return mColors;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Long getDiscount() {
        return mDiscount;
    }

    public List<Object> getFavoritedBy() {
        return mFavoritedBy;
    }

    public String getFeaturedImg() {
        return mFeaturedImg;
    }

    public String getFeatures() {
        return mFeatures;
    }

    public String getFlag() {
        return mFlag;
    }

    public Boolean getForeignProduct() {
        return isForeignProduct;
    }

    public List<String> getImages() {
        return mImages;
    }

    /**
     * Falls back to false when the JSON carried no isInWishList key or setInWishList(null) was
     * called, so unboxing the result never throws. For example, a product decoded from {"_id":"a"}
     * returns false here, while getForeignProduct returns null.
     */
    public Boolean getInWishList() {
        if (isInWishList != null) {
            return isInWishList;
        } else {
            return false;
        }
    }

    public String getInformation() {
        return mInformation;
    }

    public Long getInitialQuantity() {
        return mInitialQuantity;
    }

    /**
     * Unlike getInWishList, this returns null when isActive was missing.
     */
    public Boolean getIsActive() {
        return mIsActive;
    }

    public String getListingType() {
        return mListingType;
    }

    public Meta getMeta() {
        return mMeta;
    }

    public List<Option> getOptions() {
        return mOptions;
    }

    public Double getPrice() {
        return mPrice;
    }

    public String getProductDesc() {
        return mProductDesc;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return mSellerName;
    }

    public List<String> getSize() {
        return mSize;
    }

    public String getSlug() {
        return mSlug;
    }

    public String getStatus() {
        return mStatus;
    }

    public Long getStockItems() {
        return mStockItems;
    }

    public String getSubcategory() {
        return mSubcategory;
    }

    public String getTargetMarket() {
        return mTargetMarket;
    }

    public String getTargetPerson() {
        return mTargetPerson;
    }

    public List<String> getThreeSixtyImages() {
        return threeSixtyImages;
    }

    public String getTitle() {
        return mTitle;
    }

    public Vat getVat() {
        return mVat;
    }

    public List<String> getVideos() {
        return mvideos;
    }

    public Long get_V() {
        return m_V;
    }

    public String get_id() {
        return m_id;
    }

    public void setAddedBy(String mAddedBy) {
        this.mAddedBy = mAddedBy;
    }

    public void setAfterDiscount(Double mAfterDiscount) {
        this.mAfterDiscount = mAfterDiscount;
    }

    public void setAgeGroup(String mAgeGroup) {
        this.mAgeGroup = mAgeGroup;
    }

    public void setBrand(String mBrand) {
        this.mBrand = mBrand;
    }

    public void setCategory(String mCategory) {
        this.mCategory = mCategory;
    }

    public void setCategoryName(String mCategoryName) {
        this.mCategoryName = mCategoryName;
    }

    public void setColors(List<String> mColors) {
        this.mColors = mColors;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public void setDiscount(Long mDiscount) {
        this.mDiscount = mDiscount;
    }

    public void setFavoritedBy(List<Object> mFavoritedBy) {
        this.mFavoritedBy = mFavoritedBy;
    }

    public void setFeaturedImg(String mFeaturedImg) {
        this.mFeaturedImg = mFeaturedImg;
    }

    public void setFeatures(String mFeatures) {
        this.mFeatures = mFeatures;
    }

    public void setFlag(String mFlag) {
        this.mFlag = mFlag;
    }

    public void setForeignProduct(Boolean foreignProduct) {
        isForeignProduct = foreignProduct;
    }

    public void setImages(List<String> mImages) {
        this.mImages = mImages;
    }

    /**
     * Storing null is allowed, and getInWishList then reports false again. Readers of the getter
     * cannot tell null from false.
     */
    public void setInWishList(Boolean inWishList) {
        isInWishList = inWishList;
    }

    public void setInformation(String mInformation) {
        this.mInformation = mInformation;
    }

    public void setInitialQuantity(Long mInitialQuantity) {
        this.mInitialQuantity = mInitialQuantity;
    }

    public void setIsActive(Boolean mIsActive) {
        this.mIsActive = mIsActive;
    }

    public void setListingType(String mListingType) {
        this.mListingType = mListingType;
    }

    public void setMeta(Meta mMeta) {
        this.mMeta = mMeta;
    }

    public void setOptions(List<Option> mOptions) {
        this.mOptions = mOptions;
    }

    public void setPrice(Double mPrice) {
        this.mPrice = mPrice;
    }

    public void setProductDesc(String mProductDesc) {
        this.mProductDesc = mProductDesc;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerName(String mSellerName) {
        this.mSellerName = mSellerName;
    }

    public void setSize(List<String> mSize) {
        this.mSize = mSize;
    }

    public void setSlug(String mSlug) {
        this.mSlug = mSlug;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setStockItems(Long mStockItems) {
        this.mStockItems = mStockItems;
    }

    public void setSubcategory(String mSubcategory) {
        this.mSubcategory = mSubcategory;
    }

    public void setTargetMarket(String mTargetMarket) {
        this.mTargetMarket = mTargetMarket;
    }

    public void setTargetPerson(String mTargetPerson) {
        this.mTargetPerson = mTargetPerson;
    }

    public void setThreeSixtyImages(List<String> threeSixtyImages) {
        this.threeSixtyImages = threeSixtyImages;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setVat(Vat mVat) {
        this.mVat = mVat;
    }

    public void setVideos(List<String> mvideos) {
        this.mvideos = mvideos;
    }

    public void set_V(Long m_V) {
        this.m_V = m_V;
    }

    public void set_id(String m_id) {
        this.m_id = m_id;
    }

}
