/*
 * Singleton Boolean callback whose invoke ignores its argument and does nothing.
 */
package com.bribevan.nimbuzz.lifestyle.refactored

internal object ObservableViewModelCallback: (Boolean) -> Unit {
    override fun invoke(it: Boolean) {

    }
}
