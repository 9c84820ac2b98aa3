/*
 * Gson shape for a payment response body: code, status text, status_code, message and a nested
 * Data with the cost. Every field is nullable, and data starts as an empty Data.
 */
package com.bribevan.nimbuzz.chat.data

import com.google.gson.annotations.SerializedName

data class PaymentChatData(
  @SerializedName("code")
  var code: Int? = null,
  @SerializedName("status")
  var status: String? = null,
  @SerializedName("status_code")
  var statusCode: Int? = null,
  @SerializedName("data")
  var `data`: Data? = Data(),
  @SerializedName("message")
  var message: String? = null
)
