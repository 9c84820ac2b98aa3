/*
 * Outer wrapper for the GetMovieNowShowingResult array, whose items may each be null.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class GetMovieNowShowingResponseItem(

	@field:SerializedName("GetMovieNowShowingResult")
	val getMovieNowShowingResult: List<GetMovieNowShowingResultItem?>? = null
)
