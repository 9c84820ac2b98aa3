/*
 * Describes one payment record as Gson reads it from JSON, with each property bound to a JSON key
 * by its SerializedName annotation.
 */
package com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so a key missing from the response
 * leaves that property null; "_id" maps to id and "__v" to _v.
 */
data class PaymentHistory(
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("user")
    var user: String? = null,
    @SerializedName("subscription")
    var subscription: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("expiredAt")
    var expiredAt: String? = null,
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("__v")
    var _v: Int? = null,
    @SerializedName("remainingDays")
    var remainingDays: Int? = null
)
