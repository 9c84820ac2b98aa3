/*
 * Gson wrapper whose only field maps the MovieList JSON array.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class MoviesItem(

	@field:SerializedName("MovieList")
	val movieList: List<MovieListItem>? = null
)
