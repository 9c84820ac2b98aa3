/*
 * Pairs a whole-number leave amount with a required flag, read by Gson from the amount and
 * isRequired keys; either stays null when its key is missing.
 */
package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;

public class AnnualLeave {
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
