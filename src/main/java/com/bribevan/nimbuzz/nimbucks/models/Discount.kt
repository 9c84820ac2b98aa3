/*
 * Serializable pair of kind and amount, both strings defaulting to null.
 */
package com.bribevan.nimbuzz.nimbucks.models

import java.io.Serializable

data class Discount(
        val kind: String? = null,
        val amount: String? = null) : Serializable
