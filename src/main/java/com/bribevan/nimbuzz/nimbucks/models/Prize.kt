/*
 * Carries one isPercent flag; implementing Serializable allows Java object serialization.
 */
package com.bribevan.nimbuzz.nimbucks.models

import java.io.Serializable

data class Prize(
    val isPercent: Boolean
) : Serializable
