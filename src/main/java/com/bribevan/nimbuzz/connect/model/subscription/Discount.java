/*
 * Pairs an amount with the "isPercentage" flag; both are boxed, so a missing key gives null and
 * callers must not unbox either blindly.
 */
package com.bribevan.nimbuzz.connect.model.subscription;

import com.google.gson.annotations.SerializedName;

public class Discount {

    @SerializedName("amount")
    private Long mAmount;
    @SerializedName("isPercentage")
    private Boolean mIsPercentage;

    public Long getAmount() {
        return mAmount;
    }

    public Boolean getIsPercentage() {
        return mIsPercentage;
    }

    public void setAmount(Long amount) {
        mAmount = amount;
    }

    public void setIsPercentage(Boolean isPercentage) {
        mIsPercentage = isPercentage;
    }

}
