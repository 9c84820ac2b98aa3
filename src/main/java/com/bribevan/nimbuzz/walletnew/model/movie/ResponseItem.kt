/*
 * Outer Gson wrapper that reads the GetMovieNowShowingResponse array into a nullable list of
 * GetMovieNowShowingResponseItem.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class ResponseItem(
  @SerializedName("GetMovieNowShowingResponse")
  val getMovieNowShowingResponse: List<GetMovieNowShowingResponseItem>?=null
)
