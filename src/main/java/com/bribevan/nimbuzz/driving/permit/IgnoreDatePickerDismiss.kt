package com.bribevan.nimbuzz.driving.permit

import kotlin.jvm.internal.Lambda

/**
 * No-op action; invoking it has no effect at all.
 */
internal object IgnoreDatePickerDismiss : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
