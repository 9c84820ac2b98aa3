/*
 * Represents one province in a location list, holding its name and the districts inside it, each
 * District in turn listing its city types.
 */
package com.bribevan.nimbuzz.wallet.model.locationdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("districts")
    private List<District> mDistricts;
    @SerializedName("province")
    private String mProvince;

    public List<District> getDistricts() {
        return mDistricts;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setDistricts(List<District> districts) {
        mDistricts = districts;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

}
