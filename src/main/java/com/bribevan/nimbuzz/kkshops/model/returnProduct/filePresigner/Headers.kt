/*
 * Maps the hyphenated JSON key onto a legal Kotlin property name.
 */
package com.bribevan.nimbuzz.kkshops.model.returnProduct.filePresigner

import com.google.gson.annotations.SerializedName

data class Headers(

	@field:SerializedName("x-amz-acl")
	val xAmzAcl: String? = null
)
