/*
 * Gson model of one return reason: the reason, charge and liability are strings, while the
 * exchange and return cost multiples parse as nullable Ints.
 */
package com.bribevan.nimbuzz.kkshops.model.returnProduct.returnProduct

import com.google.gson.annotations.SerializedName

 data class ProductReasonsDataItem(

	@field:SerializedName("reason")
	val reason: String? = null,

	@field:SerializedName("nonRefundableCharge")
	val nonRefundableCharge: String? = null,

	@field:SerializedName("liability")
	val liability: String? = null,

	@field:SerializedName("exchangeCostMultiple")
	val exchangeCostMultiple: Int? = null,

	@field:SerializedName("returnCostMultiple")
	val returnCostMultiple: Int? = null
)
