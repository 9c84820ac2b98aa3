/*
 * Wraps the wish-list contents in a Data object beside status and message. Gson fills each field
 * by its key and leaves it null when the server omits it.
 */
package com.bribevan.nimbuzz.lifestyle.model.wishlist;

import com.google.gson.annotations.SerializedName;

/**
 * The products on the user's wish list.
 */
public class LifestyleWishlistResponse {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("data")
    private Data mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public Data getData() {
        return mData;
    }
}
