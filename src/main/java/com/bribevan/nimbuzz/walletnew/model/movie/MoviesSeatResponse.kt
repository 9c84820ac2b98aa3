/*
 * Same status_code, provider and response envelope, typed with SeatResponseItem entries; since
 * every field is nullable, callers must null-check before use.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class MoviesSeatResponse(

	@field:SerializedName("status_code")
	val statusCode: Int? = null,

	@field:SerializedName("provider")
	val provider: String? = null,

	@field:SerializedName("response")
	val response: List<SeatResponseItem>? = null
)
