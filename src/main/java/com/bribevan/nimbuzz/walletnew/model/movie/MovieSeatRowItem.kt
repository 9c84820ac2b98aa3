/*
 * Gson model of a seat row: each text value arrives as a list of strings, and seats nest as
 * SeatsItem objects.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class MovieSeatRowItem(

	@field:SerializedName("Category")
	val category: List<String>? = null,

	@field:SerializedName("RowName")
	val rowName: List<String>? = null,

	@field:SerializedName("Seats")
	val seats: List<SeatsItem>? = null
)
