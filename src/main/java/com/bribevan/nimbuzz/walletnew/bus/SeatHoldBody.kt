/*
 * Request body naming a bus and the seat labels to hold on it.
 */
package com.bribevan.nimbuzz.walletnew.bus

import com.google.gson.annotations.SerializedName

data class SeatHoldBody(

    @SerializedName("bus_id")
    val bus: String,

    @SerializedName("seats")
    val seats: List<String>

)
