/*
 * Gson model of a seat whose status, name, price and id each arrive as string lists.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

/**
 * Only seatCategory is a plain String and a var, so it can be reassigned after parsing.
 */
data class MovieSeatItem(

    @field:SerializedName("Status")
    val status: List<String>? = null,

    @field:SerializedName("SeatName")
    val seatName: List<String>? = null,

    @field:SerializedName("Price")
    val price: List<String>? = null,

    @field:SerializedName("SeatId")
    val seatId: List<String>? = null,

    @field:SerializedName("SeatCategory")
    var seatCategory: String? = null
)
