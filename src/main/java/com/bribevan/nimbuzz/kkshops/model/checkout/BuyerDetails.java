package com.bribevan.nimbuzz.kkshops.model.checkout;

/**
 * The buyer of an order; no field of it is read.
 */
public class BuyerDetails {
}
