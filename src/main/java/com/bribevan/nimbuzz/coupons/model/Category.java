/*
 * Read-only holder that Gson fills from the _id and name keys; either field stays null when its
 * key is missing.
 */
package com.bribevan.nimbuzz.coupons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a coupon's category.
 */
public class Category {

    @SerializedName("_id")
    private String mId;
    @SerializedName("name")
    private String mName;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
