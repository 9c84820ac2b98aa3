/*
 * Pairs an opening and a closing time, both kept as plain strings.
 */
package com.bribevan.nimbuzz

data class Timing(
    val from_time: String,
    val to_time: String
)
