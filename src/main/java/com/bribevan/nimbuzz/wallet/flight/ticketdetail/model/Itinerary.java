/*
 * Gson model for the "Itinerary" object, whose "Ticket" value may be one ticket or a list of them.
 * The class annotation routes all parsing through TicketReader.
 */
package com.bribevan.nimbuzz.wallet.flight.ticketdetail.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Holds the "Ticket" value, either as a list or as a single item: an array fills getTicket, an
 * object fills getTicket1.
 */
@JsonAdapter(Itinerary.TicketReader.class)
public class Itinerary {

    private List<TicketItem> ticketList;

    private TicketItem ticket;

    public List<TicketItem> getTicket() {
        return ticketList;
    }

    public TicketItem getTicket1() {
        return ticket;
    }

    /**
     * Reads only the "Ticket" member and ignores every other member.
     */
    static class TicketReader implements JsonDeserializer<Itinerary> {
        @Override
        public Itinerary deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            Itinerary itinerary = new Itinerary();
            // getAsJsonObject throws when the Itinerary value is not a JSON object, such as a
            // string or number.
            JsonElement ticket = json.getAsJsonObject().get("Ticket");
            if (ticket != null && ticket.isJsonArray()) {
                // context.deserialize applies TicketItem's SerializedName mapping to each element.
                itinerary.ticketList = context.deserialize(ticket, new TypeToken<List<TicketItem>>() {}.getType());
            } else if (ticket != null && ticket.isJsonObject()) {
                itinerary.ticket = context.deserialize(ticket, TicketItem.class);
            }
            // When Ticket is absent or is neither an array nor an object, both getters return
            // null.
            return itinerary;
        }
    }
}
