/*
 * Pairs a price with agent IDs and items, and only pricingOptionFare may be null.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalPricingOption(
    val price: GlobalPrice,
    val agentIds: List<String>,
    val items: List<GlobalItem>,
    val transferType: String,
    val id: String,
    val pricingOptionFare: String?
)
