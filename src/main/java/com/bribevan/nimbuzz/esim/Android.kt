/*
 * Gson-mapped APN type and value, read from the JSON keys apn_type and apn_value; both may be
 * null.
 */
package com.bribevan.nimbuzz.esim

import com.google.gson.annotations.SerializedName

data class Android(
    @SerializedName("apn_type") var apnType: String? = null,
    @SerializedName("apn_value") var apnValue: String? = null
)
