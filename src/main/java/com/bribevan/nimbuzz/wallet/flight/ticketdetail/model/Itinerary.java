package com.bribevan.nimbuzz.wallet.flight.ticketdetail.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the "Ticket" value, either as a list or as a single item.
 */
public class Itinerary {

    @SerializedName("Ticket")
    private List<TicketItem> ticketList;

    @SerializedName("Ticket")
    private TicketItem ticket;

    public List<TicketItem> getTicket() {
        return ticketList;
    }

    public TicketItem getTicket1() {
        return ticket;
    }
}
