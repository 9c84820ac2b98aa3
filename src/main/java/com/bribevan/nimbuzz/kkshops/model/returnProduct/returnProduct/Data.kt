/*
 * Gson model of a return request: totalAmount is kept as a string, files as FileItem entries and
 * suborders as strings, all nullable.
 */
package com.bribevan.nimbuzz.kkshops.model.returnProduct.returnProduct

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("totalAmount")
	val totalAmount: String? = null,

	@field:SerializedName("reason")
	val reason: String? = null,

	@field:SerializedName("file")
	val file: List<FileItem>? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("suborders")
	val suborders: List<String>? = null
)
