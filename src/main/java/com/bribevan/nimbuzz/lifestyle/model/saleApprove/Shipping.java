/*
 * Holds a shipping address split into address, city, region and phone number, each a string Gson
 * reads from the same-named key. Because the phone number stays text, leading zeros or a plus sign
 * are kept.
 */
package com.bribevan.nimbuzz.lifestyle.model.saleApprove;

import com.google.gson.annotations.SerializedName;

/**
 * Where an approved sale is shipped.
 */
public class Shipping {

    @SerializedName("address")
    private String mAddress;

    @SerializedName("city")
    private String mCity;

    @SerializedName("region")
    private String mRegion;

    @SerializedName("phoneNumber")
    private String mPhoneNumber;

    public String getAddress() {
        return mAddress;
    }

    public String getCity() {
        return mCity;
    }

    public String getRegion() {
        return mRegion;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }
}
