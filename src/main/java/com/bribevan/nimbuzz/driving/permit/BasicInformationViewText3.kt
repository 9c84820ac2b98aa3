package com.bribevan.nimbuzz.driving.permit

import kotlin.jvm.internal.Lambda

/**
 * No-op text callback; every string passed in is discarded.
 */
internal object BasicInformationViewText3 : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(text: String) {}
}
