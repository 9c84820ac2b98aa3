package com.bribevan.nimbuzz.wallet.model.transactionhistory;

import com.google.gson.annotations.SerializedName;

/** Whom a transaction paid: the account or number at the service. */
public class ServiceIdentity {

    /**
     * name says what kind of identity this is; value holds the identity itself.
     */
    @SerializedName("name")
    private String mName;

    @SerializedName("value")
    private String mValue;
}
