/*
 * Describes one subscription plan as Gson decodes it: cost, discount, duration, enabled flag,
 * name, type, tax, VAT, user count and id. Two more fields, payment method and promo code, carry
 * no annotation and are set through their setters. The class only stores values; no cost, tax or
 * discount arithmetic happens here.
 */
package com.bribevan.nimbuzz.connect.model.subscription;

import com.google.gson.annotations.SerializedName;

public class Subscription {

    @SerializedName("cost")
    private Long mCost;
    /**
     * Nested Discount decoded from its own annotated fields; null when the key is absent.
     */
    @SerializedName("discount")
    private Discount mDiscount;
    @SerializedName("durationFor")
    private Long mDurationFor;
    @SerializedName("isEnabled")
    private Boolean mIsEnabled;
    @SerializedName("name")
    private String mName;
    @SerializedName("subscriptionType")
    private Long mSubscriptionType;
    /**
     * Tax is a Double and keeps fractions, while cost, vat and the other numbers are Longs, so
     * Gson rejects a fractional value for those.
     */
    @SerializedName("tax")
    private Double mTax;
    @SerializedName("totalUsers")
    private Long mTotalUsers;
    @SerializedName("vat")
    private Long mVat;
    /**
     * Maps the server's "_id" key, exposed as get_id and set_id.
     */
    @SerializedName("_id")
    private String m_id;
    /**
     * Not annotated, so any JSON key for these comes from Gson's field naming policy rather than a
     * fixed name.
     */
    private String paymentMethod;
    private String promoCode;

    public Long getCost() {
        return mCost;
    }

    public Discount getDiscount() {
        return mDiscount;
    }

    public Long getDurationFor() {
        return mDurationFor;
    }

    public Boolean getIsEnabled() {
        return mIsEnabled;
    }

    public String getName() {
        return mName;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public Long getSubscriptionType() {
        return mSubscriptionType;
    }

    public Double getTax() {
        return mTax;
    }

    public Long getTotalUsers() {
        return mTotalUsers;
    }

    public Long getVat() {
        return mVat;
    }

    public String get_id() {
        return m_id;
    }

    public void setCost(Long cost) {
        mCost = cost;
    }

    public void setDiscount(Discount discount) {
        mDiscount = discount;
    }

    public void setDurationFor(Long durationFor) {
        mDurationFor = durationFor;
    }

    public void setIsEnabled(Boolean isEnabled) {
        mIsEnabled = isEnabled;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setSubscriptionType(Long subscriptionType) {
        mSubscriptionType = subscriptionType;
    }

    public void setTax(Double tax) {
        mTax = tax;
    }

    public void setTotalUsers(Long totalUsers) {
        mTotalUsers = totalUsers;
    }

    public void setVat(Long vat) {
        mVat = vat;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
