/*
 * Gson model of a trips reply with a code, a message, terms to display and TripsItem entries;
 * lists stay null when absent.
 */
package com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar

import com.google.gson.annotations.SerializedName

data class Response(
	@SerializedName("Message")
	val message: String? = null,
	@SerializedName("DisplayTerms")
	val displayTerms: List<String>? = null,
	@SerializedName("Trips")
	val trips: List<TripsItem>? = null,
	@SerializedName("Code")
	val code: String? = null
)
