/*
 * Body of BrokerListResponse with Code, Message and IssuerList; a missing IssuerList key gives
 * null, not an empty list.
 */
package com.bribevan.nimbuzz.walletnew.model.brokerPayment

import com.google.gson.annotations.SerializedName

data class BrokerResponse(

	@field:SerializedName("Message")
	val message: String? = null,

	@field:SerializedName("IssuerList")
	val issuerList: List<IssuerListItem>? = null,

	@field:SerializedName("Code")
	val code: String? = null
)
