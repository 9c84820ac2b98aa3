/*
 * Top-level Gson envelope holding a numeric status_code, a provider string and a response list of
 * DetailsResponseItem entries, all nullable.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class MoviesDatesResponse(

	@field:SerializedName("status_code")
	val statusCode: Int? = null,

	@field:SerializedName("provider")
	val provider: String? = null,

	@field:SerializedName("response")
	val response: List<DetailsResponseItem>? = null
)
