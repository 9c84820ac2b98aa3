/*
 * Holds one place record, in which only coordinates may be null.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalPlace(
    val entityId: String,
    val parentId: String,
    val name: String,
    val type: String,
    val iata: String,
    val coordinates: String?
)
