/*
 * One saved transaction: an id, a numeric amount, a creation value kept as a string, and
 * AdditionalInfo holding the biller-specific details.
 */
package com.bribevan.nimbuzz.wallet.model.savedpayment;

public class TransactionsItem {

    private String _id;
    /**
     * A primitive double, and a value separate from the string amount fields inside
     * AdditionalInfo.
     */
    private double amount;
    private AdditionalInfo additionalInfo;
    private String created;

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public double getAmount() {
        return amount;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return _id;
    }
}
