/*
 * Same status_code, provider and response envelope as the dates response, but the list here holds
 * ResponseItem entries.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class MoviesResponse(

	@field:SerializedName("status_code")
	val statusCode: Int? = null,

	@field:SerializedName("provider")
	val provider: String? = null,

	@field:SerializedName("response")
	val response: List<ResponseItem>? = null
)
