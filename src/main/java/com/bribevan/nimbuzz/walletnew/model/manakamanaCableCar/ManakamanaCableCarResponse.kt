/*
 * Gson model for a cable-car service reply carrying a numeric status_code, a provider name and a
 * nested Response.
 */
package com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar

import com.google.gson.annotations.SerializedName

data class ManakamanaCableCarResponse(
    @SerializedName("status_code") val statusCode: Int? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("response") val response: Response? = null
)
