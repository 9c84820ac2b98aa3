/*
 * Gson-mapped payment reply with nullable data, message and numeric status, each left null when
 * absent from the JSON.
 */
package com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar

import com.google.gson.annotations.SerializedName

data class CableCarPAPaymentResponse(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Int? = null
)
