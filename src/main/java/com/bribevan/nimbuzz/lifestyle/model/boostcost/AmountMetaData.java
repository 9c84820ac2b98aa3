package com.bribevan.nimbuzz.lifestyle.model.boostcost;

import com.google.gson.annotations.SerializedName;

/**
 * The amounts a boost may cost: from min to max in steps of step.
 */
public class AmountMetaData {

    @SerializedName("min")
    private Integer mMin;

    @SerializedName("max")
    private Integer mMax;

    /**
     * For example, min 100, max 500 and step 100 give 100, 200, 300, 400 and 500.
     */
    @SerializedName("step")
    private Integer mStep;

    public Integer getMin() {
        return mMin;
    }

    public Integer getMax() {
        return mMax;
    }

    public Integer getStep() {
        return mStep;
    }
}
