/*
 * Wraps a JSON object whose only mapped key is "i:nil".
 */
package com.bribevan.nimbuzz.walletnew.model.governmentRevenue

import com.google.gson.annotations.SerializedName

data class CustomerName(
    @SerializedName("i:nil")
    val iNil: String?=null
)
