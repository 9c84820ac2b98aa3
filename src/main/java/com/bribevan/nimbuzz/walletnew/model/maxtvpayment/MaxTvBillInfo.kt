/*
 * Maps one bill result from the JSON keys Code, Message, TransactionId and Data.
 * MaxTvPaymentCompleted keeps a list of these in response.
 */
package com.bribevan.nimbuzz.walletnew.model.maxtvpayment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MaxTvBillInfo(
    @SerializedName("Code")
    val code: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("TransactionId")
    val transactionID: String,
    @SerializedName("Data")
    val `data`: String
):Serializable
