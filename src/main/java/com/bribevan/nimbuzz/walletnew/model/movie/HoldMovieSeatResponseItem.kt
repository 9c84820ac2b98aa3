/*
 * Middle layer of the seat-hold reply, holding its seat layout entries for Gson.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

/**
 * JSON key HoldMovieSeatResult fills getMovieNowShowingResult with nullable
 * GetMovieSeatLayoutResultItem entries.
 */
data class HoldMovieSeatResponseItem(
	@field:SerializedName("HoldMovieSeatResult")
	val getMovieNowShowingResult: List<GetMovieSeatLayoutResultItem?>? = null

)
