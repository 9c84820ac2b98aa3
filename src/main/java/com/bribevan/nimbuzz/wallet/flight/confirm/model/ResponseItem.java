package com.bribevan.nimbuzz.wallet.flight.confirm.model;

import com.google.gson.annotations.SerializedName;

/** The flight provider's answer to the issue of a ticket: the ticket as XML in Data. */
public class ResponseItem {

    /**
     * The XML is kept as a raw string and has no getter.
     */
    @SerializedName("Data")
    private String data;
}
