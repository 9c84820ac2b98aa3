/*
 * Holds an insurance amount and required flag from amount and isRequired; a missing key leaves
 * null, so unboxing getAmount() into a long would throw.
 */
package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;

public class Insurance {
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
