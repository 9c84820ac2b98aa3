package com.bribevan.nimbuzz.nimbucks.models

/**
 * The isPercent flag is the only field, so a prize carries no amount of its own.
 */
data class Prize(
    val isPercent: Boolean
)
