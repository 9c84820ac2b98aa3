/*
 * Carries display strings from a tracking reply, all filled by Gson from JSON keys. They are the
 * estimated driver distance and time, a headline, body text, a trip status line, a colour string
 * and an editable flag. The estimates are strings, not numbers, so they are kept exactly as sent,
 * and nothing here parses or formats them.
 */
package com.bribevan.nimbuzz.easytaxi.model.tracking;

import com.google.gson.annotations.SerializedName;

public class Location {

    /**
     * Gson matches only the exact key estimate_driver_distnace. Any other spelling in the JSON
     * leaves this field null, and the accessors keep the same spelling.
     */
    @SerializedName("estimate_driver_distnace")
    private String mEstimateDriverDistnace;
    @SerializedName("estimate_driver_time")
    private String mEstimateDriverTime;
    /**
     * location_color stays raw text. No colour parsing happens here, so a malformed value passes
     * through unchanged until a reader converts it.
     */
    @SerializedName("location_color")
    private String mLocationColor;
    /**
     * This is a boxed Boolean, so it is null when the key is absent, and unboxing it directly
     * would throw NullPointerException.
     */
    @SerializedName("location_editable")
    private Boolean mLocationEditable;
    @SerializedName("location_headline")
    private String mLocationHeadline;
    @SerializedName("location_text")
    private String mLocationText;
    @SerializedName("trip_status_text")
    private String mTripStatusText;

    public String getEstimateDriverDistnace() {
        return mEstimateDriverDistnace;
    }

    public void setEstimateDriverDistnace(String estimateDriverDistnace) {
        mEstimateDriverDistnace = estimateDriverDistnace;
    }

    public String getEstimateDriverTime() {
        return mEstimateDriverTime;
    }

    public void setEstimateDriverTime(String estimateDriverTime) {
        mEstimateDriverTime = estimateDriverTime;
    }

    public String getLocationColor() {
        return mLocationColor;
    }

    public void setLocationColor(String locationColor) {
        mLocationColor = locationColor;
    }

    public Boolean getLocationEditable() {
        return mLocationEditable;
    }

    public void setLocationEditable(Boolean locationEditable) {
        mLocationEditable = locationEditable;
    }

    public String getLocationHeadline() {
        return mLocationHeadline;
    }

    public void setLocationHeadline(String locationHeadline) {
        mLocationHeadline = locationHeadline;
    }

    public String getLocationText() {
        return mLocationText;
    }

    public void setLocationText(String locationText) {
        mLocationText = locationText;
    }

    public String getTripStatusText() {
        return mTripStatusText;
    }

    public void setTripStatusText(String tripStatusText) {
        mTripStatusText = tripStatusText;
    }

}
