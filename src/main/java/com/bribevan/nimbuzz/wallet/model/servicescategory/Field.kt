/*
 * Describes one input field of a service form, which Gson fills from JSON using the key named in
 * each SerializedName annotation.
 */
package com.bribevan.nimbuzz.wallet.model.servicescategory

import com.google.gson.annotations.SerializedName

/**
 * When the JSON leaves out type, options, instruction or source, those properties read as null,
 * and a missing shouldNotDisplay reads as false.
 */
data class Field(
    @SerializedName("name")
    val name: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("dataType")
    val dataType: String,
    @SerializedName("options")
    val options: List<String>?,
    @SerializedName("instruction")
    val instruction: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("shouldNotDisplay")
    val shouldNotDisplay: Boolean = false
)
