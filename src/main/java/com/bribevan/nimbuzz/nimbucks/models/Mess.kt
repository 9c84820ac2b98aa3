/*
 * The code field accepts a value of any type or null, and is null when omitted.
 */
package com.bribevan.nimbuzz.nimbucks.models

data class Mess(
    val code: Any? = null
)
