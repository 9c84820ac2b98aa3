/*
 * Holds relative endpoint paths for the showtime validity, payment and ads requests.
 */
package com.bribevan.nimbuzz.showtime.utils

object ShowTimeUrl {
    const val validity = "api/v3/showtime/nimbuzz/watch-together-validity?"
    const val payment = "api/v3/showtime/payment"
    const val showTimeAdv = "api/v3/showtime-ads"
}
