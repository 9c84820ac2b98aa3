package com.bribevan.nimbuzz.kkshops.model.returnProduct.returnProduct

import com.google.gson.annotations.SerializedName

/**
 * Reply to a return request: the request as stored, with the outcome message.
 */
data class ReturnRequestProductResponse(

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("data")
	val data: Data? = null
)
