/*
 * Holds the recipient and address details attached to an order entry, as plain strings that Gson
 * fills from the annotated keys. Its fields and keys match detail.Shipping one for one, but the
 * two are separate classes, so a value of one cannot be passed where the other is expected without
 * copying.
 */
package com.bribevan.nimbuzz.lifestyle.model.buy;

import com.google.gson.annotations.SerializedName;

public class Shipping {

    @SerializedName("address")
    private String mAddress;
    @SerializedName("city")
    private String mCity;
    /**
     * The date stays as raw text; nothing here parses or checks it.
     */
    @SerializedName("date")
    private String mDate;
    /**
     * The key is lowercase "fullname", whereas the address model reads "shippingfullName".
     */
    @SerializedName("fullname")
    private String mFullname;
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
