package com.bribevan.nimbuzz.wallet.model.bussewa.route;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The places bus tickets are sold between. */
public class Data {

    /**
     * Routes are plain place names; the list is null when the key is missing.
     */
    @SerializedName("routes")
    private List<String> mRoutes;

    public List<String> getRoutes() {
        return mRoutes;
    }
}
