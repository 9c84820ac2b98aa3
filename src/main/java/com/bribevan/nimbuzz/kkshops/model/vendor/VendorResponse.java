package com.bribevan.nimbuzz.kkshops.model.vendor;

import com.google.gson.annotations.SerializedName;

/**
 * One page of vendors.
 */
public class VendorResponse {

    /**
     * This is null when the reply has no data key.
     */
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }
}
