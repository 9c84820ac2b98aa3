/*
 * Holds one line of the fare estimate, filled by Gson from an element of the estimate_receipt
 * array. A line has three text parts, highlighted, small and value, and each part has text, color
 * and style strings plus a Boolean visibility flag. The accessors only read or write the matching
 * field, so how the parts are shown is decided by the code that reads them.
 */
package com.bribevan.nimbuzz.easytaxi.model.requesttaxi;

import com.google.gson.annotations.SerializedName;

public class EstimateReceipt {

    @SerializedName("highlighted_style")
    private String mHighlightedStyle;
    @SerializedName("highlighted_text")
    private String mHighlightedText;
    @SerializedName("highlighted_text_color")
    private String mHighlightedTextColor;
    /**
     * The visibility flags are Boolean objects, so a missing key gives null. Using one directly in
     * an if or with ! unboxes it and throws NullPointerException, whereas
     * Boolean.TRUE.equals(flag) treats null as false.
     */
    @SerializedName("highlighted_visibility")
    private Boolean mHighlightedVisibility;
    @SerializedName("small_text")
    private String mSmallText;
    /**
     * Colors and styles are kept as the received strings; nothing here checks their format.
     */
    @SerializedName("small_text_color")
    private String mSmallTextColor;
    @SerializedName("small_text_style")
    private String mSmallTextStyle;
    @SerializedName("small_text_visibility")
    private Boolean mSmallTextVisibility;
    @SerializedName("value_text")
    private String mValueText;
    @SerializedName("value_text_color")
    private String mValueTextColor;
    @SerializedName("value_text_style")
    private String mValueTextStyle;
    /**
     * This key has no underscore before "visibility", unlike the other two flags. Gson matches the
     * exact string, so it must stay as written for the value flag to be filled.
     */
    @SerializedName("value_textvisibility")
    private Boolean mValueTextvisibility;

    public String getHighlightedStyle() {
        return mHighlightedStyle;
    }

    public String getHighlightedText() {
        return mHighlightedText;
    }

    public String getHighlightedTextColor() {
        return mHighlightedTextColor;
    }

    public Boolean getHighlightedVisibility() {
        return mHighlightedVisibility;
    }

    public String getSmallText() {
        return mSmallText;
    }

    public String getSmallTextColor() {
        return mSmallTextColor;
    }

    public String getSmallTextStyle() {
        return mSmallTextStyle;
    }

    public Boolean getSmallTextVisibility() {
        return mSmallTextVisibility;
    }

    public String getValueText() {
        return mValueText;
    }

    public String getValueTextColor() {
        return mValueTextColor;
    }

    public String getValueTextStyle() {
        return mValueTextStyle;
    }

    /**
     * Like the other flag getters, this returns null rather than false when the key was absent.
     */
    public Boolean getValueTextvisibility() {
        return mValueTextvisibility;
    }

    public void setHighlightedStyle(String highlightedStyle) {
        mHighlightedStyle = highlightedStyle;
    }

    public void setHighlightedText(String highlightedText) {
        mHighlightedText = highlightedText;
    }

    public void setHighlightedTextColor(String highlightedTextColor) {
        mHighlightedTextColor = highlightedTextColor;
    }

    public void setHighlightedVisibility(Boolean highlightedVisibility) {
        mHighlightedVisibility = highlightedVisibility;
    }

    public void setSmallText(String smallText) {
        mSmallText = smallText;
    }

    public void setSmallTextColor(String smallTextColor) {
        mSmallTextColor = smallTextColor;
    }

    public void setSmallTextStyle(String smallTextStyle) {
        mSmallTextStyle = smallTextStyle;
    }

    public void setSmallTextVisibility(Boolean smallTextVisibility) {
        mSmallTextVisibility = smallTextVisibility;
    }

    public void setValueText(String valueText) {
        mValueText = valueText;
    }

    public void setValueTextColor(String valueTextColor) {
        mValueTextColor = valueTextColor;
    }

    public void setValueTextStyle(String valueTextStyle) {
        mValueTextStyle = valueTextStyle;
    }

    public void setValueTextvisibility(Boolean valueTextvisibility) {
        mValueTextvisibility = valueTextvisibility;
    }

}
