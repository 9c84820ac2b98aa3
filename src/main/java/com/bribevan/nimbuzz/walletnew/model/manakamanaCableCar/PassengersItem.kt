/*
 * Gson model of a passenger line carried inside RawParams; Price is an Int, so its JSON value must
 * be a whole number.
 */
package com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar

import com.google.gson.annotations.SerializedName

data class PassengersItem(
	@SerializedName("PassengerType")
	val passengerType: String? = null,
	@SerializedName("Price")
	val price: Int? = null,
	@SerializedName("TripType")
	val tripType: String? = null,
	@SerializedName("NoOfPassenger")
	val noOfPassenger: Int? = null
)
