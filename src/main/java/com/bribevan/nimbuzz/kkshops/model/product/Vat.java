/*
 * Holds a VAT entry with an applicable flag and an untyped amount. Both stay null when their keys
 * are absent.
 */
package com.bribevan.nimbuzz.kkshops.model.product;

import com.google.gson.annotations.SerializedName;

public class Vat implements java.io.Serializable {
    /**
     * Because mAmount is Object, Gson picks its class from the JSON value, such as Double for a
     * number, so check the type before casting.
     */
    @SerializedName("amount")
    private Object mAmount;
    @SerializedName("applicable")
    private Boolean mApplicable;

    public Object getAmount() {
        return mAmount;
    }

    public Boolean getApplicable() {
        return mApplicable;
    }

    public void setAmount(Object mAmount) {
        this.mAmount = mAmount;
    }

    public void setApplicable(Boolean mApplicable) {
        this.mApplicable = mApplicable;
    }

}
