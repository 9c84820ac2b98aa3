/*
 * Holds a gift-list response: a success flag, status text and optional items.
 */
package com.bribevan.nimbuzz.livestreams.ui.gifts

data class Gift (
        val success: Boolean,
        val status: String?,
        val data: List<GiftItem>?
)
