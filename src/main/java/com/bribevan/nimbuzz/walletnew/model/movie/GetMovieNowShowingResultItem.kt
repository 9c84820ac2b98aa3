/*
 * One now-showing result: the movies list plus Message, ProcessId and Code, each parsed as a list
 * of strings rather than a single value.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class GetMovieNowShowingResultItem(

	@field:SerializedName("Message")
	val message: List<String?>? = null,

	@field:SerializedName("ProcessId")
	val processId: List<String?>? = null,

	@field:SerializedName("Movies")
	val movies: List<MoviesItem?>? = null,

	@field:SerializedName("Code")
	val code: List<String?>? = null
)
