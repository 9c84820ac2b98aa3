package com.bribevan.nimbuzz.wallet.model.locationdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Nepal's provinces, their districts and the municipalities in them (asset LocationData.json). */
public class LocationResponse {

    @SerializedName("data")
    private List<Datum> mData;

    /**
     * Null rather than an empty list when the JSON has no "data" key.
     */
    public List<Datum> getData() {
        return mData;
    }
}
