/*
 * Gson model of one rate per passenger type, with its price and description texts; any missing key
 * leaves its field null.
 */
package com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar

import com.google.gson.annotations.SerializedName

data class RatesItem(
	@SerializedName("SubDesc")
	val subDesc: String? = null,
	@SerializedName("PassengerType")
	val passengerType: String? = null,
	@SerializedName("Price")
	val price: Int? = null,
	@SerializedName("PassengerTypeDesc")
	val passengerTypeDesc: String? = null
)
