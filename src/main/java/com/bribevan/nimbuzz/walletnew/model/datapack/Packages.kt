/*
 * Describes one offered package as Gson reads it from PascalCase JSON keys, with a numeric amount
 * and optional category.
 */
package com.bribevan.nimbuzz.walletnew.model.datapack

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Packages(

    @SerializedName("Code")
    val code: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Validity")
    val validity: Any?=null,
    @SerializedName("Amount")
    val amount: Double,
    @SerializedName("Category")
    val category: String?=null,
    @SerializedName("SubscriberType")
    val subscriberType: Any?=null

): Serializable {


}
