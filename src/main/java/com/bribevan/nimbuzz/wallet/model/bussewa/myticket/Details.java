package com.bribevan.nimbuzz.wallet.model.bussewa.myticket;

import com.google.gson.annotations.SerializedName;

/** The booking behind a bought ticket, as the cancel request needs it. */
public class Details {

    @SerializedName("tripId")
    private String mTripId;

    @SerializedName("ticketSrlNo")
    private String mTicketSrlNo;

    /**
     * The accessor names differ in style (getmTripId and getTicketSrlNo); callers use them as they
     * stand.
     */
    public String getmTripId() {
        return mTripId;
    }

    public String getTicketSrlNo() {
        return mTicketSrlNo;
    }
}
