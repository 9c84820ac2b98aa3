/*
 * Same shape as CustomerName: it holds only the value of the "i:nil" key.
 */
package com.bribevan.nimbuzz.walletnew.model.governmentRevenue

import com.google.gson.annotations.SerializedName

data class OfficeName(
    @SerializedName("i:nil")
    val iNil: String?=null
)
