package com.bribevan.nimbuzz.kkshops.model.track;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The tracking entries of a sub-order, oldest first.
 */
public class TrackOrderResponse {

    /**
     * This is null when the reply has no data key, and the entries stay in the order the server
     * sends.
     */
    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
