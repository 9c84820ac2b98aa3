/*
 * Holds one promo code record for Gson, mapping `_id` to id and `__v` to v; every field is
 * nullable, defaults to null and is Serializable.
 */
package com.bribevan.nimbuzz.nimbucks.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromoCodes(
    val stock: Stock? = null,
    val discount: Discount? = null,
    val isNimbuzzInternal: Boolean? = null,
    @SerializedName(value = "_id") val id: String? = null,
    val image: String? = null,
    val code: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    @SerializedName(value = "__v")
    val v: String? = null
) :
    Serializable
