/*
 * Gson model of a reply with a code, a message, a transaction id and a Data payload, each null
 * when its key is missing.
 */
package com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar

import com.google.gson.annotations.SerializedName

data class ResponseItem(
	@SerializedName("Message")
	val message: String? = null,
	@SerializedName("Data")
	val data: Data? = null,
	@SerializedName("Code")
	val code: String? = null,
	@SerializedName("TransactionId")
	val transactionId: String? = null
)
