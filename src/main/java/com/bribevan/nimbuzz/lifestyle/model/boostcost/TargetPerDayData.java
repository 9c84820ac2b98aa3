package com.bribevan.nimbuzz.lifestyle.model.boostcost;

import com.google.gson.annotations.SerializedName;

/**
 * The people a boost reaches per day and rupee, from min to max.
 */
public class TargetPerDayData {

    /**
     * Long, not Integer as in AmountMetaData; both ends are null when absent.
     */
    @SerializedName("min")
    private Long mMin;

    @SerializedName("max")
    private Long mMax;

    public Long getMin() {
        return mMin;
    }

    public Long getMax() {
        return mMax;
    }
}
