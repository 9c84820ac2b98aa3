/*
 * Represents one district with its name, an hq string and a list of CityType entries, filled by
 * Gson from the matching JSON keys.
 */
package com.bribevan.nimbuzz.wallet.model.locationdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class District {

    @SerializedName("cityTypes")
    private List<CityType> mCityTypes;
    @SerializedName("district")
    private String mDistrict;
    @SerializedName("hq")
    private String mHq;

    public List<CityType> getCityTypes() {
        return mCityTypes;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getHq() {
        return mHq;
    }

    public void setCityTypes(List<CityType> cityTypes) {
        mCityTypes = cityTypes;
    }

    public void setDistrict(String district) {
        mDistrict = district;
    }

    public void setHq(String hq) {
        mHq = hq;
    }

}
