/*
 * Profile details attached to a user record, read by Gson from an "extras" JSON object: name,
 * gender, phone, city, region, role and drop coordinates. The class holds a field of its own type,
 * so Gson follows nested "extras" objects as deep as the JSON goes and stops at the first level
 * that lacks the key, where the field stays null. Getters return only what Gson or a setter
 * stored.
 */
package com.bribevan.nimbuzz.kkshops.model.suborders;

import com.google.gson.annotations.SerializedName;

public class Extras {

    @SerializedName("city")
    private String mCity;
    /**
     * Drop coordinates are typed Object, so a JSON number arrives as Double and a quoted value as
     * String; callers must check the type before treating them as a latitude or longitude.
     */
    @SerializedName("dropLat")
    private Object mDropLat;
    @SerializedName("dropLng")
    private Object mDropLng;
    /**
     * Recursive field of this same type; a chain of getExtras calls has to check for null at each
     * level.
     */
    @SerializedName("extras")
    private Extras mExtras;
    @SerializedName("fullName")
    private String mFullName;
    @SerializedName("gender")
    private String mGender;
    @SerializedName("phoneNumber")
    private String mPhoneNumber;
    @SerializedName("region")
    private String mRegion;
    /**
     * Region and regionName are separate keys, so both can be present, and either may be missing.
     */
    @SerializedName("regionName")
    private String mRegionName;
    @SerializedName("role")
    private String mRole;

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public Object getDropLat() {
        return mDropLat;
    }

    public void setDropLat(Object dropLat) {
        mDropLat = dropLat;
    }

    public Object getDropLng() {
        return mDropLng;
    }

    public void setDropLng(Object dropLng) {
        mDropLng = dropLng;
    }

    public Extras getExtras() {
        return mExtras;
    }

    public void setExtras(Extras extras) {
        mExtras = extras;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    public String getGender() {
        return mGender;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public String getRegion() {
        return mRegion;
    }

    public void setRegion(String region) {
        mRegion = region;
    }

    public String getRegionName() {
        return mRegionName;
    }

    public void setRegionName(String regionName) {
        mRegionName = regionName;
    }

    public String getRole() {
        return mRole;
    }

    public void setRole(String role) {
        mRole = role;
    }

}
