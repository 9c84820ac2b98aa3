package com.bribevan.nimbuzz.learn.model.currencyconvert;

/**
 * Converted amount; a primitive, so a payload without it leaves 0.
 */
public class Data {

    /**
     * Without a SerializedName, Gson matches the JSON key "amount" to this field's name, so
     * renaming the field breaks parsing.
     */
    private double amount;

    public double getAmount() {
        return amount;
    }
}
