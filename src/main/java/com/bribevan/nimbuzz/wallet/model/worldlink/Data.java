package com.bribevan.nimbuzz.wallet.model.worldlink;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The WorldLink account's details as the lookup gives them. */
public class Data {

    /**
     * Gson fills this from the inner "data" array and leaves it null when that is absent.
     */
    @SerializedName("data")
    private List<Datum> mData;
}
