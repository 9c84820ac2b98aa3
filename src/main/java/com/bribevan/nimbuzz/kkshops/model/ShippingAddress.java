package com.bribevan.nimbuzz.kkshops.model;

import com.google.gson.annotations.SerializedName;

/**
 * A shipping address as the checkout sends it and as it is kept in the preferences
 * ("shopShippingAddressV2"); address1 is the "province:district:area" path of the region picker.
 */
public class ShippingAddress {

    /**
     * These keys serve both the checkout and the stored preference copy, so renaming a
     * SerializedName value stops saved addresses from loading.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    /**
     * address1 holds the picker path as "A:B:C", so the ":" separator and the order of the parts
     * must stay as they are.
     */
    @SerializedName("address1")
    private String address1;
    @SerializedName("landmark")
    private String landmark;
    @SerializedName("region")
    private String region;
    @SerializedName("city")
    private String city;
    /**
     * lat and lng have no getters and are only written for the JSON.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getRegion() {
        return region;
    }

    public String getCity() {
        return city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
