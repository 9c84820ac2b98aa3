/*
 * A Serializable set of fields with setters and getters, so a whole invoice can be passed in an
 * Intent or Bundle; serializing it also serializes its plan and video, so those types must be
 * Serializable as well. Nothing here derives one amount from another: total 100 with a 20 coupon
 * reads back as 80 paid only if the caller sets paidAmount to 80.
 */
package com.bribevan.nimbuzz.showtime.model;

import java.io.Serializable;

/**
 * What a card payment was for (a plan or a single video) and what was paid; shown by
 * InvoiceBottomSheet.
 */
public class Invoice implements Serializable {
    private SubscriptionPlan plan;
    private Video video;
    /**
     * Kept apart from plan and video; setting either does not change this flag, so callers set it
     * to match.
     */
    private boolean payingForPlan;
    private String title;
    private double totalAmount;
    private double paidAmount;
    private double couponAmount;
    /**
     * months and currency have setters but no getters, so nothing reads them back through this
     * class.
     */
    private int months;
    /**
     * Independent of couponCode: a code can be held while this is false, and the reverse.
     */
    private boolean couponApplied;
    private String couponCode;
    private String currency;
    private String currencySymbol;
    /**
     * paymentId and status stay null until set.
     */
    private String paymentId;
    private String status;

    public SubscriptionPlan getPlan() {
        return plan;
    }

    public void setPlan(SubscriptionPlan plan) {
        this.plan = plan;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public boolean isPayingForPlan() {
        return payingForPlan;
    }

    public void setPayingForPlan(boolean payingForPlan) {
        this.payingForPlan = payingForPlan;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public boolean isCouponApplied() {
        return couponApplied;
    }

    public void setCouponApplied(boolean couponApplied) {
        this.couponApplied = couponApplied;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
