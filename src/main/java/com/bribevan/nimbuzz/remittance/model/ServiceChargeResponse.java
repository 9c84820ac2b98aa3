package com.bribevan.nimbuzz.remittance.model;

import com.google.gson.annotations.SerializedName;

/** The remittance server's service charge; its Id goes with the order. */
public class ServiceChargeResponse {

    /**
     * Boxed, so a missing Id or charge stays null. Check for null before unboxing.
     */
    @SerializedName("Id")
    private Long id;

    @SerializedName("ServiceCharge")
    private Double serviceCharge;

    public Long getId() {
        return id;
    }

    public Double getServiceCharge() {
        return serviceCharge;
    }
}
