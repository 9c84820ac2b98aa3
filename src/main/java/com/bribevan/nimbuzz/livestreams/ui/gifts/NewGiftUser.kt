/*
 * Describes a gift sender; every field defaults to null, so NewGiftUser() is valid.
 */
package com.bribevan.nimbuzz.livestreams.ui.gifts

import com.google.gson.annotations.SerializedName

data class NewGiftUser(
        val name: String? = null,
        @SerializedName("_id") val id: String? = null,
        val avatarUrl: String? = null,
)
