package com.bribevan.nimbuzz.models;

/**
 * Reply to starting a merchant payment; url carries the payment intent id in its "intent" query
 * parameter.
 */
public class InitiatePaymentResponse {

    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Prints the whole url, intent parameter included.
        return "InitiatePaymentResponse{url='" + url + "'}";
    }
}
