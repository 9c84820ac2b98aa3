/*
 * Bundles movie, show, process, amount and recipient balance values with a list of SeatsPayItem
 * seats for Gson, using the annotated JSON keys.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key that is left out stays null.
 */
data class Params(
    @SerializedName("MovieId")
    val movieId: String? = null,
    @SerializedName("ShowTime")
    val showTime: String? = null,
    @SerializedName("Amount")
    val amount: Int? = null,
    @SerializedName("ShowId")
    val showId: String? = null,
    @SerializedName("ProcessId")
    val processId: String? = null,
    @SerializedName("ShowDate")
    val showDate: String? = null,
    @SerializedName("balanceOfRecipient")
    val balanceOfRecipient: Double? = null,
    @SerializedName("Seats")
    val seats: List<SeatsPayItem>? = null
)
