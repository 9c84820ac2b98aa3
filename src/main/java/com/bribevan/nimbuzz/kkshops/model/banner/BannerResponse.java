package com.bribevan.nimbuzz.kkshops.model.banner;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The shop's banners; data is an ArrayList because ShopsActivity hands it on as one.
 */
public class BannerResponse {

    /**
     * This is null when the reply has no data, and getData returns the list itself.
     */
    @SerializedName("data")
    private ArrayList<Datum> mData;
    @SerializedName("success")
    private Boolean mSuccess;

    public ArrayList<Datum> getData() {
        return mData;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }
}
