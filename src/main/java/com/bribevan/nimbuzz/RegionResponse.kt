/*
 * Gson reads the JSON "data" array into regions, which stays null when the field is absent.
 */
package com.bribevan.nimbuzz

import com.google.gson.annotations.SerializedName

data class RegionResponse(
    @SerializedName("data")
    var regions:ArrayList<ShippingRegions>? = null
)
