package com.bribevan.nimbuzz.walletnew.bus

import com.google.gson.annotations.SerializedName

/**
 * Reply of a seat hold: status 1 with the boarding points and ticket serial number in data.
 */
data class SeatHoldResponse(
    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: HoldResult? = null
)
