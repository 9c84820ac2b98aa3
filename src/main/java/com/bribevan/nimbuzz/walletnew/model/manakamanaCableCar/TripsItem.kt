/*
 * Lists the rate entries for one trip type, mapped from JSON keys.
 */
package com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar

import com.google.gson.annotations.SerializedName

data class TripsItem(

	@SerializedName("Rates")
	val rates: List<RatesItem>? = null,

	@SerializedName("TripType")
	val tripType: String? = null
) {
}
