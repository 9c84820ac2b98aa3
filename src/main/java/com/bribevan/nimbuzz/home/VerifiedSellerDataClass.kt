/*
 * Gson response envelope with a code, a time value and nested status/message Data.
 */
package com.bribevan.nimbuzz.home

import com.google.gson.annotations.SerializedName

data class VerifiedSellerDataClass(
        @SerializedName("code") var code: Int? = null,
        @SerializedName("data") var data: Data? = Data(),
        @SerializedName("time") var time: Long? = null
)
