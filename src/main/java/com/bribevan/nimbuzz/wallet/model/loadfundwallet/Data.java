package com.bribevan.nimbuzz.wallet.model.loadfundwallet;

import com.google.gson.annotations.SerializedName;

/** The bank chosen to load the wallet from. */
public class Data {

    /**
     * Gson fills this from the "banks" key and leaves it null when the key is absent.
     */
    @SerializedName("banks")
    private Banks mBanks;
}
