/*
 * Decides which screen opens when the live stream enters picture-in-picture.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

enum class LiveMinimizeAction {
    NORMAL,
    COUPON,
    MESSAGE,
    PRODUCT
}
