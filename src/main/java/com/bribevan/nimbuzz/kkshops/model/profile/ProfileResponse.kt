/*
 * Gson parses the profile reply into a DataItem list and integer status, each null if missing.
 */
package com.bribevan.nimbuzz.kkshops.model.profile

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("data")
    val data: List<DataItem>? = null,
    @SerializedName("status")
    val status:Int? = null
)
