/*
 * Pairs a sending user with a gift; either may be null.
 */
package com.bribevan.nimbuzz.livestreams.ui.gifts

data class GiftReceived(
        val user: NewGiftUser?,
        val  gift: GiftItem?
)
