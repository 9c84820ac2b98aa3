/*
 * Parsed search reply. When keys are missing, status and message stay null and data stays empty.
 */
package com.bribevan.nimbuzz.walletnew.bus

import com.google.gson.annotations.SerializedName

data class SearchBusResponse(
    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: ArrayList<Bus> = arrayListOf()
)
