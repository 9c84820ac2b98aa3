/*
 * Gson model of a seat-hold reply: a numeric status_code, a provider string and a list whose items
 * may each be null.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class MovieSeatHoldResponse(

	@field:SerializedName("status_code")
	val statusCode: Int? = null,

	@field:SerializedName("provider")
	val provider: String? = null,

	@field:SerializedName("response")
	val response: List<HoldSeatResponseItem?>? = null
)
