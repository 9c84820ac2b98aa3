/*
 * Holds polyline text plus its color and width, all as strings that Gson reads and the getters
 * return unchanged.
 */
package com.bribevan.nimbuzz.easytaxi.model.bookingdetail;

import com.google.gson.annotations.SerializedName;

public class Polydata {

    @SerializedName("polyline")
    private String mPolyline;
    @SerializedName("polyline_color")
    private String mPolylineColor;
    /**
     * Width is text; a JSON 5 arrives as "5" and must be parsed before it is used as a number.
     */
    @SerializedName("polyline_width")
    private String mPolylineWidth;

    public String getPolyline() {
        return mPolyline;
    }

    public String getPolylineColor() {
        return mPolylineColor;
    }

    public String getPolylineWidth() {
        return mPolylineWidth;
    }

    public void setPolyline(String polyline) {
        mPolyline = polyline;
    }

    public void setPolylineColor(String polylineColor) {
        mPolylineColor = polylineColor;
    }

    public void setPolylineWidth(String polylineWidth) {
        mPolylineWidth = polylineWidth;
    }

}
