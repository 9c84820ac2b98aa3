/*
 * Wraps a typed response with its provider name and JSON status_code.
 */
package com.bribevan.nimbuzz.walletnew.model.maxtvpayment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseData<T>(
    val provider:String,
    @SerializedName("status_code")
    val statusCode:Long,
    val response:T
): Serializable{
}
