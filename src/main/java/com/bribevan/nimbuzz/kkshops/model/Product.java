/*
 * Describes one catalogue item as Gson reads it from JSON, for shop listings, detail pages and
 * carts. Each field maps to the key in its @SerializedName, and a field stays null when its key is
 * absent. Vendors nest Vendor objects, each with a Pivot. A product can also nest further Product
 * objects, so one payload may hold a tree of items. Loosely shaped keys are typed Object and need
 * a runtime type check before use.
 */
package com.bribevan.nimbuzz.kkshops.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product {

    /**
     * colors, cost_price, featured, height, is_taxable, length, the meta fields, sizes, sku,
     * track_stock, weight and width are typed Object. Gson stores a JSON number as Double, a
     * string as String, a boolean as Boolean, an object as a map and an array as a list. Casting
     * without checking can throw ClassCastException.
     */
    @SerializedName("colors")
    private Object mColors;
    @SerializedName("cost_price")
    private Object mCostPrice;
    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * Unlike the other fields it has no m prefix, and its key is camelCase. It is a String while
     * quantity is a Long, so comparing the two needs a parse first.
     */
    @SerializedName("desiredQuantity")
    private String desiredQuantity;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("details")
    private String mDetails;
    /**
     * A Long that Gson leaves null when feature_position is missing, so unboxing it to long
     * without a null check throws NullPointerException.
     */
    @SerializedName("feature_position")
    private Long mFeaturePosition;
    @SerializedName("featured")
    private Object mFeatured;
    @SerializedName("height")
    private Object mHeight;
    @SerializedName("id")
    private Long mId;
    @SerializedName("image")
    private String mImage;
    /**
     * image and imagePath hold single strings. images is a single String, while imagesPath is a
     * List<String>, so a JSON array under "images" or a plain string under "imagesPath" makes Gson
     * throw.
     */
    @SerializedName("imagePath")
    private String mImagePath;
    @SerializedName("images")
    private String mImages;
    @SerializedName("imagesPath")
    private List<String> mImagesPath;
    /**
     * in_stock and is_kk_product are numbers rather than booleans, and either is null when its key
     * is missing. Compare them with equals or after a null check, since auto-unboxing a null Long
     * throws.
     */
    @SerializedName("in_stock")
    private Long mInStock;
    @SerializedName("is_kk_product")
    private Long mIsKkProduct;
    @SerializedName("is_taxable")
    private Object mIsTaxable;
    @SerializedName("length")
    private Object mLength;
    @SerializedName("meta_description")
    private Object mMetaDescription;
    @SerializedName("meta_title")
    private Object mMetaTitle;
    /**
     * Each element is itself a Product, and Gson fills its own moreProducts the same way. A
     * payload can nest products to any depth, so code walking the list recursively should expect
     * that.
     */
    @SerializedName("moreProducts")
    private List<Product> mMoreProducts;
    @SerializedName("name")
    private String mName;
    /**
     * price is a whole-number Long, while cart amounts are strings. A fractional price such as 9.5
     * in the JSON makes Gson throw, not round.
     */
    @SerializedName("price")
    private Long mPrice;
    @SerializedName("quantity")
    private Long mQuantity;
    @SerializedName("sizes")
    private Object mSizes;
    @SerializedName("sku")
    private Object mSku;
    @SerializedName("slug")
    private String mSlug;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("track_stock")
    private Object mTrackStock;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    /**
     * Each Vendor here may carry a Pivot naming this product's id and the vendor's id.
     */
    @SerializedName("vendors")
    private List<Vendor> mVendors;
    @SerializedName("weight")
    private Object mWeight;
    @SerializedName("width")
    private Object mWidth;

    public Object getColors() {
        return mColors;
    }

    public Object getCostPrice() {
        return mCostPrice;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDesiredQuantity() {
        return desiredQuantity;
    }

    public String getDetails() {
        return mDetails;
    }

    public Long getFeaturePosition() {
        return mFeaturePosition;
    }

    public Object getFeatured() {
        return mFeatured;
    }

    public Object getHeight() {
        return mHeight;
    }

    public Long getId() {
        return mId;
    }

    public String getImage() {
        return mImage;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public String getImages() {
        return mImages;
    }

    public List<String> getImagesPath() {
        return mImagesPath;
    }

    public Long getInStock() {
        return mInStock;
    }

    public Long getIsKkProduct() {
        return mIsKkProduct;
    }

    public Object getIsTaxable() {
        return mIsTaxable;
    }

    public Object getLength() {
        return mLength;
    }

    public Object getMetaDescription() {
        return mMetaDescription;
    }

    public Object getMetaTitle() {
        return mMetaTitle;
    }

    /**
     * Returns the nested list itself, not a copy, so changes through it show up in this product.
     */
    public List<Product> getMoreProudcts() {
        return mMoreProducts;
    }

    public String getName() {
        return mName;
    }

    public Long getPrice() {
        return mPrice;
    }

    public Long getQuantity() {
        return mQuantity;
    }
    public Object getSizes() {
        return mSizes;
    }

    public Object getSku() {
        return mSku;
    }

    public String getSlug() {
        return mSlug;
    }

    public String getStatus() {
        return mStatus;
    }

    public Object getTrackStock() {
        return mTrackStock;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public List<Vendor> getVendors() {
        return mVendors;
    }

    public Object getWeight() {
        return mWeight;
    }

    public Object getWidth() {
        return mWidth;
    }

    public void setColors(Object mColors) {
        this.mColors = mColors;
    }

    public void setCostPrice(Object mCostPrice) {
        this.mCostPrice = mCostPrice;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public void setDesiredQuantity(String desiredQuantity) {
        this.desiredQuantity = desiredQuantity;
    }

    public void setDetails(String mDetails) {
        this.mDetails = mDetails;
    }

    public void setFeaturePosition(Long mFeaturePosition) {
        this.mFeaturePosition = mFeaturePosition;
    }

    public void setFeatured(Object mFeatured) {
        this.mFeatured = mFeatured;
    }

    public void setHeight(Object mHeight) {
        this.mHeight = mHeight;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public void setImage(String mImage) {
        this.mImage = mImage;
    }

    public void setImagePath(String mImagePath) {
        this.mImagePath = mImagePath;
    }

    public void setImages(String mImages) {
        this.mImages = mImages;
    }

    public void setImagesPath(List<String> mImagesPath) {
        this.mImagesPath = mImagesPath;
    }

    public void setInStock(Long mInStock) {
        this.mInStock = mInStock;
    }

    public void setIsKkProduct(Long mIsKkProduct) {
        this.mIsKkProduct = mIsKkProduct;
    }

    public void setIsTaxable(Object mIsTaxable) {
        this.mIsTaxable = mIsTaxable;
    }

    public void setLength(Object mLength) {
        this.mLength = mLength;
    }

    public void setMetaDescription(Object mMetaDescription) {
        this.mMetaDescription = mMetaDescription;
    }

    public void setMetaTitle(Object mMetaTitle) {
        this.mMetaTitle = mMetaTitle;
    }

    public void setMoreProudcts(List<Product> mMoreProducts) {
        this.mMoreProducts = mMoreProducts;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPrice(Long mPrice) {
        this.mPrice = mPrice;
    }

    public void setQuantity(Long mQuantity) {
        this.mQuantity = mQuantity;
    }

    public void setSizes(Object mSizes) {
        this.mSizes = mSizes;
    }

    public void setSku(Object mSku) {
        this.mSku = mSku;
    }

    public void setSlug(String mSlug) {
        this.mSlug = mSlug;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setTrackStock(Object mTrackStock) {
        this.mTrackStock = mTrackStock;
    }

    public void setUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    public void setVendors(List<Vendor> mVendors) {
        this.mVendors = mVendors;
    }

    public void setWeight(Object mWeight) {
        this.mWeight = mWeight;
    }

    public void setWidth(Object mWidth) {
        this.mWidth = mWidth;
    }

}
