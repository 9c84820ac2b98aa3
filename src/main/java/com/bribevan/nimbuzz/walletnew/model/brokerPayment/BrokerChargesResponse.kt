/*
 * Gson envelope pairing status_code and provider with a ChargesResponse body; any key absent from
 * the JSON leaves its field null.
 */
package com.bribevan.nimbuzz.walletnew.model.brokerPayment

import com.google.gson.annotations.SerializedName

data class BrokerChargesResponse(

	@field:SerializedName("status_code")
	val statusCode: Int? = null,

	@field:SerializedName("provider")
	val provider: String? = null,

	@field:SerializedName("response")
	val response: ChargesResponse? = null
)
