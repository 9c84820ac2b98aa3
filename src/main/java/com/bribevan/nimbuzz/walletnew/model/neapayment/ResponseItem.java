package com.bribevan.nimbuzz.walletnew.model.neapayment;

/**
 * One provider's answer to a bill payment, as the transaction stores it; the app reads none of its fields.
 */
public class ResponseItem {
}
