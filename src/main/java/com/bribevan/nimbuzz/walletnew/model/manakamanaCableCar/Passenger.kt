/*
 * Gson model of one passenger line; each field reads its annotated JSON key and stays null when
 * that key is absent.
 */
package com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar

import com.google.gson.annotations.SerializedName

/**
 * Price is a Double here, so fractional prices parse, unlike the Int Price in PassengersItem.
 */
data class Passenger(
	@SerializedName("PassengerType")
	val passengerType: String? = null,
	@SerializedName("Price")
	val price: Double? = null,
	@SerializedName("TripType")
	val tripType: String? = null,
	@SerializedName("NoOfPassenger")
	val noOfPassenger: Int? = null
)
