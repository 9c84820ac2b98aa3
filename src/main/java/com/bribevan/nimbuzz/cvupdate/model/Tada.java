/*
 * Pairs an amount with a required flag from amount and isRequired; {"amount": 300, "isRequired":
 * true} gives getAmount() 300L and getIsRequired() TRUE.
 */
package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;

public class Tada {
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
