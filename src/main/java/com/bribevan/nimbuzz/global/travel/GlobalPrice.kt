/*
 * Holds a price, with its amount, unit and update status all kept as strings.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalPrice(
    val amount: String,
    val unit: String,
    val updateStatus: String
)
