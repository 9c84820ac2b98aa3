/*
 * Holds payment parameters nested in MaxTvPaymentCompleted. Subscriber and Amount come from
 * capitalized keys, and balanceOfRecipient matches its key as written.
 */
package com.bribevan.nimbuzz.walletnew.model.maxtvpayment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Params(
    @SerializedName("Subscriber")
    val subscriber: String,
    @SerializedName("Amount")
    val amount: Long,
    val balanceOfRecipient: Double
):Serializable
