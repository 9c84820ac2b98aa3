/*
 * Commission settings for one service category entry, read by Gson from "commissionRate" and
 * "isFlat".
 */
package com.bribevan.nimbuzz.wallet.model.servicescategory;

import com.google.gson.annotations.SerializedName;

public class Commission {

    /**
     * A Long, so the JSON rate must be a whole number; a missing key leaves null.
     */
    @SerializedName("commissionRate")
    private Long mCommissionRate;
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
