/*
 * Carries the address parts nested under the address key of LocationNameResponse, one string per
 * JSON key; Gson sets each field from the key in its annotation, so a key missing from the reply
 * leaves that field null.
 */
package com.bribevan.nimbuzz.easytaxi.model.locationname;

import com.google.gson.annotations.SerializedName;

public class Address {
    /**
     * Field names carry an m prefix while the wire names come only from SerializedName, so
     * renaming a field keeps the mapping, but changing an annotation string breaks it.
     */
    @SerializedName("country")
    private String mCountry;
    @SerializedName("country_code")
    private String mCountryCode;
    @SerializedName("county")
    private String mCounty;
    @SerializedName("neighbourhood")
    private String mNeighbourhood;
    @SerializedName("postcode")
    private String mPostcode;
    @SerializedName("state")
    private String mState;
    @SerializedName("state_district")
    private String mStateDistrict;
    /**
     * Any of these parts may be null for a given place, so code that joins them into one label
     * must skip nulls rather than print them.
     */
    @SerializedName("village")
    private String mVillage;

    public String getCountry() {
        return mCountry;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public String getCounty() {
        return mCounty;
    }

    public String getNeighbourhood() {
        return mNeighbourhood;
    }

    public String getPostcode() {
        return mPostcode;
    }

    public String getState() {
        return mState;
    }

    public String getStateDistrict() {
        return mStateDistrict;
    }

    public String getVillage() {
        return mVillage;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public void setCounty(String county) {
        mCounty = county;
    }

    public void setNeighbourhood(String neighbourhood) {
        mNeighbourhood = neighbourhood;
    }

    public void setPostcode(String postcode) {
        mPostcode = postcode;
    }

    public void setState(String state) {
        mState = state;
    }

    public void setStateDistrict(String stateDistrict) {
        mStateDistrict = stateDistrict;
    }

    public void setVillage(String village) {
        mVillage = village;
    }

}
