/*
 * Gson model of a seat-release reply: status_code, provider and a response list that may be null,
 * as may each of its items.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class MovieSeatReleaseResponse(

	@field:SerializedName("status_code")
	val statusCode: Int? = null,

	@field:SerializedName("provider")
	val provider: String? = null,

	@field:SerializedName("response")
	val response: List<ReleaseSeatResponseItem?>? = null
)
