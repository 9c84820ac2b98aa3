/*
 * Holds a lunch amount and required flag read from amount and isRequired; {"isRequired": false}
 * alone gives getAmount() null and getIsRequired() FALSE.
 */
package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;

public class Lunch {
    @SerializedName("amount")
    private Long mAmount;

    @SerializedName("isRequired")
    private Boolean mIsRequired;

    public Long getAmount() {
        return mAmount;
    }

    public void setAmount(Long pAmount) {
        mAmount = pAmount;
    }

    public Boolean getIsRequired() {
        return mIsRequired;
    }

    public void setIsRequired(Boolean pIsRequired) {
        mIsRequired = pIsRequired;
    }
}
