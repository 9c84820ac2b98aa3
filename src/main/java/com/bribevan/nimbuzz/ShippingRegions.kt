/*
 * Holds a province and its districts, plus an isCollapsed flag that starts as true.
 */
package com.bribevan.nimbuzz

import com.google.gson.annotations.SerializedName

data class ShippingRegions(

    @SerializedName("Province")
    var Province: String? = null,

    @SerializedName("Districts")
    var Districts: ArrayList<Districts> = ArrayList(),

    var isCollapsed: Boolean = true
)
