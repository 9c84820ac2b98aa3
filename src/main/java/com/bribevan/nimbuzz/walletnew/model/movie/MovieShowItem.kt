/*
 * Gson model that maps the ShowTime, ShowId and ScreenName JSON keys, each to a nullable list of
 * strings.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class MovieShowItem(

	@field:SerializedName("ShowTime")
	val showTime: List<String>? = null,

	@field:SerializedName("ShowId")
	val showId: List<String>? = null,

	@field:SerializedName("ScreenName")
	val screenName: List<String>? = null
)
