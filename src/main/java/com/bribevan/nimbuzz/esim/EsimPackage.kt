/*
 * Describes one eSIM package as Gson reads it from JSON, with each property bound to the
 * snake_case key named in its annotation. Every property is nullable and defaults to null, so a
 * key missing from the reply leaves that property null instead of failing the parse.
 */
package com.bribevan.nimbuzz.esim

import com.google.gson.annotations.SerializedName

/**
 * Properties are var so they can be reassigned after parsing; amount, day and priceNp arrive as
 * integers, and info arrives as a list of strings.
 */
data class EsimPackage(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("iccid")
    var iccid: String? = null,
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("day")
    var day: Int? = null,
    @SerializedName("is_unlimited")
    var isUnlimited: Boolean? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("data")
    var data: String? = null,
    @SerializedName("short_info")
    var shortInfo: String? = null,
    @SerializedName("qr_installation")
    var qrInstallation: String? = null,
    @SerializedName("manual_installation")
    var manualInstallation: String? = null,
    @SerializedName("voice")
    var voice: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("price_np")
    var priceNp: Int? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("info")
    var info: List<String>? = null,
    @SerializedName("apn_type")
    var apnType: String? = null,
    @SerializedName("apn_value")
    var apnValue: String? = null
)
