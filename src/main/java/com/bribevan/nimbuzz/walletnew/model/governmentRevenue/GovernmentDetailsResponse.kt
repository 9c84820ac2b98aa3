/*
 * Top-level envelope for a government revenue lookup: status code, provider and the nested
 * GovernmentResponse, all nullable.
 */
package com.bribevan.nimbuzz.walletnew.model.governmentRevenue

import com.google.gson.annotations.SerializedName

data class GovernmentDetailsResponse(
    @SerializedName("status_code")
    val statusCode: Int?=null,
    @SerializedName("provider")
    val provider: String?=null,
    @SerializedName("response")
    val response: GovernmentResponse?=null
) {

}
