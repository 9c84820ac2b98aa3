/*
 * Holds one label and value pair read by Gson; absent keys leave null.
 */
package com.bribevan.nimbuzz.walletnew.bus

import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName("label")
    var label: String? = null,

    @SerializedName("value")
    var value: String? = null,
)
