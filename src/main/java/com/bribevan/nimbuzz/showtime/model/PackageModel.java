package com.bribevan.nimbuzz.showtime.model;

import org.json.JSONArray;

/**
 * One package card of the payment sheet: its title, its price text and its durations (the
 * server's subscriptions of that package, one per month count).
 */
public class PackageModel {
    private final String packageTitle;
    /**
     * Display text, not a number.
     */
    private final String packagePrice;
    /**
     * Raw JSON, one object per month count; the caller reads its keys. The getter returns this
     * same array, not a copy.
     */
    private final JSONArray subCategory;

    public PackageModel(String packageTitle, String packagePrice, JSONArray subCategory) {
        this.packageTitle = packageTitle;
        this.packagePrice = packagePrice;
        this.subCategory = subCategory;
    }

    public String getPackageTitle() {
        return packageTitle;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public JSONArray getSubCategory() {
        return subCategory;
    }
}
