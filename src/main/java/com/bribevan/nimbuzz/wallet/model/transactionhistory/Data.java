/*
 * Holds the body of a transaction history reply and shares the simple name Data with the statement
 * package class, so imports must pick the right one. It holds a status string and two lists read
 * from different keys: "transactionsHistory" into TransactionsHistory items, and "transactions"
 * into TransactionNew items from the walletnew package.
 */
package com.bribevan.nimbuzz.wallet.model.transactionhistory;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.walletnew.model.transaction.TransactionNew;

import java.util.List;

public class Data {

    @SerializedName("status")
    private String mStatus;
    @SerializedName("transactionsHistory")
    private List<TransactionsHistory> mTransactionsHistory;
    /**
     * Reads the "transactions" key, not "transactionsHistory"; either list is null when the server
     * sends only the other.
     */
    @SerializedName("transactions")
    private List<TransactionNew> mTransactionsNew;

    public String getStatus() {
        return mStatus;
    }

    public List<TransactionsHistory> getTransactionsHistory() {
        return mTransactionsHistory;
    }

    public List<TransactionNew> getmTransactionsNew() {
        return mTransactionsNew;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTransactionsHistory(List<TransactionsHistory> transactionsHistory) {
        mTransactionsHistory = transactionsHistory;
    }

    public void setmTransactionsNew(List<TransactionNew> mTransactionsNew) {
        this.mTransactionsNew = mTransactionsNew;
    }
}
