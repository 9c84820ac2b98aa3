/*
 * Pairs a numeric "code" with a "data" payload of type UsageWithTopupPackages, which starts
 * default-constructed.
 */
package com.bribevan.nimbuzz.esim

import com.google.gson.annotations.SerializedName

data class MyEsimUsageResponse(

	@field:SerializedName("code")
	var code: Int? = null,

	@field:SerializedName("data")
	var data: UsageWithTopupPackages? = UsageWithTopupPackages()
)
