/*
 * Wraps a single receiver String in its own read-only value.
 */
package com.bribevan.nimbuzz.nimbucks.models

data class ParamsX(
    val receiver: String
)
