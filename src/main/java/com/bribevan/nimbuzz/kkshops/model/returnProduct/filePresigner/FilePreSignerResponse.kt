/*
 * Gson model of a presigner reply: id, method and url strings plus a nested Headers object, each
 * null when its key is absent.
 */
package com.bribevan.nimbuzz.kkshops.model.returnProduct.filePresigner

import com.google.gson.annotations.SerializedName

data class FilePreSignerResponse(

	@field:SerializedName("headers")
	val headers: Headers? = null,

	@field:SerializedName("method")
	val method: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("url")
	val url: String? = null
)
