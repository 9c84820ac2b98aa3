/*
 * Models a completed payment record read from JSON. It nests bill results, Params, RawParams and
 * Source objects.
 */
package com.bribevan.nimbuzz.walletnew.model.maxtvpayment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only _id and __v are renamed. Every other property must match its JSON key exactly, so renaming
 * one breaks parsing.
 */
data class MaxTvPaymentCompleted(
    val response: ArrayList<MaxTvBillInfo>,
    val status: String,
    val refunded: Boolean,
    val provider: String,
    @SerializedName("_id")
    val id: String,
    val by: String,
    val to: String,
    val service: String,
    val balance: Double,
    val type: String,
    val amount: Long,
    val params: Params,
    val ref: String,
    val rawParams: RawParams,
    val source: Source,
    val created: String,
    val updated: String,
    @SerializedName("__v")
    val v: Long
):Serializable
