/*
 * A single shared instance for any place that requires a dismiss callback.
 */
package com.bribevan.nimbuzz.driving.permit

/**
 * No-op action; invoking it has no effect at all.
 */
internal object IgnoreDatePickerDismiss : () -> Unit {
    override fun invoke() {}
}
