/*
 * Holds a stream's settings as nullable fields that each default to null, so any subset can be
 * built or parsed, and is Serializable so it can be passed whole.
 */
package com.bribevan.nimbuzz.livestreams.sockets.socketModel

import com.google.gson.annotations.SerializedName
import com.bribevan.nimbuzz.kkshops.model.product.Products
import java.io.Serializable

/**
 * Gson maps JSON keys productId and productUrl to productID and productURL; featuredProducts alone
 * is var, so it can be reassigned after construction.
 */
data class LiveSettingsModel(
    val stream: String? = null,
    val canChat: Int? = null,
    val canParticipate: Int? = null,
    val canGift: Int? = null,
    val isRecordingEnabled: Int? = null,
    val isAutoPostRecordingToLifestyle: Int? = null,
    @SerializedName("productId")
    val productID: String? = null,
    @SerializedName("productUrl")
    val productURL: String? = null,
    val jointAmount: Int? = null,
    val viewAmount: Int? = null,
    val scheduledAt: Long? = null,
    var featuredProducts: List<Products>? = null
) : Serializable
