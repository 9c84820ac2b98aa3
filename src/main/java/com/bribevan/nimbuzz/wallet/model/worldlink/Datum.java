/*
 * One entry with a title, a plan id and a "summ" value, all kept as strings.
 */
package com.bribevan.nimbuzz.wallet.model.worldlink;

import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("title")
    private String mTitle;


    public String getPlanId() {
        return mPlanId;
    }

    public String getSumm() {
        return mSumm;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setPlanId(String planId) {
        mPlanId = planId;
    }

    public void setSumm(String summ) {
        mSumm = summ;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * The hyphenated key "plan-id" is not a legal Java name, so the annotation is what links it to
     * mPlanId.
     */
    @SerializedName("plan-id")
    private String mPlanId;
    @SerializedName("summ")
    private String mSumm;


    }
