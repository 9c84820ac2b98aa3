/*
 * Wraps the MovieDate JSON array; the list and its entries are nullable.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class DatesItem(

	@field:SerializedName("MovieDate")
	val movieDate: List<MovieDateItem?>? = null
)
