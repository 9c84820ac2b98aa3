/*
 * A Gson model for one product's pricing: its name, per-kg price, two-kg price and extra-kg price,
 * each nullable.
 */
package com.bribevan.nimbuzz

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("ProductName") var ProductName: String? = null,
    @SerializedName("PricePerKg") var PricePerKg: Int? = null,
    @SerializedName("PriceFor2Kg") var PriceFor2Kg: Int? = null,
    @SerializedName("ExtraKgPrice") var ExtraKgPrice: Int? = null
)
