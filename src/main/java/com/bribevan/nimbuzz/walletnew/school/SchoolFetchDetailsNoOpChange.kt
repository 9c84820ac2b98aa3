package com.bribevan.nimbuzz.walletnew.school

import kotlin.jvm.internal.Lambda

internal object SchoolFetchDetailsNoOpChange : Lambda<Unit>(1), (String) -> Unit {
    /**
     * It accepts and discards the text so a read-only field still has an onValueChange.
     */
    override fun invoke(it: String) {
    }
}
