/*
 * Gson model for the parameters recorded with a transaction: contact details, passengers, amount
 * and recipient balance.
 */
package com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar

import com.google.gson.annotations.SerializedName

/**
 * Passengers is a nullable list whose entries may also be null, so both need checking.
 */
data class Params(
    @SerializedName("ContactMobile") val contactMobile: String? = null,
    @SerializedName("Passengers") val passengers: List<PassengersItem?>? = null,
    @SerializedName("Amount") val amount: Int? = null,
    @SerializedName("ContactEmail") val contactEmail: String? = null,
    @SerializedName("balanceOfRecipient") val balanceOfRecipient: Double? = null,
    @SerializedName("ContactPerson") val contactPerson: String? = null
)
