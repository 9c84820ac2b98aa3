package com.bribevan.nimbuzz.wallet.flight.search.flight_search;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the domestic flight search (data.body holds the flights) and of a booking (status
 * "Success" when the seats are held).
 */
public class FlightSearchResponse {

    /**
     * The code is boxed and null when missing; the status is compared as text, for example
     * "Success".
     */
    @SerializedName("code")
    private Long code;

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public static class Data {

        @SerializedName("body")
        private FlightSearch body;

        public FlightSearch getBody() {
            return body;
        }
    }

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
