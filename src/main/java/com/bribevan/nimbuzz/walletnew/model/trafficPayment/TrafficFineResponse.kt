/*
 * Gson model of a traffic fine reply: status code, provider name and the nested TrafficResponse
 * body, each nullable.
 */
package com.bribevan.nimbuzz.walletnew.model.trafficPayment

import com.google.gson.annotations.SerializedName

data class TrafficFineResponse(
    @SerializedName("status_code")
    val statusCode: Int? = null,
    @SerializedName("provider")
    val provider: String? = null,
    @SerializedName("response")
    val response: TrafficResponse? = null
)
