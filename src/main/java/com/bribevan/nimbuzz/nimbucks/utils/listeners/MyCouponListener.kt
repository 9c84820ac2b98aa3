/*
 * Callback contract for a tap on one of the user's own coupons, which may be null.
 */
package com.bribevan.nimbuzz.nimbucks.utils.listeners

import com.bribevan.nimbuzz.nimbucks.models.MyCouponsModel

interface MyCouponListener {
    fun onClicked(coupons: MyCouponsModel?)
}
