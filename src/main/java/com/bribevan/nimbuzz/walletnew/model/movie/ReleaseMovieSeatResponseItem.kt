/*
 * Maps the JSON array under ReleaseMovieSeatResult to a nullable list of
 * GetMovieSeatLayoutResultItem entries.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class ReleaseMovieSeatResponseItem(
  @SerializedName("ReleaseMovieSeatResult")
  val getMovieNowShowingResult: List<GetMovieSeatLayoutResultItem>? = null
)
