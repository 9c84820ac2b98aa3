/*
 * Outer Gson wrapper that reads the GetMovieSeatLayoutResponse array into a nullable list of
 * GetMovieSeatLayoutResponseItem.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class SeatResponseItem(
  @SerializedName("GetMovieSeatLayoutResponse")
  val getMovieSeatLayoutResponse: List<GetMovieSeatLayoutResponseItem>? = null
)
