/*
 * Gson maps each reply into this envelope of a status code, a time and a Data payload.
 */
package com.bribevan.nimbuzz.registration.dataModels

import com.google.gson.annotations.SerializedName

data class CustomNames(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("time")
    var time: Long? = null,
    @SerializedName("data")
    var data: Data? = Data()
)
