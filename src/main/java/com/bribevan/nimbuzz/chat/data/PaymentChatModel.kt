package com.bribevan.nimbuzz.chat.data

import com.google.gson.annotations.SerializedName

/**
 * Wraps the payment response; the code and time fields sit around the nested PaymentChatData.
 */
data class PaymentChatModel(
  @SerializedName("code")
  var code: Int? = null,
  @SerializedName("time")
  var time: Long? = null,
  @SerializedName("data")
  var `data`: PaymentChatData? = PaymentChatData()
)
