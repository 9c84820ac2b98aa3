/*
 * Holds only an alliance name, compared by content as a data class.
 */
package com.bribevan.nimbuzz.global.travel

data class GlobalAlliance(
    val name: String
)
