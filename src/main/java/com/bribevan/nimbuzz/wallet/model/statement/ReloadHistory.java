/*
 * Records one reload in a wallet's history. It holds an id, an amount kept as a string, a reloadAt
 * number and a nested Transactions object with the payment details behind the reload.
 */
package com.bribevan.nimbuzz.wallet.model.statement;

import com.google.gson.annotations.SerializedName;

public class ReloadHistory {

    @SerializedName("amount")
    private String mAmount;
    @SerializedName("id")
    private String mId;
    /**
     * Boxed Long number, null when the key is missing; nothing here relates it to the string
     * amount above.
     */
    @SerializedName("reloadAt")
    private Long mReloadAt;
    @SerializedName("transactions")
    private Transactions mTransactions;

    public String getAmount() {
        return mAmount;
    }

    public String getId() {
        return mId;
    }

    public Long getReloadAt() {
        return mReloadAt;
    }

    public Transactions getTransactions() {
        return mTransactions;
    }

    public void setAmount(String amount) {
        mAmount = amount;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setReloadAt(Long reloadAt) {
        mReloadAt = reloadAt;
    }

    public void setTransactions(Transactions transactions) {
        mTransactions = transactions;
    }

}
