package com.bribevan.nimbuzz.wallet.model.services;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The wallet's services (top-up operators, billers, banks' withdraw, ...). */
public class Data {

    @SerializedName("services")
    private List<Service> mServices;

    /**
     * Null rather than empty when the reply has no "services" key.
     */
    public List<Service> getServices() {
        return mServices;
    }
}
