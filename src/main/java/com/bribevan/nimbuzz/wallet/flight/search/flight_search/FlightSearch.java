package com.bribevan.nimbuzz.wallet.flight.search.flight_search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The flights found between two sectors: Outbound for the way out, Inbound for a return. */
public class FlightSearch {

    @SerializedName("SectorFrom")
    private String sectorFrom;

    @SerializedName("SectorTo")
    private String sectorTo;

    /**
     * Either list is null when its key is missing from the JSON, so check before iterating.
     */
    @SerializedName("Outbound")
    private List<Outbound> outbound;

    @SerializedName("Inbound")
    private List<Inbound> inbound;

    public String getSectorFrom() {
        return sectorFrom;
    }

    public String getSectorTo() {
        return sectorTo;
    }

    public List<Outbound> getOutbound() {
        return outbound;
    }

    public List<Inbound> getInbound() {
        return inbound;
    }
}
