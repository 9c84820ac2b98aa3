/*
 * Gson wrapper pairing a numeric status code and a provider with a nested BillerResponse.
 */
package com.bribevan.nimbuzz.walletnew.model.citPayment

import com.google.gson.annotations.SerializedName

/**
 * statusCode is an Int, unlike the String code inside BillerResponse.
 */
data class CITBIllerResponse(

    @SerializedName("status_code")
    val statusCode: Int? = null,

    @SerializedName("provider")
    val provider: String? = null,

    @SerializedName("response")
    val response: BillerResponse? = null
)
