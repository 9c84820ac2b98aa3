package com.bribevan.nimbuzz.coupons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a coupon's image; path is null when the key is absent.
 */
public class Icon {

    @SerializedName("path")
    private String mPath;

    public String getPath() {
        return mPath;
    }

    /**
     * Lets callers replace the path after parsing.
     */
    public void setPath(String path) {
        mPath = path;
    }
}
