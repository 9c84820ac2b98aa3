/*
 * Outer layer of the seat-hold reply, parsed by Gson from JSON.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

/**
 * Reading a layout goes HoldMovieSeatResponse list, then HoldMovieSeatResult list, each nullable.
 */
data class HoldSeatResponseItem(
	@field:SerializedName("HoldMovieSeatResponse")
	val getMovieNowShowingResponse: List<HoldMovieSeatResponseItem?>? = null
)
