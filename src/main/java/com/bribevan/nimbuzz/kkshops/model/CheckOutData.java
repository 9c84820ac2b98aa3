/*
 * Write-only body: Gson serializes whichever fields were set. The checkout path sets the
 * addresses, billing, cart, method and notification flag, while intent and pin belong to the
 * vendor intent payment. Because Gson skips null fields by default, the same class yields
 * different bodies depending on which setters were called.
 */
package com.bribevan.nimbuzz.kkshops.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the shop checkout (cart ids, addresses, payment method, promo code, insured products)
 * and of the vendor intent payment (intent and PIN); fields left null are not sent.
 */
public class CheckOutData {

    @SerializedName("addresses")
    private ShippingAddress addresses;
    @SerializedName("billingDetails")
    private BillingAddress billingDetails;
    /**
     * This list comes from the comma-split productId extra, e.g. ["12", "34"].
     */
    @SerializedName("cartArray")
    private List<String> cartArray;
    @SerializedName("paymentMethod")
    private String paymentMethod;
    /**
     * The field is a boxed Boolean, so it stays null and is left out of the body until the setter
     * is called, even though the setter takes a primitive.
     */
    @SerializedName("sendNotificationToFriend")
    private Boolean sendNotificationToFriend;
    @SerializedName("promoCode")
    private String promoCode;
    /**
     * Like every list here, it is serialized as a JSON array, and it is omitted while it is null.
     */
    @SerializedName("insuredProducts")
    private List<String> insuredProducts;
    @SerializedName("intent")
    private String intent;
    @SerializedName("pin")
    private String pin;

    public void setAddresses(ShippingAddress addresses) {
        this.addresses = addresses;
    }

    public void setBillingDetails(BillingAddress billingDetails) {
        this.billingDetails = billingDetails;
    }

    public void setCartArray(List<String> cartArray) {
        this.cartArray = cartArray;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setSendNotificationToFriend(boolean sendNotificationToFriend) {
        this.sendNotificationToFriend = sendNotificationToFriend;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setInsuredProducts(List<String> insuredProducts) {
        this.insuredProducts = insuredProducts;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
