package com.bribevan.nimbuzz.showtime.model.unlimitedpackage;

/**
 * One subscription of a package, with its price text.
 */
public class SubscriptionList {
    /**
     * The price arrives as text; parse it before any arithmetic.
     */
    private String amount;

    public String getAmount() {
        return amount;
    }
}
