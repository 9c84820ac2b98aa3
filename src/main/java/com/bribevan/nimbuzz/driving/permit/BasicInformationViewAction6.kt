package com.bribevan.nimbuzz.driving.permit

import kotlin.jvm.internal.Lambda

/**
 * No-op action; invoking it has no effect at all.
 */
internal object BasicInformationViewAction6 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
