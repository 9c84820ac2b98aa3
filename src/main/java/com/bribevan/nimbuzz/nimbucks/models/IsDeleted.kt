/*
 * Holds a deletion flag as an integer rather than a Boolean, and is Java-serializable.
 */
package com.bribevan.nimbuzz.nimbucks.models

import java.io.Serializable

data class IsDeleted(
    val status: Int
) : Serializable
