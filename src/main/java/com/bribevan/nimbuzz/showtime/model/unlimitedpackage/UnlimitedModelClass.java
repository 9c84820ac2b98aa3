package com.bribevan.nimbuzz.showtime.model.unlimitedpackage;

import java.util.List;

/**
 * The get-subscription-list answer for a country and package: its subscriptions and the payment
 * mediums offered there.
 */
public class UnlimitedModelClass {
    /**
     * Gson leaves a list null, not empty, when its key is absent; check before iterating.
     */
    private List<SubscriptionList> subscriptionList;
    private List<PaymentMediums> paymentMediums;

    public List<SubscriptionList> getSubscriptionList() {
        return subscriptionList;
    }

    public List<PaymentMediums> getPaymentMediums() {
        return paymentMediums;
    }
}
