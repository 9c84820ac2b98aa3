/*
 * Pairs a bonus amount with a required flag from the amount and isRequired keys; for example
 * {"amount": 500, "isRequired": true} gives 500L and TRUE.
 */
package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;

public class FestivalBonus {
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
