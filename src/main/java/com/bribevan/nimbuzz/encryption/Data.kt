/*
 * Data class grouping an archive list with id, user, key, createdAt and v fields.
 */
package com.bribevan.nimbuzz.encryption

data class Data(
	val archive: List<Any>,
	val id: String,
	val user: String,
	val key: String,
	val createdAt: String,
	val v: Long
)
