/*
 * Has no fields, so Gson reads any params object into it, drops its contents, and keeps only a
 * non-null reference when the key is present.
 */
package com.bribevan.nimbuzz.walletnew.model.transaction;

public class Params {

    @Override
    public String toString() {
        return "ServiceParams{" + "}";
    }
}
