/*
 * Body of BrokerChargesResponse; SCharge stays text, since Gson reads a JSON number there as a
 * string, so callers must parse it.
 */
package com.bribevan.nimbuzz.walletnew.model.brokerPayment

import com.google.gson.annotations.SerializedName

data class ChargesResponse(

	@field:SerializedName("Message")
	val message: String? = null,

	@field:SerializedName("SCharge")
	val sCharge: String? = null,

	@field:SerializedName("Code")
	val code: String? = null
)
