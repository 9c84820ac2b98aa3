/*
 * Gson model of a payment reply: its method, optional JSON params, numeric status and url.
 */
package com.bribevan.nimbuzz.lifestyle.cybersource

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class CybersourcePaymentModel(val method: String, @SerializedName("params") val params: JsonObject?, val status: Int, val url: String)
