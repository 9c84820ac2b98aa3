/*
 * Maps the StbNo and SmartCardNo JSON fields to non-null strings and implements
 * java.io.Serializable.
 */
package com.bribevan.nimbuzz.walletnew.model.maxtvpayment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TvList(
    @SerializedName("StbNo")
    val stbNo: String,
    @SerializedName("SmartCardNo")
    val smartCardNo: String
):Serializable
