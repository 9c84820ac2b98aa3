/*
 * Gson model of booking parameters: contact details, passenger lines, amount and pin. Gson matches
 * keys by exact case, so the lowercase "pin" key must stay lowercase.
 */
package com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar

import com.google.gson.annotations.SerializedName

data class RawParams(
	@SerializedName("ContactMobile")
	val contactMobile: String? = null,
	@SerializedName("Passengers")
	val passengers: List<PassengersItem>? = null,
	@SerializedName("pin")
	val pin: String? = null,
	@SerializedName("Amount")
	val amount: Int? = null,
	@SerializedName("ContactEmail")
	val contactEmail: String? = null,
	@SerializedName("ContactPerson")
	val contactPerson: String? = null
)
