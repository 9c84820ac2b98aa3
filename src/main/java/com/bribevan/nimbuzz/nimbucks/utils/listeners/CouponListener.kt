/*
 * Callback contract reporting which available coupon a user tapped, which may be null.
 */
package com.bribevan.nimbuzz.nimbucks.utils.listeners

import com.bribevan.nimbuzz.nimbucks.models.AvailableCouponModel

interface CouponListener {

    fun onClicked(coupons: AvailableCouponModel?)
}
