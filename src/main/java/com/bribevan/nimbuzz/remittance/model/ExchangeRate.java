package com.bribevan.nimbuzz.remittance.model;

import com.google.gson.annotations.SerializedName;

/** The remittance server's rate between two currencies; its Id goes with the order. */
public class ExchangeRate {

    /**
     * Boxed, so a missing Id or rate stays null instead of becoming 0.
     */
    @SerializedName("Id")
    private Long id;

    @SerializedName("ExchangeRate")
    private Double exchangeRate;

    public Long getId() {
        return id;
    }

    public Double getExchangeRate() {
        return exchangeRate;
    }
}
