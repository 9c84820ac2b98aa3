/*
 * Groups total statistics with per-ticket-type statistics for one stop group.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalStopStats(
    val total: GlobalTotalStats,
    val ticketTypes: GlobalTicketTypes
)
