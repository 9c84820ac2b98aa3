/*
 * Same status_code and provider envelope as BrokerChargesResponse, but its response body is a
 * BrokerResponse carrying the issuer list.
 */
package com.bribevan.nimbuzz.walletnew.model.brokerPayment

import com.google.gson.annotations.SerializedName

data class BrokerListResponse(

	@field:SerializedName("status_code")
	val statusCode: Int? = null,

	@field:SerializedName("provider")
	val provider: String? = null,

	@field:SerializedName("response")
	val response: BrokerResponse? = null
)
