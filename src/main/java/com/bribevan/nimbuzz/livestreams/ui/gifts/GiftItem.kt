/*
 * Describes one gift that can be sent in a livestream; every field is nullable.
 */
package com.bribevan.nimbuzz.livestreams.ui.gifts

import com.google.gson.annotations.SerializedName

data class GiftItem(
        @SerializedName("_id") val id: String?,
        val name: String?,
        val nimbucks: Int?,
        val image: String?,
        val animation: String?,
        val createdAt: String?,
        val updatedAt: String?,
        val isEnabled: Boolean?
)
