/*
 * Pairs each vendor section's string key with its integer section number.
 */
package com.bribevan.nimbuzz.kkUtils

object VendorConstants {
    const val banner = "banner"
    const val bannerSection = 1
    const val hotDeals = "hotDeals"
    const val hotDealsSection = 2
}
