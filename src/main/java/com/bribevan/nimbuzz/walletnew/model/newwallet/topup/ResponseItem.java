package com.bribevan.nimbuzz.walletnew.model.newwallet.topup;

/**
 * One provider's answer to a top-up, as the transaction stores it; the app reads none of its fields.
 */
public class ResponseItem {
}
