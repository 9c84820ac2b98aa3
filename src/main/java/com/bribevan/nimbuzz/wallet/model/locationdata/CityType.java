package com.bribevan.nimbuzz.wallet.model.locationdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A kind of municipality in a district (metropolitan city, rural municipality, ...) and its places. */
public class CityType {

    /**
     * The kind of municipality, such as a metropolitan city, as text.
     */
    @SerializedName("cityType")
    private String mCityType;

    @SerializedName("cities")
    private List<String> mCities;

    public String getCityType() {
        return mCityType;
    }

    /**
     * Null rather than empty when the entry has no "cities" key.
     */
    public List<String> getCities() {
        return mCities;
    }
}
