/*
 * Holds one row of a receipt list as two strings, from highlighted_text and value_text; Gson sets
 * each from its key and leaves it null when the key is missing.
 */
package com.bribevan.nimbuzz.easytaxi.model.receipt;

import com.google.gson.annotations.SerializedName;

public class StaticValue {
    @SerializedName("highlighted_text")
    private String mHighlightedText;
    @SerializedName("value_text")
    private String mValueText;

    public String getHighlightedText() {
        return mHighlightedText;
    }

    public String getValueText() {
        return mValueText;
    }

    public void setHighlightedText(String highlightedText) {
        mHighlightedText = highlightedText;
    }

    public void setValueText(String valueText) {
        mValueText = valueText;
    }

}
