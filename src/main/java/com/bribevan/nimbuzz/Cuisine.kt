/*
 * Holds a single cuisine name as a plain immutable data class.
 */
package com.bribevan.nimbuzz

data class Cuisine(
    val cuisine_name: String
)
