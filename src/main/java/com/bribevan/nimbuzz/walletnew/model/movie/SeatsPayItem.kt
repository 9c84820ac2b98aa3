/*
 * Describes one seat in Params.seats by id, name, category, status and price, all held as nullable
 * strings, with price kept as text rather than a number.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class SeatsPayItem(
  @SerializedName("Status")
  val status: String?=null,
  @SerializedName("SeatName")
  val seatName: String?=null,
  @SerializedName("Price")
  val price: String?=null,
  @SerializedName("SeatCategory")
  val seatCategory: String?=null,
  @SerializedName("SeatId")
  val seatId: String? =null
)
