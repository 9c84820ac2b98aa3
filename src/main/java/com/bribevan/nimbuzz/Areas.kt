/*
 * A Gson model that pairs an area name with its list of priced product details.
 */
package com.bribevan.nimbuzz

import com.google.gson.annotations.SerializedName

data class Areas(@SerializedName("Area") var Area: String? = null,
                 @SerializedName("Details") var Details: ArrayList<Details> = arrayListOf())
