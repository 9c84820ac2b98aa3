/*
 * Gson model of one biller: its code, name and logo string.
 */
package com.bribevan.nimbuzz.walletnew.model.citPayment

import com.google.gson.annotations.SerializedName

/**
 * Any key absent from the JSON leaves that field null.
 */
data class BillersDetailItem(

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("logo")
    val logo: String? = null
)
