/*
 * Plain Gson model for one coupon entry: each private field is filled from the JSON key named in
 * its annotation, and the getters and setters only read or replace that field. Numeric values use
 * boxed Long, so a key absent from the JSON leaves null rather than zero, and callers must check
 * before unboxing.
 */
package com.bribevan.nimbuzz.coupons.model;

import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * The JSON key "_id" maps here, and the accessor names keep the underscore.
     */
    @SerializedName("_id")
    private String m_id;

    @SerializedName("image")
    private Icon mIcon;

    /**
     * Kept as the raw number sent by the server; no conversion to a date happens in this class.
     */
    @SerializedName("expire_at")
    private Long mExpireAt;

    @SerializedName("amount")
    private Long mAmount;

    @SerializedName("coin")
    private Long mCoin;

    @SerializedName("category")
    private Category mCategory;

    @SerializedName("name")
    private String mName;

    @SerializedName("couponAvailable")
    private Long mCouponAvailable;

    @SerializedName("flag")
    private Long mFlag;


    public Category getCategory() {
        return mCategory;
    }

    public Long getCoin() {
        return mCoin;
    }

    public Long getCouponAvailable() {
        return mCouponAvailable;
    }

    public Long getExpireAt() {
        return mExpireAt;
    }

    public Long getFlag() {
        return mFlag;
    }

    public Icon getIcon() {
        return mIcon;
    }

    public String getName() {
        return mName;
    }

    public String get_id() {
        return m_id;
    }

    /**
     * The amount accessors carry the "m" prefix in their names, unlike the other accessors.
     */
    public Long getmAmount() {
        return mAmount;
    }

    public void setCategory(Category mCategory) {
        this.mCategory = mCategory;
    }

    public void setCoin(Long mCoin) {
        this.mCoin = mCoin;
    }

    public void setCouponAvailable(Long mCouponAvailable) {
        this.mCouponAvailable = mCouponAvailable;
    }

    public void setExpireAt(Long mExpireAt) {
        this.mExpireAt = mExpireAt;
    }

    public void setFlag(Long mFlag) {
        this.mFlag = mFlag;
    }

    public void setIcon(Icon mIcon) {
        this.mIcon = mIcon;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void set_id(String m_id) {
        this.m_id = m_id;
    }

    public void setmAmount(Long mAmount) {
        this.mAmount = mAmount;
    }
}
