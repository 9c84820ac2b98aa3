package com.bribevan.nimbuzz.driving.permit

import kotlin.jvm.internal.Lambda

/**
 * No-op date callback; ignores the millis, including a null.
 */
internal object IgnoreDateOfBirthSelection : Lambda<Unit>(1), (Long?) -> Unit {
    override fun invoke(millis: Long?) {}
}
