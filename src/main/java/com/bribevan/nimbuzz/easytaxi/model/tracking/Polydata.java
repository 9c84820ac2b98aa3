/*
 * Holds a line for a tracking reply as three strings filled by Gson: the polyline text, its colour
 * and its width. None of them is decoded here. The width in particular is text and must be parsed
 * to a number before use.
 */
package com.bribevan.nimbuzz.easytaxi.model.tracking;

import com.google.gson.annotations.SerializedName;

public class Polydata {

    @SerializedName("polyline")
    private String mPolyline;
    @SerializedName("polyline_color")
    private String mPolylineColor;
    @SerializedName("polyline_width")
    private String mPolylineWidth;

    public String getPolyline() {
        return mPolyline;
    }

    public void setPolyline(String polyline) {
        mPolyline = polyline;
    }

    public String getPolylineColor() {
        return mPolylineColor;
    }

    public void setPolylineColor(String polylineColor) {
        mPolylineColor = polylineColor;
    }

    public String getPolylineWidth() {
        return mPolylineWidth;
    }

    public void setPolylineWidth(String polylineWidth) {
        mPolylineWidth = polylineWidth;
    }

}
