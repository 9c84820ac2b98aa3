/*
 * Describes one entry in a past-ride list: a booking id, pickup and drop coordinates, map and
 * marker images, display texts and flags that pair with several of those parts. Gson fills every
 * field from the key in its annotation and leaves absent keys null. The class performs no checks
 * or conversion, so coordinate strings need parsing and each boxed flag or id needs a null check
 * by the caller.
 */
package com.bribevan.nimbuzz.easytaxi.model.pastride;

import com.google.gson.annotations.SerializedName;

/**
 * One instance maps to one element of a JSON array; several display parts come in pairs of content
 * and a Boolean visibility flag, such as map_image with map_image_visibility.
 */
public class Datum {
    /**
     * Boxed Long, so an absent booking_id yields null and unboxing it into a long throws
     * NullPointerException.
     */
    @SerializedName("booking_id")
    private Long mBookingId;
    @SerializedName("circular_image")
    private String mCircularImage;
    /**
     * Every Boolean flag here is null when its key is absent; Boolean.TRUE.equals(flag) reads null
     * as false, while an if on the unboxed value throws NullPointerException.
     */
    @SerializedName("driver_block_visibility")
    private Boolean mDriverBlockVisibility;
    /**
     * Drop coordinates are strings; a value like "-1.25" needs Double.parseDouble before use, and
     * that call throws NullPointerException on null and NumberFormatException on an empty string.
     */
    @SerializedName("drop_latitude")
    private String mDropLatitude;
    @SerializedName("drop_location")
    private String mDropLocation;
    @SerializedName("drop_longitude")
    private String mDropLongitude;
    @SerializedName("drop_marker_icon")
    private String mDropMarkerIcon;
    @SerializedName("drop_visibility")
    private Boolean mDropVisibility;
    @SerializedName("highlighted_small_text")
    private String mHighlightedSmallText;
    @SerializedName("highlighted_text")
    private String mHighlightedText;
    @SerializedName("map_image")
    private String mMapImage;
    @SerializedName("map_image_visibility")
    private Boolean mMapImageVisibility;
    @SerializedName("pick_marker_icon")
    private String mPickMarkerIcon;
    @SerializedName("pick_text")
    private String mPickText;
    @SerializedName("pick_visibility")
    private Boolean mPickVisibility;
    /**
     * Pickup coordinates follow the same string rules as the drop pair, and the two pairs are
     * filled independently, so one can be present while the other is null.
     */
    @SerializedName("pickup_latitude")
    private String mPickupLatitude;
    @SerializedName("pickup_longitude")
    private String mPickupLongitude;
    /**
     * Stored exactly as received under the ploy_points key; this class does not decode or validate
     * it.
     */
    @SerializedName("ploy_points")
    private String mPloyPoints;
    @SerializedName("status_text")
    private String mStatusText;
    @SerializedName("value_text")
    private String mValueText;
    /**
     * Kept as the raw string from the reply; no format is checked here, so any parsing of this
     * value happens in the caller.
     */
    @SerializedName("value_text_color")
    private String mValueTextColor;
    @SerializedName("value_text_visibility")
    private Boolean mValueTextVisibility;

    /**
     * Getters return stored values unchanged, with no defaults, so each may return null for a key
     * the reply omitted.
     */
    public Long getBookingId() {
        return mBookingId;
    }

    public String getCircularImage() {
        return mCircularImage;
    }

    public Boolean getDriverBlockVisibility() {
        return mDriverBlockVisibility;
    }

    public String getDropLatitude() {
        return mDropLatitude;
    }

    public String getDropLocation() {
        return mDropLocation;
    }

    public String getDropLongitude() {
        return mDropLongitude;
    }

    public String getDropMarkerIcon() {
        return mDropMarkerIcon;
    }

    public Boolean getDropVisibility() {
        return mDropVisibility;
    }

    public String getHighlightedSmallText() {
        return mHighlightedSmallText;
    }

    public String getHighlightedText() {
        return mHighlightedText;
    }

    public String getMapImage() {
        return mMapImage;
    }

    public Boolean getMapImageVisibility() {
        return mMapImageVisibility;
    }

    public String getPickMarkerIcon() {
        return mPickMarkerIcon;
    }

    public String getPickText() {
        return mPickText;
    }

    public Boolean getPickVisibility() {
        return mPickVisibility;
    }

    public String getPickupLatitude() {
        return mPickupLatitude;
    }

    public String getPickupLongitude() {
        return mPickupLongitude;
    }

    public String getPloyPoints() {
        return mPloyPoints;
    }

    public String getStatusText() {
        return mStatusText;
    }

    public String getValueText() {
        return mValueText;
    }

    public String getValueTextColor() {
        return mValueTextColor;
    }

    public Boolean getValueTextVisibility() {
        return mValueTextVisibility;
    }

    /**
     * Setters overwrite one field each and accept null, which lets code build or adjust an entry
     * without Gson.
     */
    public void setBookingId(Long bookingId) {
        mBookingId = bookingId;
    }

    public void setCircularImage(String circularImage) {
        mCircularImage = circularImage;
    }

    public void setDriverBlockVisibility(Boolean driverBlockVisibility) {
        mDriverBlockVisibility = driverBlockVisibility;
    }

    public void setDropLatitude(String dropLatitude) {
        mDropLatitude = dropLatitude;
    }

    public void setDropLocation(String dropLocation) {
        mDropLocation = dropLocation;
    }

    public void setDropLongitude(String dropLongitude) {
        mDropLongitude = dropLongitude;
    }

    public void setDropMarkerIcon(String dropMarkerIcon) {
        mDropMarkerIcon = dropMarkerIcon;
    }

    public void setDropVisibility(Boolean dropVisibility) {
        mDropVisibility = dropVisibility;
    }

    public void setHighlightedSmallText(String highlightedSmallText) {
        mHighlightedSmallText = highlightedSmallText;
    }

    public void setHighlightedText(String highlightedText) {
        mHighlightedText = highlightedText;
    }

    public void setMapImage(String mapImage) {
        mMapImage = mapImage;
    }

    public void setMapImageVisibility(Boolean mapImageVisibility) {
        mMapImageVisibility = mapImageVisibility;
    }

    public void setPickMarkerIcon(String pickMarkerIcon) {
        mPickMarkerIcon = pickMarkerIcon;
    }

    public void setPickText(String pickText) {
        mPickText = pickText;
    }

    public void setPickVisibility(Boolean pickVisibility) {
        mPickVisibility = pickVisibility;
    }

    public void setPickupLatitude(String pickupLatitude) {
        mPickupLatitude = pickupLatitude;
    }

    public void setPickupLongitude(String pickupLongitude) {
        mPickupLongitude = pickupLongitude;
    }

    public void setPloyPoints(String ployPoints) {
        mPloyPoints = ployPoints;
    }

    public void setStatusText(String statusText) {
        mStatusText = statusText;
    }

    public void setValueText(String valueText) {
        mValueText = valueText;
    }

    public void setValueTextColor(String valueTextColor) {
        mValueTextColor = valueTextColor;
    }

    public void setValueTextVisibility(Boolean valueTextVisibility) {
        mValueTextVisibility = valueTextVisibility;
    }

}
