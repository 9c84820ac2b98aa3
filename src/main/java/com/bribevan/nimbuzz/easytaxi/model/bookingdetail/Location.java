/*
 * Holds display values for one location entry (color, headline, text, trip status text and an
 * editable flag), bound by Gson to snake_case JSON keys, with plain getters and setters that store
 * and return references unchanged; absent keys leave fields null.
 */
package com.bribevan.nimbuzz.easytaxi.model.bookingdetail;

import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("location_color")
    private String mLocationColor;
    /**
     * Boxed Boolean: a missing key leaves null, a quoted "true" parses as true and any other text
     * as false, and a JSON number makes Gson fail the parse; unboxing null in a condition throws.
     */
    @SerializedName("location_editable")
    private Boolean mLocationEditable;
    @SerializedName("location_headline")
    private String mLocationHeadline;
    @SerializedName("location_text")
    private String mLocationText;
    @SerializedName("trip_status_text")
    private String mTripStatusText;

    public String getLocationColor() {
        return mLocationColor;
    }

    public Boolean getLocationEditable() {
        return mLocationEditable;
    }

    public String getLocationHeadline() {
        return mLocationHeadline;
    }

    public String getLocationText() {
        return mLocationText;
    }

    public String getTripStatusText() {
        return mTripStatusText;
    }

    public void setLocationColor(String locationColor) {
        mLocationColor = locationColor;
    }

    public void setLocationEditable(Boolean locationEditable) {
        mLocationEditable = locationEditable;
    }

    public void setLocationHeadline(String locationHeadline) {
        mLocationHeadline = locationHeadline;
    }

    public void setLocationText(String locationText) {
        mLocationText = locationText;
    }

    public void setTripStatusText(String tripStatusText) {
        mTripStatusText = tripStatusText;
    }

}
