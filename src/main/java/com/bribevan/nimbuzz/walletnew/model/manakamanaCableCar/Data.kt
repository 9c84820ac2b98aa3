/*
 * Gson model for the transaction record nested in the payment reply, holding the amount, parties,
 * balance, refund flag, timestamps and attached Ticket.
 */
package com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so keys missing from the JSON stay null;
 * response is typed as a list of Any, so its elements arrive as Gson's generic maps, lists,
 * strings or numbers.
 */
data class Data(
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("created") val created: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("params") val params: Params? = null,
    @SerializedName("rawParams") val rawParams: RawParams? = null,
    @SerializedName("ref") val ref: String? = null,
    @SerializedName("balance") val balance: Double? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("response") val response: List<Any?>? = null,
    @SerializedName("service") val service: String? = null,
    @SerializedName("by") val by: String? = null,
    @SerializedName("__v") val V: Int? = null,
    @SerializedName("refunded") val refunded: Boolean? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("to") val to: String? = null,
    @SerializedName("updated") val updated: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("Ticket") val ticket: Ticket? = null
)
