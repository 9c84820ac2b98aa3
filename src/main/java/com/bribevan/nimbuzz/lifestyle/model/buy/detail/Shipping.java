/*
 * Holds the recipient name, phone, address, city, region and date of a detailed order, as strings
 * Gson reads from the annotated keys. It mirrors buy.Shipping field for field, but the two are
 * separate types, so a change made to one does not carry over to the other.
 */
package com.bribevan.nimbuzz.lifestyle.model.buy.detail;

import com.google.gson.annotations.SerializedName;

public class Shipping {

    @SerializedName("address")
    private String mAddress;
    @SerializedName("city")
    private String mCity;
    /**
     * The date is kept exactly as received; no format is checked or parsed here.
     */
    @SerializedName("date")
    private String mDate;
    @SerializedName("fullname")
    private String mFullname;
    /**
     * Because the phone number is a String, a leading zero or plus sign in a string value survives
     * decoding.
     */
    @SerializedName("phoneNumber")
    private String mPhoneNumber;
    @SerializedName("region")
    private String mRegion;

    public String getAddress() {
        return mAddress;
    }

    public String getCity() {
        return mCity;
    }

    public String getDate() {
        return mDate;
    }

    public String getFullname() {
        return mFullname;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getRegion() {
        return mRegion;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public void setFullname(String fullname) {
        mFullname = fullname;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setRegion(String region) {
        mRegion = region;
    }

}
