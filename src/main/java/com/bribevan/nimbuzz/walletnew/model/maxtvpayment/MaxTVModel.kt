/*
 * Holds a customer lookup reply read from JSON by Gson, mapping capitalized keys such as
 * CustomerId, NoOfTv and TvLists onto camel-case properties.
 */
package com.bribevan.nimbuzz.walletnew.model.maxtvpayment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson can still leave these non-null properties null when a key is missing.
 */
data class MaxTVModel(
    @SerializedName("Code")
    val code: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("CustomerId")
    val customerID: String,
    @SerializedName("CustomerName")
    val customerName: String,
    @SerializedName("NoOfTv")
    val noOfTv: Long,
    @SerializedName("BillAmount")
    val billAmount: Double,
    @SerializedName("TvLists")
    val tvLists: List<TvList>
):Serializable
