package com.bribevan.nimbuzz.kkshops.model.returnProduct.returnProduct

import com.google.gson.annotations.SerializedName

/**
 * The reasons a product can be returned for.
 */
data class ReturnProductResponse(

	@field:SerializedName("data")
	val data: List<ProductReasonsDataItem?>? = null
)
