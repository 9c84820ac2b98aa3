/*
 * Holds the allowance section of a JSON payload as seven nested objects. Gson fills each field
 * from the key named in its @SerializedName annotation, not from the field name. A key absent from
 * the JSON leaves its field null, so callers must null-check a getter's result before reading the
 * nested amount or flag.
 */
package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;

public class Allowance {
    @SerializedName("festival_bonus")
    private FestivalBonus mFestivalBonus;

    @SerializedName("fuel")
    private Fuel mFuel;

    @SerializedName("insurance")
    private Insurance mInsurance;

    @SerializedName("laptop")
    private Laptop mLaptop;

    @SerializedName("mobile")
    private Mobile mMobile;

    /**
     * The JSON key here is performance_bonus with an underscore; the field can be renamed freely,
     * but changing the annotation string stops this value from being read.
     */
    @SerializedName("performance_bonus")
    private PerformanceBonus mPerformanceBonus;

    @SerializedName("travel")
    private Travel mTravel;

    public FestivalBonus getFestivalBonus() {
        return mFestivalBonus;
    }

    public void setFestivalBonus(FestivalBonus pFestivalBonus) {
        mFestivalBonus = pFestivalBonus;
    }

    public Fuel getFuel() {
        return mFuel;
    }

    public void setFuel(Fuel pFuel) {
        mFuel = pFuel;
    }

    public Insurance getInsurance() {
        return mInsurance;
    }

    public void setInsurance(Insurance pInsurance) {
        mInsurance = pInsurance;
    }

    public Laptop getLaptop() {
        return mLaptop;
    }

    public void setLaptop(Laptop pLaptop) {
        mLaptop = pLaptop;
    }

    public Mobile getMobile() {
        return mMobile;
    }

    public void setMobile(Mobile pMobile) {
        mMobile = pMobile;
    }

    public PerformanceBonus getPerformanceBonus() {
        return mPerformanceBonus;
    }

    public void setPerformanceBonus(PerformanceBonus pPerformanceBonus) {
        mPerformanceBonus = pPerformanceBonus;
    }

    public Travel getTravel() {
        return mTravel;
    }

    public void setTravel(Travel pTravel) {
        mTravel = pTravel;
    }
}
