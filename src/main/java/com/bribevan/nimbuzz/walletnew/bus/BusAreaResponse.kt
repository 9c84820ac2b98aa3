/*
 * Wraps one response: a status code, a message and the list of Area entries.
 */
package com.bribevan.nimbuzz.walletnew.bus

import com.google.gson.annotations.SerializedName

data class BusAreaResponse(
    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: ArrayList<Area> = arrayListOf(),
)
