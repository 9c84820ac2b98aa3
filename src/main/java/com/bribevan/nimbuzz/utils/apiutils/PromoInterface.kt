/*
 * Contract for a callback given a coupon, its promo UI and an optional total.
 */
package com.bribevan.nimbuzz.utils.apiutils

import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi

 interface PromoInterface {
    fun onClick(coupon: String, ui: LayoutPromoCodeUi, total: String = "")
}
