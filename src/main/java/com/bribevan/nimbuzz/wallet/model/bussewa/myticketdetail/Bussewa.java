/*
 * Wraps the "details" object of a ticket's bussewa section as this package's Details, which holds
 * amount, seat, passenger, trip date and related fields.
 */
package com.bribevan.nimbuzz.wallet.model.bussewa.myticketdetail;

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
