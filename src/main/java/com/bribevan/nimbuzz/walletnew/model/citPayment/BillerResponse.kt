/*
 * Gson model of a message, a code and a list of biller entries.
 */
package com.bribevan.nimbuzz.walletnew.model.citPayment

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave fields null, and list items may be null too.
 */
data class BillerResponse(

    @SerializedName("Message")
    val message: String? = null,

    @SerializedName("Code")
    val code: String? = null,

    @SerializedName("BillersDetail")
    val billersDetail: List<BillersDetailItem?>? = null
)
