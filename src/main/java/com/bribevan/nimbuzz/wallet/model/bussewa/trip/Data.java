package com.bribevan.nimbuzz.wallet.model.bussewa.trip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The trips found for a route and date; a refresh of one trip also gives its current seat map.
 * A refused booking carries the reason in message.
 */
public class Data {

    /**
     * Either list can be null: a search fills trips, and a refresh of one trip fills seatLayout.
     */
    @SerializedName("trips")
    private List<Trip> mTrips;

    @SerializedName("seatLayout")
    private List<SeatLayout> mSeatLayout;

    @SerializedName("message")
    private String mMessage;

    public List<Trip> getTrips() {
        return mTrips;
    }

    public List<SeatLayout> getmSeatLayout() {
        return mSeatLayout;
    }

    public String getMessage() {
        return mMessage;
    }
}
