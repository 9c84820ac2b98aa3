/*
 * Gson request body for a bus search, with origin, destination and date as strings.
 */
package com.bribevan.nimbuzz.walletnew.bus

import com.google.gson.annotations.SerializedName

data class SearchBus(
    @SerializedName("from")
    var from: String,

    @SerializedName("to")
    var to: String,

    @SerializedName("date")
    var date: String
)
