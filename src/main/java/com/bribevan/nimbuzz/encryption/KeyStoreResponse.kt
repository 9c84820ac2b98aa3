package com.bribevan.nimbuzz.encryption

/**
 * Answer of the key store (api/v3/key-store): the user's private key as stored, encrypted with the
 * user's password; data is null while nothing is stored.
 */
data class KeyStoreResponse(
	val code: Int,
	val data: Data?
)
