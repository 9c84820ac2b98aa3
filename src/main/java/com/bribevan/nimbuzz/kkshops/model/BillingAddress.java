/*
 * Gson writes these fields under the keys shown. The class has only setters: PaymentOptionActivity
 * fills one from its intent extras and places it in a CheckOutData. lat and lng are strings,
 * matching the extras they come from.
 */
package com.bribevan.nimbuzz.kkshops.model;

import com.google.gson.annotations.SerializedName;

/**
 * The billing details sent with a checkout.
 */
public class BillingAddress {

    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("address1")
    private String address1;
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
