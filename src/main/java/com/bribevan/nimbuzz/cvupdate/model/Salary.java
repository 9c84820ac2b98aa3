/*
 * Holds current and expected pay, each in three forms: salary, salary after tax and home pay. Gson
 * maps every figure from the camelCase key in its annotation.
 */
package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;

/**
 * Every figure is kept as a String, so no arithmetic or currency parsing happens in this class.
 * Gson stores a JSON number in these keys as its text; for example 50000 becomes "50000". A JSON
 * boolean is stored as "true" or "false", and a missing key leaves the field null. Code that
 * compares or sums these values must parse them first and handle null or non-numeric text.
 */
public class Salary {
    @SerializedName("currentHomePay")
    private String mCurrentHomePay;

    @SerializedName("currentSalary")
    private String mCurrentSalary;

    @SerializedName("currentSalaryAfterTax")
    private String mCurrentSalaryAfterTax;

    @SerializedName("expectedHomePay")
    private String mExpectedHomePay;

    @SerializedName("expectedSalary")
    private String mExpectedSalary;

    @SerializedName("expectedSalaryAfterTax")
    private String mExpectedSalaryAfterTax;

    public String getCurrentHomePay() {
        return mCurrentHomePay;
    }

    public void setCurrentHomePay(String pCurrentHomePay) {
        mCurrentHomePay = pCurrentHomePay;
    }

    public String getCurrentSalary() {
        return mCurrentSalary;
    }

    public void setCurrentSalary(String pCurrentSalary) {
        mCurrentSalary = pCurrentSalary;
    }

    public String getCurrentSalaryAfterTax() {
        return mCurrentSalaryAfterTax;
    }

    public void setCurrentSalaryAfterTax(String pCurrentSalaryAfterTax) {
        mCurrentSalaryAfterTax = pCurrentSalaryAfterTax;
    }

    public String getExpectedHomePay() {
        return mExpectedHomePay;
    }

    public void setExpectedHomePay(String pExpectedHomePay) {
        mExpectedHomePay = pExpectedHomePay;
    }

    public String getExpectedSalary() {
        return mExpectedSalary;
    }

    public void setExpectedSalary(String pExpectedSalary) {
        mExpectedSalary = pExpectedSalary;
    }

    public String getExpectedSalaryAfterTax() {
        return mExpectedSalaryAfterTax;
    }

    public void setExpectedSalaryAfterTax(String pExpectedSalaryAfterTax) {
        mExpectedSalaryAfterTax = pExpectedSalaryAfterTax;
    }
}
