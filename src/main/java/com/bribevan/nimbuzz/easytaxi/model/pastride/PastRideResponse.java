/*
 * Gson fills the list from "data"; MyRideActivity copies it into its adapter's list and shows the
 * empty text when nothing arrives.
 */
package com.bribevan.nimbuzz.easytaxi.model.pastride;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's earlier rides, newest first.
 */
public class PastRideResponse {
    @SerializedName("data")
    private List<Datum> mData;
    @SerializedName("result")
    private String mResult;

    public List<Datum> getData() {
        return mData;
    }
}
