/*
 * Models one place lookup reply: a nested Address, a display name, coordinates, a bounding box and
 * several identifiers and ranks. Gson fills each field from its annotated key and leaves absent
 * keys null. The getters hand back the stored references, so a caller that edits the returned list
 * changes this object. Nothing here checks or converts values, so parsing and null checks fall to
 * the caller.
 */
package com.bribevan.nimbuzz.easytaxi.model.locationname;

import com.google.gson.annotations.SerializedName;

public class LocationNameResponse {
    @SerializedName("address")
    private Address mAddress;
    @SerializedName("addresstype")
    private String mAddresstype;
    /**
     * Each bounding-box entry arrives as a string and needs parsing before any arithmetic; the
     * list itself is null when the key is absent.
     */
    @SerializedName("boundingbox")
    private java.util.List<String> mBoundingbox;
    @SerializedName("category")
    private String mCategory;
    @SerializedName("display_name")
    private String mDisplayName;
    @SerializedName("importance")
    private Double mImportance;
    /**
     * Latitude and longitude stay strings, so a value such as "12.5" must go through
     * Double.parseDouble, which throws NumberFormatException on text that is not a number.
     */
    @SerializedName("lat")
    private String mLat;
    @SerializedName("licence")
    private String mLicence;
    @SerializedName("lon")
    private String mLon;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives: a string becomes String, a
     * number Double, an object a Map, and JSON null stays null; callers must check the type before
     * casting.
     */
    @SerializedName("name")
    private Object mName;
    /**
     * For these Long fields, a JSON number with a fractional part, such as 1.5, makes Gson fail
     * the whole parse.
     */
    @SerializedName("osm_id")
    private Long mOsmId;
    @SerializedName("osm_type")
    private String mOsmType;
    @SerializedName("place_id")
    private Long mPlaceId;
    @SerializedName("place_rank")
    private Long mPlaceRank;
    @SerializedName("type")
    private String mType;

    public Address getAddress() {
        return mAddress;
    }

    public String getAddresstype() {
        return mAddresstype;
    }

    public java.util.List<String> getBoundingbox() {
        return mBoundingbox;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public Double getImportance() {
        return mImportance;
    }

    public String getLat() {
        return mLat;
    }

    public String getLicence() {
        return mLicence;
    }

    public String getLon() {
        return mLon;
    }

    public Object getName() {
        return mName;
    }

    public Long getOsmId() {
        return mOsmId;
    }

    public String getOsmType() {
        return mOsmType;
    }

    public Long getPlaceId() {
        return mPlaceId;
    }

    public Long getPlaceRank() {
        return mPlaceRank;
    }

    public String getType() {
        return mType;
    }

    public void setAddress(Address address) {
        mAddress = address;
    }

    public void setAddresstype(String addresstype) {
        mAddresstype = addresstype;
    }

    public void setBoundingbox(java.util.List<String> boundingbox) {
        mBoundingbox = boundingbox;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public void setImportance(Double importance) {
        mImportance = importance;
    }

    public void setLat(String lat) {
        mLat = lat;
    }

    public void setLicence(String licence) {
        mLicence = licence;
    }

    public void setLon(String lon) {
        mLon = lon;
    }

    public void setName(Object name) {
        mName = name;
    }

    public void setOsmId(Long osmId) {
        mOsmId = osmId;
    }

    public void setOsmType(String osmType) {
        mOsmType = osmType;
    }

    public void setPlaceId(Long placeId) {
        mPlaceId = placeId;
    }

    public void setPlaceRank(Long placeRank) {
        mPlaceRank = placeRank;
    }

    public void setType(String type) {
        mType = type;
    }

}
