package com.bribevan.nimbuzz.walletnew.model.newwallet.topup;

/**
 * The parameters a top-up was made with, as the transaction stores them; the app reads none of its fields.
 */
public class Params {
}
