/*
 * Gson model for a root JSON object whose "Itinerary" member is parsed by Itinerary's own reader.
 */
package com.bribevan.nimbuzz.wallet.flight.ticketdetail.model;

import com.google.gson.annotations.SerializedName;

public class TicketDetail {

    @SerializedName("Itinerary")
    private Itinerary itinerary;

    public Itinerary getItinerary() {
        return itinerary;
    }
}
