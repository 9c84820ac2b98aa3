/*
 * Describes an uploaded image as Gson reads it from JSON; every field is nullable with a null
 * default, so an absent key stays null.
 */
package com.bribevan.nimbuzz.kkshops.model.profile

import com.google.gson.annotations.SerializedName

data class Thumbnail(

	@field:SerializedName("originalName")
	val originalName: String? = null,

	@field:SerializedName("path")
	val path: String? = null,

	@field:SerializedName("size")
	val size: Int? = null,

	@field:SerializedName("mimeType")
	val mimeType: String? = null,

	@field:SerializedName("nameOnServer")
	val nameOnServer: String? = null
)
