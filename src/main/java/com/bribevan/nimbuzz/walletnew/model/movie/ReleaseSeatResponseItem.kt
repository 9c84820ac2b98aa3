/*
 * Outer wrapper whose ReleaseMovieSeatResponse key holds a nullable list of
 * ReleaseMovieSeatResponseItem objects.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class ReleaseSeatResponseItem(
  @SerializedName("ReleaseMovieSeatResponse")
  val getMovieNowShowingResponse: List<ReleaseMovieSeatResponseItem>?=null
)
