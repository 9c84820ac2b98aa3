/*
 * Holds one ad as parsed by Gson; @SerializedName maps the keys _id and __v onto id and v, and
 * file nests the media details.
 */
package com.bribevan.nimbuzz.showtime.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Ad(
    @SerializedName("_id")
    val id: String,
    val views: ArrayList<String>,
    val name: String,
    val created: String,
    val text: String? = null,
    val type: String,
    @SerializedName("__v")
    val v: String,
    val alreadyWatched: Boolean,
    val file: File
)
