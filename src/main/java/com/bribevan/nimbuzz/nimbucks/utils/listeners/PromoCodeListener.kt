/*
 * Callback contract receiving an entered promo code string, which may be null.
 */
package com.bribevan.nimbuzz.nimbucks.utils.listeners

interface PromoCodeListener {
    fun getPromoCode(code: String?)
}
