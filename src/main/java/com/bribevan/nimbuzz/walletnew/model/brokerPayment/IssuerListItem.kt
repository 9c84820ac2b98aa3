/*
 * One issuer of BrokerResponse.issuerList; logo is Any, so Gson gives a String, Double, map or
 * list depending on the JSON.
 */
package com.bribevan.nimbuzz.walletnew.model.brokerPayment

import com.google.gson.annotations.SerializedName

data class IssuerListItem(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("logo")
	val logo: Any? = null
)
