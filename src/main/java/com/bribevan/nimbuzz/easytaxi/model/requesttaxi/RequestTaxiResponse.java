package com.bribevan.nimbuzz.easytaxi.model.requesttaxi;

import com.google.gson.annotations.SerializedName;

/**
 * The estimate of a requested ride (checkout); its data id is what confirming the ride sends back.
 */
public class RequestTaxiResponse {
    /**
     * ConfirmRideActivity shows this data and sends its id, as a string, to book the ride.
     */
    @SerializedName("data")
    private Data mData;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("result")
    private String mResult;

    public Data getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getResult() {
        return mResult;
    }
}
