/*
 * Wraps the MovieSeatRow array as a nullable list of MovieSeatRowItem rows.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class SeatRowsItem(
  @SerializedName("MovieSeatRow")
  val movieSeatRow: List<MovieSeatRowItem>? = null
)
