/*
 * Pairs a count with a minimum GlobalPrice for one ticket type.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalTicketStats(
    val count: Int,
    val minPrice: GlobalPrice
)
