/*
 * Gson model of one record with an amount, balance, status, refund flag, created and updated
 * timestamps, nested params and a response list.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("amount")
	val amount: Int? = null,

	@field:SerializedName("created")
	val created: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("params")
	val params: Params? = null,

	@field:SerializedName("ref")
	val ref: String? = null,

	@field:SerializedName("balance")
	val balance: Double? = null,

	@field:SerializedName("provider")
	val provider: String? = null,

	@field:SerializedName("response")
	val response: List<Any?>? = null,

	@field:SerializedName("service")
	val service: String? = null,

	@field:SerializedName("by")
	val by: String? = null,

	@field:SerializedName("__v")
	val V: Int? = null,

	@field:SerializedName("refunded")
	val refunded: Boolean? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("to")
	val to: String? = null,

	@field:SerializedName("updated")
	val updated: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
