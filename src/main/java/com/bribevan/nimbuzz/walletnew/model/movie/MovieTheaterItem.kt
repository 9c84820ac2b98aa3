/*
 * Gson model of a theater entry: Shows nests ShowsItem objects, while the logo, name and address
 * each arrive as nullable string lists, and any key missing from the JSON leaves its field null.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class MovieTheaterItem(

	@field:SerializedName("Shows")
	val shows: List<ShowsItem>? = null,

	@field:SerializedName("TheaterLogo")
	val theaterLogo: List<String>? = null,

	@field:SerializedName("TheaterName")
	val theaterName: List<String>? = null,

	@field:SerializedName("TheaterAddress")
	val theaterAddress: List<String>? = null
)
