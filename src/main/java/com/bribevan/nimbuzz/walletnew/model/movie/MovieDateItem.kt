/*
 * Groups one show date's theaters, read by Gson from JSON.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

/**
 * ShowDate arrives as a nullable string list beside a nullable TheatersItem list.
 */
data class MovieDateItem(
	@field:SerializedName("Theaters")
	val theaters: List<TheatersItem?>? = null,

	@field:SerializedName("ShowDate")
	val showDate: List<String?>? = null
)
