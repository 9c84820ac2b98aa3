/*
 * Holds one GlobalTicketStats each for singleTicket, multiTicketNonNpt and multiTicketNpt.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalTicketTypes(
    val singleTicket: GlobalTicketStats,
    val multiTicketNonNpt: GlobalTicketStats,
    val multiTicketNpt: GlobalTicketStats
)
