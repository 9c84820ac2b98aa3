/*
 * Gson-mapped status and message strings; each is null when not set.
 */
package com.bribevan.nimbuzz.home

import com.google.gson.annotations.SerializedName

data class Data(
        @SerializedName("status") var status: String? = null,
        @SerializedName("message") var message: String? = null
)
