/*
 * Pairs a name with one Wallet object holding that entry's reload and usage history lists, as read
 * from one element of the "details" array.
 */
package com.bribevan.nimbuzz.wallet.model.statement;

import com.google.gson.annotations.SerializedName;

public class Detail {

    @SerializedName("name")
    private String mName;
    @SerializedName("wallet")
    private Wallet mWallet;

    public String getName() {
        return mName;
    }

    public Wallet getWallet() {
        return mWallet;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setWallet(Wallet wallet) {
        mWallet = wallet;
    }

}
