/*
 * Parsed seat-hold reply: boarding point choices and a ticket serial that is null when absent.
 */
package com.bribevan.nimbuzz.walletnew.bus

import com.google.gson.annotations.SerializedName

data class HoldResult(
    @SerializedName("boarding_point")
    var boardingPoint: ArrayList<String> = arrayListOf(),

    @SerializedName("ticket_serial_no")
    var ticketSerialNo: String? = null
)
