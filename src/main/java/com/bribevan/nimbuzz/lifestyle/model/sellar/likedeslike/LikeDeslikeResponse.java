package com.bribevan.nimbuzz.lifestyle.model.sellar.likedeslike;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to liking or disliking a seller, or to adding a product to the wish list.
 */
public class LikeDeslikeResponse {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    /**
     * Data is this package's own type; null when the answer carries no data.
     */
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
