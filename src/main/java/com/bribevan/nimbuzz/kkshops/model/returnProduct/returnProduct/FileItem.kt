/*
 * One file entry in Data; like FileDetails, but with both fields nullable.
 */
package com.bribevan.nimbuzz.kkshops.model.returnProduct.returnProduct

import com.google.gson.annotations.SerializedName

data class FileItem(

	@field:SerializedName("path")
	val path: String? = null,

	@field:SerializedName("mimeType")
	val mimeType: String? = null
)
