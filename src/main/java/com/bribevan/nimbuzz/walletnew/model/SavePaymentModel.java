/*
 * Pairs a saved-payment transaction record with the service it belongs to, so the two can be
 * passed around as one value. The constructor takes the transaction first. Both references can be
 * replaced later through the setters, which store whatever is passed, null included.
 */
package com.bribevan.nimbuzz.walletnew.model;

import com.bribevan.nimbuzz.wallet.model.savedpayment.Service;
import com.bribevan.nimbuzz.wallet.model.savedpayment.TransactionsItem;

public class SavePaymentModel {
    private Service service;
    private TransactionsItem transactionsItem;

    public SavePaymentModel(TransactionsItem transactionsItem, Service service) {
        this.transactionsItem = transactionsItem;
        this.service = service;
    }

    public Service getService() {
        return service;
    }

    public TransactionsItem getTransactionsItem() {
        return transactionsItem;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public void setTransactionsItem(TransactionsItem transactionsItem) {
        this.transactionsItem = transactionsItem;
    }
}
