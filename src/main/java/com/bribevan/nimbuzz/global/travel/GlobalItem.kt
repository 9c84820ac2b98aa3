package com.bribevan.nimbuzz.global.travel

/**
 * Equality covers price, agent, link and every fare, compared in order.
 */
data class GlobalItem(
    // Total pricing for the item
    val price: GlobalPrice,
    val agentId: String,
    val deepLink: String,
    // List of all the fares associated to the item
    val fares: List<GlobalFare>,
)
