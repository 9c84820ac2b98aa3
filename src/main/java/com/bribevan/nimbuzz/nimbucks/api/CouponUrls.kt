/*
 * Holds relative API paths for nimbuck and coupon requests. Some already include a query string,
 * such as page=1.
 */
package com.bribevan.nimbuzz.nimbucks.api

object CouponUrls {
    const val getAvailableCoupon = "api/v3/coupons/active"
    const val getMyNimbucks = "api/v3/nimbucks"
    const val getMyCoupons = "api/v3/coupons/transactions/mycoupons?page=1"
    const val getNimbuckTransaction = "api/v3/nimbucks/transactions?page=1"
    /**
     * Ends at service= so the caller must append the service value before sending the request.
     */
    const val getPromoCode = "api/v3/promo-codes/verify?service="
    const val getNimbuckPricing = "api/v3/nimbucks/pricing?page=1"
    const val postNimbucks = "api/v3/nimbucks/transfer"
    const val postNimbuckPackage = "api/v3/nimbucks/purchase"
    const val postNimbuckCouponPackage = "api/v3/nimbucks/coupons/purchase"
}
