/*
 * Gson shape for a cost response: a code, a time value and a nested Data holding the cost.
 */
package com.bribevan.nimbuzz.chat.data

import com.google.gson.annotations.SerializedName

data class GetCost(
  @SerializedName("code")
  var code: Int? = null,
  @SerializedName("time")
  var time: Long? = null,
  @SerializedName("data")
  var `data`: Data? = Data()
)
