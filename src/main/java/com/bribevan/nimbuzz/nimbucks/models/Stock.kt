/*
 * Left and total stock counts, kept as nullable strings.
 */
package com.bribevan.nimbuzz.nimbucks.models

import java.io.Serializable

data class Stock(val left: String? = null, val total: String? = null) :
    Serializable
