/*
 * Wraps optional data that defaults to null, so construction needs no argument.
 */
package com.bribevan.nimbuzz.nimbucks.models

import java.io.Serializable

data class PromoCodeResponse(
    val data: PromoCodes? = null,
): Serializable
