/*
 * Holds one payment option's id, icon, name, status and type as parsed by Gson, with getters and
 * setters that store and return the values unchanged.
 */
package com.bribevan.nimbuzz.easytaxi.model.bookingdetail;

import com.google.gson.annotations.SerializedName;

public class PaymentMethod {

    @SerializedName("id")
    private Long mId;
    @SerializedName("payment_icon")
    private String mPaymentIcon;
    @SerializedName("payment_method")
    private String mPaymentMethod;
    /**
     * Status and type are boxed Longs, so a missing key reads back as null, and comparing them
     * with == against another Long only holds reliably inside the cached range -128 to 127; equals
     * avoids that.
     */
    @SerializedName("payment_method_status")
    private Long mPaymentMethodStatus;
    @SerializedName("payment_method_type")
    private Long mPaymentMethodType;

    public Long getId() {
        return mId;
    }

    public String getPaymentIcon() {
        return mPaymentIcon;
    }

    public String getPaymentMethod() {
        return mPaymentMethod;
    }

    public Long getPaymentMethodStatus() {
        return mPaymentMethodStatus;
    }

    public Long getPaymentMethodType() {
        return mPaymentMethodType;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setPaymentIcon(String paymentIcon) {
        mPaymentIcon = paymentIcon;
    }

    public void setPaymentMethod(String paymentMethod) {
        mPaymentMethod = paymentMethod;
    }

    public void setPaymentMethodStatus(Long paymentMethodStatus) {
        mPaymentMethodStatus = paymentMethodStatus;
    }

    public void setPaymentMethodType(Long paymentMethodType) {
        mPaymentMethodType = paymentMethodType;
    }

}
