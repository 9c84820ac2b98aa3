/*
 * Wraps the "details" object of a trip's bussewa section as a Details instance for MyTrip.
 */
package com.bribevan.nimbuzz.wallet.model.bussewa.myticket;

import com.google.gson.annotations.SerializedName;

public class Bussewa {
    @SerializedName("details")
    private Details mDetails;

    public Details getDetails() {
        return mDetails;
    }

    public void setDetails(Details details) {
        mDetails = details;
    }
}
