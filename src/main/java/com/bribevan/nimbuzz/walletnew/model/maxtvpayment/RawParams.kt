/*
 * Holds request values nested in MaxTvPaymentCompleted. pin matches its key, while Amount and
 * CustomerId are renamed from capitalized JSON keys.
 */
package com.bribevan.nimbuzz.walletnew.model.maxtvpayment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RawParams(
    val pin: String,
    @SerializedName("Amount")
    val amount: Long,
    @SerializedName("CustomerId")
    val customerID: String
):Serializable
