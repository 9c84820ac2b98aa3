/*
 * Gson-bound pair describing a service's commission, read from the keys "commissionRate" and
 * "isFlat".
 */
package com.bribevan.nimbuzz.wallet.model.services;

import com.google.gson.annotations.SerializedName;

public class Commission {

    @SerializedName("commissionRate")
    private Long mCommissionRate;
    /**
     * Boxed, so a missing key leaves null, and unboxing getIsFlat() into a boolean would then
     * throw.
     */
    @SerializedName("isFlat")
    private Boolean mIsFlat;

    public Long getCommissionRate() {
        return mCommissionRate;
    }

    public Boolean getIsFlat() {
        return mIsFlat;
    }

    public void setCommissionRate(Long commissionRate) {
        mCommissionRate = commissionRate;
    }

    public void setIsFlat(Boolean isFlat) {
        mIsFlat = isFlat;
    }

}
