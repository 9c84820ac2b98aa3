/*
 * Pairs one Service with the list of saved TransactionsItem entries made for it. Both are
 * read-only.
 */
package com.bribevan.nimbuzz.wallet.model.savedpayment;

import java.util.List;

public class SavedItem {

    private Service service;
    private List<TransactionsItem> transactions;

    public Service getService() {
        return service;
    }

    public List<TransactionsItem> getTransactions() {
        return transactions;
    }
}
