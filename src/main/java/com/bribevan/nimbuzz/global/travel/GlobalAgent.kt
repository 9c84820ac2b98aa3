/*
 * Holds one agent's display and rating data; its rating breakdown may be null.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalAgent(
    val name: String,
    val type: String,
    val imageUrl: String,
    val feedbackCount: Int,
    val rating: Double,
    val ratingBreakdown: GlobalRatingBreakdown?,
    val isOptimisedForMobile: Boolean
)
