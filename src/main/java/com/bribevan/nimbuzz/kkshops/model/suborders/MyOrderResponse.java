package com.bribevan.nimbuzz.kkshops.model.suborders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's sub-orders.
 */
public class MyOrderResponse {

    /**
     * This is null, not empty, when the reply has no data key.
     */
    @SerializedName("data")
    private List<Datum> mData;

    public List<Datum> getData() {
        return mData;
    }
}
