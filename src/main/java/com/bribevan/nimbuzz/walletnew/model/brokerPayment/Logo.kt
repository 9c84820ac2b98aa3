/*
 * Wrapper holding one untyped value; IssuerListItem.logo is declared Any, not this type.
 */
package com.bribevan.nimbuzz.walletnew.model.brokerPayment

data class Logo(
	val any: Any? = null
)
