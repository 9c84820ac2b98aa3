package com.bribevan.nimbuzz.wallet.flight.confirm.model;

import com.google.gson.annotations.SerializedName;

/** An adult of a paid flight, as the transaction's params keep them. */
public class AdultPassengersItem {

    /**
     * There is no constructor or getter; only Gson fills these fields, by reflection.
     */
    @SerializedName("Title")
    private String title;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;
}
