/*
 * Wraps the MovieSeat array as a nullable list of MovieSeatItem entries.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class SeatsItem(
  @SerializedName("MovieSeat")
  val movieSeat: List<MovieSeatItem>? = null
)
