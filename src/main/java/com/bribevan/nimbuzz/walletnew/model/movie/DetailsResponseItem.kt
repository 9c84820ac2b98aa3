/*
 * Wraps the GetMovieShowTimeResponse array; it stays null when the key is absent.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class DetailsResponseItem(

	@field:SerializedName("GetMovieShowTimeResponse")
	val getMovieShowTimeResponse: List<GetMovieShowTimeResponseItem?>? = null
)
