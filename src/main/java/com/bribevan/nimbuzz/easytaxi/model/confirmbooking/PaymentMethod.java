/*
 * Holds the nested payment_method object of a booking, which Gson fills from the keys named in the
 * annotations. Any key that is absent leaves its field null.
 */
package com.bribevan.nimbuzz.easytaxi.model.confirmbooking;

import com.google.gson.annotations.SerializedName;

public class PaymentMethod {

    @SerializedName("id")
    private Long mId;
    /**
     * Kept as the raw text received, and nothing here checks its form.
     */
    @SerializedName("payment_icon")
    private String mPaymentIcon;
    @SerializedName("payment_method")
    private String mPaymentMethod;
    /**
     * Status and type are read as whole numbers, and a missing key gives null. This object's id is
     * not compared with the enclosing booking's payment_method_id.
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
