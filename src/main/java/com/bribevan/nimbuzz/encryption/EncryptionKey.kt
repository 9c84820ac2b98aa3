/*
 * A @Keep data class holding two key strings, firstKey and secondKey.
 */
package com.bribevan.nimbuzz.encryption

import androidx.annotation.Keep

@Keep
data class EncryptionKey(
	val firstKey : String,
	val secondKey : String
)
