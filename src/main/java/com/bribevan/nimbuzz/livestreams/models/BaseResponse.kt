/*
 * Gson-mapped reply with an untyped data list and success and status flags, each nullable.
 */
package com.bribevan.nimbuzz.livestreams.models

import com.google.gson.annotations.SerializedName

data class BaseResponse(


		@SerializedName("data")
		val data: List<Any>? = null,

		@SerializedName("success")
		val success: Boolean? = null,

		@SerializedName("status")
		val status: Boolean? = null



)
