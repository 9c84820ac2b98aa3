/*
 * Shared singleton, so passing it never allocates a new lambda.
 */
package com.bribevan.nimbuzz.driving.permit

/**
 * No-op date callback; ignores the millis, including a null.
 */
internal object IgnoreDateOfBirthSelection : (Long?) -> Unit {
    override fun invoke(millis: Long?) {}
}
