/*
 * Gson wrapper that maps the GetMovieShowTimeResult key to a nullable list of show-time result
 * items.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class GetMovieShowTimeResponseItem(

	@field:SerializedName("GetMovieShowTimeResult")
	val getMovieShowTimeResult: List<GetMovieShowTimeResultItem>? = null
)
